package com.zenvalia.conjuu.ui.search

import app.billing.BillingConnection
import app.billing.BillingViewModel
import app.billing.ProductListFragment
import app.conjugate.ExamDao
import app.conjugate.StudyListDao
import app.conjugate.StudyListDao2
import app.conjugate.Vocabulary
import app.conjugation.guide.VocabularyFragment
import app.purchases.VocabularyEntry
import app.settings.AccentSettings
import app.studylist.EntrySelection
import app.studylist.MultiActionCallback
import app.studylist.SearchQueryListener
import app.studylist.SelectItemViewHolder
import app.studylist.VocabularyAdapter
import app.ui.clicks.ActionClickListener2
import com.zenvalia.conjuu.R
import com.zenvalia.conjuu.data.AppDatabase
import com.zenvalia.conjuu.ui.studylist.StudyListChooserDialogFragment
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Search screen that is both the adapter's selection delegate and its billing connection. The
 * unlock flags cached here decide whether the index bar shows and whether locked entries can be
 * opened.
 */
class VocabularySearchFragment : Fragment(), EntrySelection, BillingConnection {


    private lateinit var database: AppDatabase
    private lateinit var vocabularyDao: StudyListDao
    private lateinit var studyListDao:  StudyListDao2
    private lateinit var listAdapter: VocabularyAdapter
    lateinit var rootView: LinearLayout

    lateinit var iapHelperViewModel: BillingViewModel

    private var iapUnlocked: Boolean = false
    private var iapPremium: Boolean = false

    private var iapEnabled: Boolean = false

    var actionMode: ActionMode? = null
    var selectionMode: Boolean = false
    private val handler = Handler(Looper.getMainLooper())

