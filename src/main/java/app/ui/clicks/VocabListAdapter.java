/*
 * Backs the study-list screen. loadItems turns database and billing state into a list of ListItem
 * rows, getItemViewType exposes each row's viewType, onCreateViewHolder picks a holder from it,
 * and onBindViewHolder fills that holder according to the row's class. Row clicks go to
 * SectionClickListener or ActionClickListener, each given this adapter and an integer code. The
 * billing connection in iapHelper is shared state that must be assigned before loadItems runs or
 * any product or upgrade row is bound, since both use it without a null check. The constructor
 * opens the vocabularies database with main-thread queries allowed and takes three DAOs from it.
 */
package app.ui.clicks;

import app.tasks.RecyclerAdapter;
import app.tasks.RecyclerViewHolder;

import app.billing.BillingConnection;
import app.billing.ProductIds;

import app.conjugate.StudyList;
import app.conjugate.StudyListDao;
import app.conjugate.StudyListVocabWrapperDao;
import app.conjugate.VocabularyDao;

import app.ui.binding.ButtonPairBinding;
import app.ui.binding.DialogTextButtonBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.TitleBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalia.conjuu.R;
import androidx.room.RoomDatabase;

import app.settings.AccentSettings;

import com.android.billingclient.api.ProductDetails;
import com.zenvalia.conjuu.data.AppDatabase;

import kotlin.collections.CollectionsKt;
import com.zenvalia.conjuu.util.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Flat list of mixed rows for study lists and purchase prompts. Each row's viewType (1 header, 2
 * study list, 3 add-list, 4 all-verbs, 5 product, 6 buy buttons) must match the holder built in
 * onCreateViewHolder, because onBindViewHolder casts the holder by row class.
 */
public final class VocabListAdapter extends RecyclerAdapter {
   public AppDatabase database;
   public BillingConnection iapHelper;
   /**
    * loadItems sets this when it adds a promo block and clears it when it does not; it keeps its
    * previous value when hideStudyLists is true.
    */
   public boolean showPromo;
   /**
    * Rows in display order; every element must be a ListItem, because getItemViewType and
    * onBindViewHolder cast to it. The list starts empty until loadItems runs.
    */
   public List items;
   public final Context context;
   public final StudyListDao studyListDao;
   public final VocabularyDao vocabularyDao;
   public final StudyListVocabWrapperDao studyListVocabWrapperDao;
   /**
    * Both ids come from MyApplication.categoryIds under fixed keys, and either is null if its key
    * is absent from the map.
    */
   public final Integer studyListsCategoryId;
   public final Integer customCategoryId;
   public StudyListListener listener;
   /**
    * When true, loadItems leaves out the tenses and vocabulary sections and the promo block,
    * keeping only the custom section and the add-list row.
    */
   public final boolean hideStudyLists;


