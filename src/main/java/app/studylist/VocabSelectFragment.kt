/*
 * Shows a dialog that lists vocabulary for multi-select and keeps the chosen items in
 * selectedItems, with the toolbar title showing their count. On creation it takes the
 * activity-scoped BillingViewModel, connects it and copies its product list and three unlock flags
 * into fields, which the EntrySelection and BillingConnection methods return. reportError starts
 * the purchase flow for a product id, and disconnect asks for past purchases. onCreate must run
 * before onViewCreated, since the adapter is built there, and rootView is set only in
 * onCreateView.
 */
package app.studylist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingConnection
import app.billing.BillingViewModel
import app.conjugate.Vocabulary
import com.android.billingclient.api.ProductDetails
import app.ui.clicks.SharedClickListener
import com.zenvalia.conjuu.R
import com.zenvalia.conjuu.ui.studylist.StudyListFragment
import com.google.android.material.appbar.MaterialToolbar

class VocabSelectFragment(delegate: StudyListFragment) : DialogFragment(),
    EntrySelection,
    BillingConnection {
    val selectionEnabled: Boolean = true
    /**
     * This is a plain list: adding the same item twice keeps two entries, and remove drops only
     * the first equal one.
     */
    @JvmField val selectedItems = ArrayList<Vocabulary>()
    var items: List<ProductDetails> = emptyList()
    var lifetimeAccess = false
    var introOffer = false
    var purchased = false

    lateinit var rootView: LinearLayout
    @JvmField val handler = Handler(Looper.getMainLooper())

    lateinit var listAdapter: VocabularyAdapter
    lateinit var iapHelperViewModel: BillingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is taken from the activity, so other fragments of that activity get the
        // same instance.
        iapHelperViewModel = ViewModelProvider(requireActivity()).get(
            BillingViewModel::class.java) as BillingViewModel
        iapHelperViewModel.connectToGooglePlay()
        // The billing values are read once here; nothing in this class observes them, so later
        // changes show only after the fragment is created again.
        setupIAP()

        // The adapter is built here so it exists before onViewCreated attaches it to the list.
        listAdapter = VocabularyAdapter(requireContext(), this)
        listAdapter.delegate = this
    }

    // Copies the current billing state into the fragment
    private fun setupIAP() {
        Log.d("CONJUU", "setupIAP")
        iapHelperViewModel = ViewModelProvider(requireActivity()).get(
            BillingViewModel::class.java) as BillingViewModel
        iapHelperViewModel.connectToGooglePlay()
        // The safe casts turn a missing or differently typed value into an empty list or false.
        items = (iapHelperViewModel.purchaseStateLive.value as? List<ProductDetails>) ?: ArrayList()
        introOffer = iapHelperViewModel.tensesUnlockedLive.value as? Boolean ?: false
        purchased = iapHelperViewModel.vocabularyUnlockedLive.value as? Boolean ?: false
        lifetimeAccess = iapHelperViewModel.proUpgradeUnlockedLive.value as? Boolean ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_vocabulary_chooser, container, false) as LinearLayout
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)

        val searchView = rootView.findViewById<SearchView>(R.id.searchView)
        searchView.queryHint = requireContext().getString(R.string.LLDESearchPlaceholder)
        searchView.setOnQueryTextListener(SearchQueryListener(this, recyclerView, 0))
        return rootView
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        val toolbar = rootView.findViewById<MaterialToolbar>(R.id.topAppBar)
        toolbar.setNavigationOnClickListener(SharedClickListener(6, this))
        toolbar.setOnMenuItemClickListener(MultiActionCallback(0, this))
        toolbar.inflateMenu(R.menu.vocabulary_chooser_menu)

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = listAdapter
    }

    fun updateTitle() {
        // rootView is lateinit, so calling this before onCreateView throws.
        val toolbar = rootView.findViewById<MaterialToolbar>(R.id.topAppBar)
        // Three items give "3 selected"; none gives "Select items".
        toolbar.title = if (selectedItems.isNotEmpty()) "${selectedItems.size} selected" else "Select items"
    }

    override fun reportError(productName: String) {
        // This keeps the offers whose productId matches; first() throws NoSuchElementException if
        // none does, which happens only when the flow is launched.
        val productDetails = items.filter { it.productId == productName }
        // The purchase flow starts only once the view model reports purchaseViewReady; otherwise a
        // short toast says billing is unavailable.
        if (iapHelperViewModel.purchaseViewReady)
            iapHelperViewModel.launchBillingFlow(requireActivity(), productDetails.first())
        else Toast.makeText(context, context?.getText(R.string.billing_unavailable), Toast.LENGTH_SHORT).show()
    }

    override fun disconnect() {
        iapHelperViewModel.queryPastPurchases(requireActivity())
    }

    override fun addSelected(vocabulary: Vocabulary) {
        selectedItems.add(vocabulary)
        updateTitle()
    }

    override fun removeSelected(vocabulary: Vocabulary) {
        selectedItems.remove(vocabulary)
        updateTitle()
    }

    /**
     * Opening an item does nothing in this chooser.
     */
    override fun openItem(vocabulary: Vocabulary) {}

    // EntrySelection / BillingConnection answers from the state above (BillingConnection:
    // isConnected = vocabulary unlocked, isReady = tenses unlocked, isEnabled = pro unlocked).
    override fun getSelectedItems(): List<Vocabulary> = selectedItems

    override fun isSelectionActive(): Boolean = selectionEnabled

    override fun getPurchases(): List<ProductDetails> = items

    override fun isConnected(): Boolean = purchased

    override fun isReady(): Boolean = introOffer

    override fun isEnabled(): Boolean = lifetimeAccess

    /** The toolbar's back arrow (SharedClickListener kind 6) closes the chooser. */
    fun navigateBack() = dismiss()
}