    private var vocabularies: List<VocabularyEntry> = listOf()
    private val selectedVocabulary = ArrayList<Vocabulary>()
    private val productsDialog = ProductListFragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val db = AccentSettings.createBuilder(requireContext(), "vocabularies")
            // The DAO calls in the result listener below run directly on the main thread, so the
            // builder has to permit main-thread queries.
            db.allowMainThreadQueries = true
            database = db.build()
        } catch (ex: Exception) {
            println("Could not initiate Database")
        }

        // This assumes the build above succeeded. The catch only logs, so if it failed, reading
        // the lateinit database throws here.
        studyListDao = database.answerDao()
        vocabularyDao = database.conjugateDao()
        // This must run in onCreate so the cached unlock flags are set before onCreateView reads
        // them to decide on the index bar.
        setupIAP()
        listAdapter = VocabularyAdapter(requireContext(), this)
        listAdapter.delegate = this


        // Only an ACTION_APPLY result changes anything. A result with no list extra leaves both
        // tables untouched.
        setFragmentResultListener("studylistChooserDialogResult") { _, bundle ->
            if (bundle.containsKey(StudyListChooserDialogFragment.EXTRA_ACTION) &&
                bundle.getString(StudyListChooserDialogFragment.EXTRA_ACTION) == StudyListChooserDialogFragment.ACTION_APPLY) {
                // The non-null cast throws if the bundle has no Vocabulary under EXTRA_VOCABULARY.
                val vocabulary = bundle.getSerializable(StudyListChooserDialogFragment.EXTRA_VOCABULARY) as Vocabulary
                val subCategoryArray = bundle.getIntegerArrayList(StudyListChooserDialogFragment.EXTRA_STUDYLISTS_RESULT)
                subCategoryArray?.let {
                    val categories = subCategoryArray.toIntArray()
                    // Both tables get the same category ids so they stay in step.
                    vocabularyDao.updateCategoryPractice(categories, vocabulary)
                    studyListDao.updateCategoryByVocabulary(categories, vocabulary)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.vocabulary_search_fragment, container, false) as LinearLayout
        val recycler = rootView.findViewById<IndexFastScrollRecyclerView>(R.id.recyclerView)

        var searchView = rootView.findViewById<SearchView>(R.id.search_text)
        val hint = requireContext().getString(R.string.LLDESearchPlaceholder)
        searchView.queryHint = hint
        // The index bar is shown only when either unlock flag is set. resetListAdapter turns it
        // back on under the same rule.
        if (!iapUnlocked && !iapEnabled) {
            recycler.setIndexBarVisibility(false)
        }
        searchView.setOnQueryTextListener(SearchQueryListener(this, recycler, 1))


        return rootView
    }

    override fun reportError(productName: String) {
        val products = vocabularies.mapIndexedNotNull { i, vocabulary ->

            if (vocabulary.productName == productName) vocabulary else null
        }
        if (iapHelperViewModel.purchaseViewReady) {
            // first() throws NoSuchElementException when no entry in vocabularies has this
            // productName.
            iapHelperViewModel.launchBillingFlow(requireActivity(), products.first())
        }
        else {
            Toast.makeText(context, context?.getText(R.string.purchase_error), Toast.LENGTH_SHORT).show()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = rootView.findViewById<MaterialToolbar>(R.id.topAppBar)
        toolbar.setNavigationOnClickListener(ActionClickListener2(7, this))
        toolbar.setOnMenuItemClickListener (MultiActionCallback(1, this))



        val recycler = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recycler.setNestedScrollingEnabled(false)
        val manager = LinearLayoutManager(activity)
        recycler.setLayoutManager(manager)
        recycler.setAdapter(listAdapter)


    }

    override fun isConnected(): Boolean {
        return iapEnabled

    }

    override fun isSelectionActive(): Boolean {
        return selectionMode
    }

    override fun selectItem(vocabulary: Vocabulary) {
        // This removes the item from the selection rather than adding it, then refreshes the
        // title.
        selectedVocabulary.remove(vocabulary)
        updateActionModeTitle()
    }

    override fun getSelectedItems(): List<Vocabulary> {
        // This returns the backing list itself, so callers see later additions and removals.
        return selectedVocabulary
    }

    override fun addSelected(vocabulary: Vocabulary) {
        selectedVocabulary.add(vocabulary)
        updateActionModeTitle()
    }

    override fun getPurchases(): List<VocabularyEntry?> {
        return vocabularies
    }

    override fun isReady(): Boolean {
        return iapPremium
    }

    fun updateActionModeTitle () {
        val selectItem = actionMode?.menu?.findItem(R.id.action_select_all)
        val window = activity
        window?.invalidateOptionsMenu()

        // The title shows the count when something is selected, and the select-all item is enabled
        // only then.
        if (selectedVocabulary.isNotEmpty()) {
            val countString = requireContext().getString(R.string.selected_items_title_count, selectedVocabulary.size)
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
        iapHelperViewModel.queryPastPurchases(requireActivity())
    }

    private fun setupIAP() {
        Log.d("CONJUU", "setupIAP")
        iapHelperViewModel = ExamDao(requireActivity()).get(BillingViewModel::class.java)
        iapHelperViewModel.connectToGooglePlay()
        // These are one-time snapshots. A LiveData with no value yet falls back to empty or false,
        // and the observers below do not refresh these cached fields.
        vocabularies = iapHelperViewModel.purchaseStateLive.value ?: ArrayList()
        iapPremium = iapHelperViewModel.tensesUnlockedLive.value ?: false
        iapEnabled = iapHelperViewModel.vocabularyUnlockedLive.value ?: false
        iapUnlocked = iapHelperViewModel.proUpgradeUnlockedLive.value ?: false
        // Observing with this fragment as owner ties the observer to its lifecycle. Only a true
        // value triggers a refresh.
        iapHelperViewModel.proUpgradeUnlockedLive.observe(this) {
            if (it) updateVisibleSelection()
        }
        iapHelperViewModel.vocabularyUnlockedLive.observe(this) {
            if (it) updateVisibleSelection()
        }


    }

    fun updateVisibleSelection() {

        val recyclerView = rootView.findViewById<IndexFastScrollRecyclerView>(R.id.recyclerView)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val first = layoutManager.H0()
        // Five positions past the value from I0 are included. With I0() returning 10, the loop
        // visits up to position 14.
        val last = layoutManager.I0() + 5

        // Animate the check boxes of the rows around the visible range in or out
        for (i in first until last) {
            val holder = recyclerView.E(i)
            // Positions without a holder, or with another holder type, are skipped.
            if (holder is SelectItemViewHolder) holder.let {

                if (selectionMode) {
                    it.animateCheckBoxMargin(it.hiddenMargin, it.shownMargin , true)
                }
                else {
                    // Leaving selection mode clears the check box before sliding it out of view.
                    it.binding.checkBoxIcon.isChecked = false
                    it.animateCheckBoxMargin(it.shownMargin, it.hiddenMargin, true)
                }
            }

        }

        // The full rebind waits 700 ms so the margin animations on the current holders can play
        // before every row is bound again.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                listAdapter.notifyDataSetChanged()
            },
            700
        )
    }

    override fun removeSelected(vocabulary: Vocabulary) {
        // Entries whose free flag is not true, including null, open the products dialog while
        // neither unlock flag is set.
        if (!iapUnlocked && !iapEnabled && vocabulary.free != true) {
            productsDialog.t0(G(), "iap_products_selection")
        } else {
            VocabularyFragment(vocabulary, null).t0(G(),
                "reference_dialog_fragment"
            )
        }
    }

    override fun isEnabled(): Boolean {
        return iapUnlocked
    }

    fun resetListAdapter() {
        listAdapter.items.clear()
        // Items are cleared first so applyQuery(null) rebuilds the list from an empty state.
        listAdapter.applyQuery(null)
        listAdapter.notifyDataSetChanged()
        if (iapUnlocked || iapEnabled) {
            rootView.findViewById<IndexFastScrollRecyclerView>(R.id.recyclerView).setIndexBarVisibility(true)
        }
    }
}