   public VocabListAdapter(Context context, boolean hideStudyLists) {
      this.context = context;
      this.hideStudyLists = hideStudyLists;
      Map categoryIds = MyApplication.categoryIds;
      this.studyListsCategoryId = (Integer)categoryIds.get("llCatStudyLists");
      this.customCategoryId = (Integer)categoryIds.get("llCatCustom");
      this.items = Collections.emptyList();

       try {
         // Opens the vocabularies database as ProgressAdapter does; main-thread queries are needed
         // because onBindViewHolder queries vocabularyDao while binding on the UI thread.
         RoomDatabase.Builder<AppDatabase> builder = AccentSettings.databaseBuilder(context, "vocabularies");
         builder.allowMainThreadQueries();
         this.database = builder.build();
       }
       catch (Exception ex) {
         System.out.println("Could not initiate Database");
         throw new IllegalStateException("Could not initiate Database", ex);
       }

      AppDatabase appDatabase = this.database;
      this.studyListDao = appDatabase.studyListDao();
      appDatabase = this.database;
      this.vocabularyDao = appDatabase.vocabularyDao();
      appDatabase = this.database;
      this.studyListVocabWrapperDao = appDatabase.studyListVocabWrapperDao();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int i) { return ((ListItem)this.items.get(i)).viewType; }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, int position) {
        // A row whose class has no branch below binds nothing, and its holder keeps whatever an
        // earlier row set.
        final ListItem l = (ListItem)this.items.get(position);
        // style stays 0; it is the code SectionClickListener gets for study list rows and
        // ActionClickListener gets for the all-verbs row.
        int style = 0;
        final Context context = this.context;
        if (l instanceof StudyListItem) {
            StudyListViewHolder holder = (StudyListViewHolder)recyclerViewHolder;
            final StudyListItem item = (StudyListItem)l;
            // Built-in lists are recognised by a categoryId that matches studyListsCategoryId.
            if (item.studyList.categoryId == this.studyListsCategoryId) {
                // titles of the built-in study lists are string resource names
                final String s3 = item.studyList.title;
                // getIdentifier returns 0 for an unknown name, and getString(0) then throws
                // Resources.NotFoundException, so every built-in title must name a string
                // resource.
                holder.binding.firstText.setText(context.getString(context.getResources().getIdentifier(s3, "string", context.getPackageName())));
            }
            else {
                holder.binding.firstText.setText(item.studyList.title);
            }

            // position is reused to hold the word count: 0 or less shows LLPlaceholder, while 12
            // would fill LLWordsPlaceholder with 12.
            position = item.wordCount;
            if(position<=0) {
                holder.binding.thirdText.setText(context.getString(R.string.LLPlaceholder));
            }
            else {
                String s4 = context.getString(R.string.LLWordsPlaceholder, position);
                holder.binding.thirdText.setText(s4);
            }

            // isLocked is true only for built-in lists after the first while billing is neither
            // enabled nor connected. Both visibilities are set on each branch because holders are
            // recycled.
            if (item.isLocked) {
                holder.binding.iconImage.setVisibility(View.GONE);
                holder.binding.secondText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.secondText.setVisibility(View.GONE);
                holder.binding.iconImage.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new SectionClickListener(this, item, style));
        } else if (l instanceof AllVerbsItem) {
            final AllVerbsViewHolder holder2 = (AllVerbsViewHolder)recyclerViewHolder;
            final String s7 = context.getString(R.string.LLAllVerbs);
            holder2.binding.firstText.setText(s7);
            final VocabularyDao vocabularyDao = this.vocabularyDao;
            // Counts all vocabulary on every bind of this row, on the UI thread, which
            // allowMainThreadQueries permits.
            position = vocabularyDao.getCount();
            final String s1 = context.getString(R.string.LLWordsPlaceholder, position);
            holder2.binding.thirdText.setText(s1);
            holder2.binding.getRoot().setOnClickListener(new ActionClickListener(this, style));
        }
        else if (l instanceof HeaderItem) {
            final HeaderRowViewHolder holder3 = (HeaderRowViewHolder)recyclerViewHolder;

            holder3.binding.titleText.setText(((HeaderItem)l).header);
        }
        else if (l instanceof AddListItem) {
            ((AddListViewHolder)recyclerViewHolder).binding.getRoot().setOnClickListener(new ActionClickListener(this, 1));
        }
        else if (l instanceof ProductItem) {
            final ProductViewHolder viewHolder = (ProductViewHolder)recyclerViewHolder;
            // The unlock text is rebound on every bind; only the price is guarded.
            viewHolder.bindUnlockText(context, ((ProductItem)l).productName);
            // The price is bound at most once per holder (priceSet), and only once purchases are
            // listed. It uses the first purchase whose productId is the row's product id.
            if (!viewHolder.priceSet && this.getIapHelper().getPurchases().size() > 0) {
                final ArrayList unlockEntries = new ArrayList();
                for (Object purchase : this.getIapHelper().getPurchases()) {
                    if (Objects.equals(((ProductDetails)purchase).productId, ((ProductItem)l).productName)) {
                        unlockEntries.add(purchase);
                    }
                }
                // firstOrNull yields null when no listed entry has this product id, and that null
                // is passed to bindPrice as is.
                final ProductDetails entry = (ProductDetails)CollectionsKt.firstOrNull(unlockEntries);
                viewHolder.bindPrice(entry, context);
            }
            // The confirm button, not the whole row, takes the click, with this product row and
            // SectionClickListener code 1.
            viewHolder.binding.confirmButton.setOnClickListener(new SectionClickListener(this, (ProductItem)l, 1));
        }
        else if (l instanceof ProUpgradeItem) {
            final BuyPriceViewHolder viewHolder3 = (BuyPriceViewHolder)recyclerViewHolder;

            // Same once-per-holder rule as product rows, except that entries are matched against
            // proUpgradeProductId instead of the row's product name.
            if (!viewHolder3.priceSet && this.getIapHelper().getPurchases().size() > 0) {
                final ArrayList upgradeEntries = new ArrayList();
                for (Object purchase : this.getIapHelper().getPurchases()) {
                    if (Objects.equals(((ProductDetails)purchase).productId, ProductIds.proUpgradeProductId)) {
                        upgradeEntries.add(purchase);
                    }
                }
                final ProductDetails entry2 = (ProductDetails)CollectionsKt.firstOrNull(upgradeEntries);
                viewHolder3.bindPrice(entry2, context);
            }

            // The integer given to ActionClickListener tells the sources apart: 0 all-verbs row, 1
            // add-list row, 2 confirm, 3 cancel.
            viewHolder3.binding.confirmButton.setOnClickListener(new ActionClickListener(this, 2));
            viewHolder3.binding.cancelButton.setOnClickListener(new ActionClickListener(this, 3));
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());

        RecyclerViewHolder viewHolder;
        switch (viewType) {
            case 1:
                TitleBinding titleBinding = TitleBinding.inflate(inflater, recyclerView, false);
                viewHolder = new HeaderRowViewHolder(titleBinding);
                break;
            case 2:
                ImageTextBinding imageTextBinding = ImageTextBinding.inflate(inflater, recyclerView, false);
                viewHolder = new StudyListViewHolder(imageTextBinding);
                break;
            case 3:
                PlaceholderBinding placeholderBinding = PlaceholderBinding.inflate(inflater, recyclerView, false);
                viewHolder = new AddListViewHolder(placeholderBinding);
                break;
            // Types 2 and 4 inflate the same layout but need different holder classes, because
            // binding casts to StudyListViewHolder or AllVerbsViewHolder by row class.
            case 4:
                ImageTextBinding imageTextBinding2 = ImageTextBinding.inflate(inflater, recyclerView, false);
                viewHolder = new AllVerbsViewHolder(imageTextBinding2);
                break;
            case 5:
                DialogTextButtonBinding dialogTextButtonBinding = DialogTextButtonBinding.inflate(inflater, recyclerView, false);
                viewHolder = new ProductViewHolder(dialogTextButtonBinding);
                break;
            case 6:
                ButtonPairBinding buttonPairBinding = ButtonPairBinding.inflate(inflater, recyclerView, false);
                viewHolder = new BuyPriceViewHolder(buttonPairBinding);
                break;
            // Any other viewType throws, so a new row class needs a case here as well as a branch
            // in onBindViewHolder.
            default:
                throw new IllegalStateException(("Unsupported viewType " + viewType).toString());
        }
        return viewHolder;
    }

    /**
     * Rebuilds every row from the database and billing state, in this order: tenses header and
     * all-verbs row, vocabulary header and built-in lists, custom header and custom lists,
     * add-list row, then the promo block. The rows are replaced in one step.
     */
    public final void loadItems() {
        final StudyListDao studyListDao = this.studyListDao;
        final ArrayList allByCategory = studyListDao.getStudyListsByCategory(this.studyListsCategoryId);
        final StudyListDao studyListDao2 = this.studyListDao;
        final ArrayList allByCategory2 = studyListDao2.getStudyListsByCategory(this.customCategoryId);
        final ArrayList<ListItem> newItems = new ArrayList<ListItem>();
        if (!this.hideStudyLists) {
            // The tenses section appears only when billing is enabled or connected.
            if (this.getIapHelper().isEnabled() || this.getIapHelper().isConnected()) {
                final String string = this.context.getText(R.string.LLHeader_Dash00Tenses).toString();
                newItems.add(new HeaderItem(string));
                newItems.add(new AllVerbsItem(4));
            }
            final String string2 = this.context.getText(R.string.LLHeader_Dash01Vocabulary).toString();
            newItems.add(new HeaderItem(string2));
            // Each list's word count takes one countVocabularies query per list, run inside this
            // loop.
            for (int size = allByCategory.size(), i = 0; i < size; ++i) {
                final StudyList studyList = (StudyList)allByCategory.get(i);
                final StudyListVocabWrapperDao studyListVocabWrapperDao = this.studyListVocabWrapperDao;
                final int countVocabularies = studyListVocabWrapperDao.countVocabularies(studyList.studyListId);
                // Three built-in lists with billing neither enabled nor connected give unlocked,
                // locked, locked; once either state is true, all three are unlocked.
                newItems.add(new StudyListItem(studyList, countVocabularies, i > 0 && !this.getIapHelper().isEnabled() && !this.getIapHelper().isConnected()));
            }
        }
        final String string3 = this.context.getText(R.string.LLHeader_Dash02Custom).toString();
        newItems.add(new HeaderItem(string3));
        // With no custom lists the custom header is still added, followed directly by the add-list
        // row.
        if (allByCategory2.size() > 0) {
            for (final StudyList list : (ArrayList<StudyList>) allByCategory2) {
                final StudyListVocabWrapperDao studyListVocabWrapperDao2 = this.studyListVocabWrapperDao;
                // Custom lists are never locked.
                newItems.add(new StudyListItem(list, studyListVocabWrapperDao2.countVocabularies(list.studyListId), false));
            }
        }
        // The add-list row is always present, even when hideStudyLists drops the other sections.
        newItems.add(new AddListItem(3));
        if (!this.hideStudyLists) {
            // Each missing state adds its product row: not ready adds the tenses unlock, not
            // connected adds the vocabulary unlock, and both missing also add the pro upgrade row.
            // For example, ready but not connected yields the promo header and the vocabulary
            // unlock only.
            if (!this.getIapHelper().isEnabled() && (!this.getIapHelper().isReady() || !this.getIapHelper().isConnected())) {
                final String string4 = this.context.getText(R.string.ConjCatPromoHeader).toString();
                newItems.add(new HeaderItem(string4));
                if (!this.getIapHelper().isReady()) {
                    newItems.add(new ProductItem(ProductIds.tensesUnlockProductId));
                }
                if (!this.getIapHelper().isConnected()) {
                    newItems.add(new ProductItem(ProductIds.vocabularyUnlockProductId));
                }
                if (!this.getIapHelper().isReady() && !this.getIapHelper().isConnected()) {
                    newItems.add(new ProUpgradeItem());
                }
                this.showPromo = true;
            }
            else {
                this.showPromo = false;
            }
        }
        // The old list is replaced by reference, and notifyDataSetChanged rebinds every visible
        // row because no per-item changes are computed.
        this.items = newItems;
        this.notifyDataSetChanged();
    }

   /**
    * Plain read of iapHelper, with no fallback and no lazy creation.
    */
   public final BillingConnection getIapHelper(){
      BillingConnection billingConnectionin = this.iapHelper;
      return billingConnectionin;
   }
}
