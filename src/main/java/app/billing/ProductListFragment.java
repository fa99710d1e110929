/*
 * Shows in-app products in a bottom sheet and serves as the BillingConnection its product adapter
 * reads from. onCreate gets the activity-scoped BillingViewModel, asks it to connect, copies the
 * current product list and three unlock flags out of its LiveData, and registers one StateObserver
 * per LiveData to keep those copies current and refresh the adapter. onCreateView and
 * onViewCreated then inflate the layout and attach the adapter built in onCreate, so onCreate must
 * run first. reportError starts the purchase flow for the product whose id matches its argument.
 */
package app.billing;

import com.zenvalia.conjuu.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.RecyclerBinding;

import com.android.billingclient.api.ProductDetails;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import app.runtime.NullChecks;

public final class ProductListFragment extends BottomSheetDialogFragment implements BillingConnection {
   public RecyclerBinding binding;
   public BillingViewModel iapHelperViewModel;
   public TestViewAdapter listAdapter;
   public boolean premiumUnlocked;
   public boolean subscribed;
   public boolean trialActive;
   /**
    * Starts as Kotlin's shared empty list, so getPurchases has a list to return before onCreate
    * runs.
    */
   public List products = EmptyList.INSTANCE;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Log.d("CONJUU", "setupIAP");
      // Scoped to the activity, so the view model and its billing state outlive this sheet and are
      // shared with other fragments of the same activity.
      ViewModelProvider provider = new ViewModelProvider(this.requireActivity());
      this.iapHelperViewModel = (BillingViewModel) provider.get(BillingViewModel.class);
      this.getIapHelperViewModel().connectToGooglePlay();
      List products = (List) this.getIapHelperViewModel().purchaseStateLive.d();
      // The values read with d() may be null; each is replaced by an empty list or false.
      if (products == null) {
         products = new ArrayList<>();
      }

      this.products = products;
      Boolean subscribed = (Boolean) this.getIapHelperViewModel().tensesUnlockedLive.d();
      if (subscribed == null) {
         subscribed = false;
      }

      this.subscribed = subscribed;
      Boolean trialActive = (Boolean) this.getIapHelperViewModel().vocabularyUnlockedLive.d();
      if (trialActive == null) {
         trialActive = false;
      }

      this.trialActive = trialActive;
      Boolean premiumUnlocked = (Boolean) this.getIapHelperViewModel().proUpgradeUnlockedLive.d();
      this.premiumUnlocked = premiumUnlocked != null ? premiumUnlocked : false;
      // Observers are bound to this fragment's lifecycle and told apart by tag: 0 products, 1 pro
      // upgrade, 2 tenses, 3 vocabulary.
      this.getIapHelperViewModel()
         .purchaseStateLive
         .observe(
            this,
            new StateObserver(this,0)
         );
      this.getIapHelperViewModel()
         .proUpgradeUnlockedLive
         .observe(
            this,
            new StateObserver(this,1)
         );
      this.getIapHelperViewModel()
         .tensesUnlockedLive
         .observe(
            this,
            new StateObserver(this,2)
         );
      this.getIapHelperViewModel()
         .vocabularyUnlockedLive
         .observe(
            this,
            new StateObserver(this,3)
         );
      // The adapter's source is this fragment, so it reads products and flags through the
      // BillingConnection methods below.
      this.listAdapter = new TestViewAdapter(this.requireContext(), 0);
      TestViewAdapter adapter = this.getListAdapter();
      adapter.setSource(this);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.checkNotNullParameter("inflater", inflater);
      int noId = RecyclerBinding.NO_ID;
      DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
      RecyclerBinding binding = (RecyclerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_iap_products_bottom_sheet, container, false, null);
      // Kept so that onViewCreated can reach the RecyclerView once the view exists.
      this.binding = binding;
      Intrinsics.checkNotNull(binding);
      return binding.getRoot();
   }

   @Override
   public final void reportError(String productName) {
      NullChecks.checkNotNullParameter("productName", productName);
      Iterable allProducts = this.products;
      ArrayList matchingProducts = new ArrayList<>();

      // Collects every product whose product id equals the requested one (the rows carry ids).
      for (Object product : allProducts) {
         if (Intrinsics.areEqual(((ProductDetails) product).productId, productName)) {
            matchingProducts.add(product);
         }
      }

      // When the view model reports the purchase view ready, the first matching product is bought;
      // if no product matches, first throws NoSuchElementException.
      if (this.getIapHelperViewModel().purchaseViewReady) {
         this.getIapHelperViewModel().launchBillingFlow(this.requireActivity(), (ProductDetails) CollectionsKt.first(matchingProducts));
      } else {
         Context context = this.getContext();
         Context textContext = this.getContext();
         // Stays null when getContext() returns no context, in which case the toast is built with no text.
         CharSequence errorMessage = null;
         if (textContext != null) {
            errorMessage = textContext.getText(R.string.iap_not_ready);
         }

         Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkNotNullParameter("view", view);
      RecyclerBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      RecyclerView recyclerView = binding.recyclerView;
      // Disabled so the list's scrolls are not dispatched as nested scrolls to the enclosing
      // bottom sheet.
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
      recyclerView.setAdapter(this.getListAdapter());
      // Refreshed once here; later changes refresh through the StateObservers.
      this.getListAdapter().refresh();
   }

   /**
    * The BillingConnection flags map onto fields under other names: isConnected returns
    * trialActive, which tracks the vocabulary unlock state.
    */
   @Override
   public final boolean isConnected() {
      return this.trialActive;
   }

   @Override
   public final List getPurchases() {
      return this.products;
   }

   /**
    * isReady returns subscribed, which tracks the tenses unlock state.
    */
   @Override
   public final boolean isReady() {
      return this.subscribed;
   }

   /**
    * Asks the view model to query past purchases, using the host activity.
    */
   @Override
   public final void disconnect() {
      this.getIapHelperViewModel().queryPastPurchases(this.requireActivity());
   }

   /**
    * Fails if called before onCreate has assigned the view model.
    */
   public final BillingViewModel getIapHelperViewModel() {
      BillingViewModel viewModel = this.iapHelperViewModel;
      if (viewModel != null) {
         return viewModel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("iapHelperViewModel");
         throw null;
      }
   }

   /**
    * isEnabled returns premiumUnlocked, which tracks the pro upgrade state.
    */
   @Override
   public final boolean isEnabled() {
      return this.premiumUnlocked;
   }

   /**
    * Fails if called before onCreate has created the adapter.
    */
   public final TestViewAdapter getListAdapter() {
      TestViewAdapter adapter = this.listAdapter;
      if (adapter != null) {
         return adapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
         throw null;
      }
   }
}
