/*
 * Shows a searchable vocabulary list, lets the user pick several entries, and decides from billing
 * state whether paid entries open. onCreate opens the database, reads the billing flags once from
 * the shared BillingViewModel and builds the adapter. onCreateView and onViewCreated then attach
 * the search field, the toolbar and the recycler. The adapter reports picks through addSelected
 * and removeSelected, which keep selectedVocabularies and the action-mode title in step.
 * updateVisibleSelection animates the rows when selection mode or an unlock changes, and the
 * database opened in onCreate is closed in onDestroy.
 */
package com.zenvalia.conjuu.ui.search

import app.billing.BillingConnection
import app.billing.BillingViewModel
import app.billing.ProductListFragment
import app.conjugate.StudyListDao
import app.conjugate.StudyListVocabWrapperDao
import app.conjugate.Vocabulary
import app.conjugation.guide.VocabularyFragment
import com.android.billingclient.api.ProductDetails
import app.settings.AccentSettings
import app.studylist.ChooserResultHandler
import app.studylist.EntrySelection
import app.studylist.MultiActionCallback
import app.studylist.SearchQueryListener
import app.studylist.SelectItemViewHolder
import app.studylist.VocabularyAdapter
import app.ui.clicks.SharedClickListener
import com.zenvalia.conjuu.R
import com.zenvalia.conjuu.data.AppDatabase
import com.google.android.material.appbar.MaterialToolbar
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VocabularySearchFragment : Fragment(), EntrySelection, BillingConnection {


    /**
     * Opened in onCreate and closed in onDestroy; both DAOs below come from it, so they cannot be
     * used after onDestroy.
     */
    private lateinit var database: AppDatabase
    lateinit var studyListDao: StudyListDao
    lateinit var wrapperDao:  StudyListVocabWrapperDao
    lateinit var listAdapter: VocabularyAdapter
    lateinit var rootView: LinearLayout

    lateinit var iapHelperViewModel: BillingViewModel

    /**
     * Copied from proUpgradeUnlockedLive in setupIAP; together with iapEnabled it decides whether
     * the index bar is shown and whether paid entries open.
     */
    @JvmField var iapUnlocked: Boolean = false
    /**
     * Copied from tensesUnlockedLive in setupIAP; only isReady returns it.
     */
    private var iapPremium: Boolean = false

    /**
     * Copied from vocabularyUnlockedLive in setupIAP; isConnected returns it, and wherever
     * iapUnlocked is checked, this flag unlocks the same things.
     */
    @JvmField var iapEnabled: Boolean = false

    @JvmField var actionMode: ActionMode? = null
    /**
     * Read by updateVisibleSelection to decide whether checkboxes slide in or out, and returned by
     * isSelectionActive.
     */
    @JvmField var selectionMode: Boolean = false
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * Product details read from purchaseStateLive in setupIAP, or an empty list when that holds no
     * value; reportError searches it by product name.
     */
    private var vocabularies: List<ProductDetails> = listOf()
    /**
     * Entries picked while selecting. add accepts the same entry twice, and remove drops only the
     * first equal one. getSelectedItems hands out this list itself, so callers see later changes.
     */
    @JvmField val selectedVocabularies = ArrayList<Vocabulary>()
    @JvmField val productsDialog = ProductListFragment()


    override fun onDestroy() {
        super.onDestroy()
        database.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val db = AccentSettings.databaseBuilder(requireContext(), "vocabularies")
            db.allowMainThreadQueries()
            database = db.build()
        } catch (ex: Exception) {
            println("Could not initiate Database")
            throw IllegalStateException("Could not initiate Database", ex)
        }

        // The build above succeeded here: the catch rethrows a failure with its cause.
        wrapperDao = database.studyListVocabWrapperDao()
        studyListDao = database.studyListDao()
        // Runs before onCreateView, which reads iapUnlocked and iapEnabled to decide whether the
        // index bar is shown.
        setupIAP()
        listAdapter = VocabularyAdapter(requireContext(), this)
        listAdapter.delegate = this


        // The chooser (StudyListChooserDialog) sends the chosen list's id under
        // "studylistChooserDialogResultValue"; ChooserResultHandler(0) links every selected verb
        // that is not yet in that list.
        setFragmentResultListener("studylistChooserDialogResult", ChooserResultHandler(0, this) as (String, Bundle) -> Unit)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_vocabulary_search, container, false) as LinearLayout
        val recycler = rootView.findViewById<IndexFastScrollRecyclerView>(R.id.recyclerView)

        var searchView = rootView.findViewById<SearchView>(R.id.search_text)
        val hint = requireContext().getString(R.string.LLDESearchPlaceholder)
        searchView.queryHint = hint
        // The index bar stays visible only when at least one unlock flag is true; resetListAdapter
        // turns it back on under the same condition.
        if (!iapUnlocked && !iapEnabled) {
            recycler.setIndexBarVisibility(false)
        }
        searchView.setOnQueryTextListener(SearchQueryListener(this, recycler, 1))


        return rootView
    }

    override fun reportError(productName: String) {
        // Keeps every product whose productName equals the argument, in list order; the index
        // passed to the lambda is not used.
        val products = vocabularies.mapIndexedNotNull { i, vocabulary ->

            if (vocabulary.productName == productName) vocabulary else null
        }
        if (iapHelperViewModel.purchaseViewReady) {
            // first() needs at least one match and throws NoSuchElementException on an empty
            // result. The flow is launched only when purchaseViewReady is true; otherwise a short
            // toast is shown.
            iapHelperViewModel.launchBillingFlow(requireActivity(), products.first())
        }
        else {
            Toast.makeText(context, context?.getText(R.string.purchase_error), Toast.LENGTH_SHORT).show()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = rootView.findViewById<MaterialToolbar>(R.id.topAppBar)
        toolbar.setNavigationOnClickListener(SharedClickListener(7, this))
        toolbar.setOnMenuItemClickListener (MultiActionCallback(1, this))



        val recycler = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recycler.setNestedScrollingEnabled(false)
        val manager = LinearLayoutManager(activity)
        recycler.setLayoutManager(manager)
        recycler.setAdapter(listAdapter)


    }

    override fun isConnected(): Boolean {
        // Returns iapEnabled, the vocabulary unlock flag read in setupIAP.
        return iapEnabled

    }

    override fun isSelectionActive(): Boolean {
        return selectionMode
    }

    override fun removeSelected(vocabulary: Vocabulary) {
        // Removes the item from the selection, then refreshes the title.
        selectedVocabularies.remove(vocabulary)
        updateActionModeTitle()
    }

    override fun getSelectedItems(): List<Vocabulary> {
        return selectedVocabularies
    }

    override fun addSelected(vocabulary: Vocabulary) {
        // The title is refreshed after each add, so the count shown matches
        // selectedVocabularies.size.
        selectedVocabularies.add(vocabulary)
        updateActionModeTitle()
    }

    override fun getPurchases(): List<ProductDetails?> {
        return vocabularies
    }

    override fun isReady(): Boolean {
        return iapPremium
    }

    fun updateActionModeTitle () {
        // Null when no action mode is active; the setTitle calls below are then skipped, and only
        // the options menu is invalidated.
        val selectItem = actionMode?.menu?.findItem(R.id.action_select_all)
        val window = activity
        window?.invalidateOptionsMenu()

        // With three entries selected, the title is selected_items_title_count filled with 3 and
        // the select-all item is enabled. With none selected, the title is the LLSelectVerbsToMove
        // prompt and the item is disabled.
        if (selectedVocabularies.isNotEmpty()) {
            val countString = requireContext().getString(R.string.selected_items_title_count, selectedVocabularies.size)
            actionMode?.setTitle(countString)
            selectItem?.setEnabled(true)
        }
        else {
            val titleString = requireContext().getString(R.string.LLSelectVerbsToMove)
            actionMode?.setTitle(titleString)
            selectItem?.setEnabled(false)
        }

    }

    override fun disconnect() {
        // Asks the view model to query past purchases for the hosting activity; requireActivity
        // throws if the fragment is detached.
        iapHelperViewModel.queryPastPurchases(requireActivity())
    }

    private fun setupIAP() {
        Log.d("CONJUU", "setupIAP")
        // Scoped to the activity, so every fragment of that activity shares this view model and
        // its live values.
        iapHelperViewModel = ViewModelProvider(requireActivity()).get(BillingViewModel::class.java)
        iapHelperViewModel.connectToGooglePlay()
        // Each LiveData is read once here; a missing value falls back to an empty list or false.
        vocabularies = iapHelperViewModel.purchaseStateLive.value as List<ProductDetails>? ?: ArrayList()
        iapPremium = iapHelperViewModel.tensesUnlockedLive.value as Boolean? ?: false
        iapEnabled = iapHelperViewModel.vocabularyUnlockedLive.value as Boolean? ?: false
        iapUnlocked = iapHelperViewModel.proUpgradeUnlockedLive.value as Boolean? ?: false
        // The observers are tied to the fragment lifecycle, so they fire only once it has started,
        // after onCreateView has set rootView. On a true value they call updateVisibleSelection;
        // they do not change the flags read above.
        iapHelperViewModel.proUpgradeUnlockedLive.observe(this) {
            if (it == true) updateVisibleSelection()
        }
        iapHelperViewModel.vocabularyUnlockedLive.observe(this) {
            if (it == true) updateVisibleSelection()
        }


    }

    fun updateVisibleSelection() {

        val recyclerView = rootView.findViewById<IndexFastScrollRecyclerView>(R.id.recyclerView)
        // The cast holds because onViewCreated installs a LinearLayoutManager on this recycler.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        // Five positions past the last visible one are included. With position 10 last visible,
        // the loop visits up to position 14.
        val last = layoutManager.findLastVisibleItemPosition() + 5

        // Animate the check boxes of the rows around the visible range in or out
        for (i in first until last) {
            // Returns null for positions with no bound row, so those positions are skipped.
            val holder = recyclerView.findViewHolderForAdapterPosition(i)
            if (holder is SelectItemViewHolder) holder.let {

                if (selectionMode) {
                    it.animateCheckBoxMargin(it.hiddenMargin, it.shownMargin , true)
                }
                else {
                    // Leaving selection mode unchecks the box before sliding it out.
                    it.binding.slItemCheckBox.isChecked = false
                    it.animateCheckBoxMargin(it.shownMargin, it.hiddenMargin, true)
                }
            }

        }

        // After 700 ms the whole list is rebound, so rows the loop did not reach also show the
        // current mode.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                listAdapter.notifyDataSetChanged()
            },
            700
        )
    }

    override fun openItem(vocabulary: Vocabulary) {
        // free != true treats a null flag like false, so such entries need an unlock. Either
        // unlock flag opens every entry.
        if (!iapUnlocked && !iapEnabled && vocabulary.free != true) {
            productsDialog.show(parentFragmentManager, "iap_products_selection")
        } else {
            VocabularyFragment(vocabulary, null).show(parentFragmentManager,
                "reference_dialog_fragment"
            )
        }
    }

    override fun isEnabled(): Boolean {
        // Returns iapUnlocked, the pro upgrade flag read in setupIAP.
        return iapUnlocked
    }

    fun resetListAdapter() {
        // The items are cleared before applyQuery(null) and a full rebind. The index bar is shown
        // again only when an unlock flag is true.
        listAdapter.items.clear()
        listAdapter.applyQuery(null)
        listAdapter.notifyDataSetChanged()
        if (iapUnlocked || iapEnabled) {
            rootView.findViewById<IndexFastScrollRecyclerView>(R.id.recyclerView).setIndexBarVisibility(true)
        }
    }
}
