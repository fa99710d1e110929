/*
 * Shows one study list in a drawer: its title, the verbs it holds, the tenses to practise and
 * buttons that open chooser dialogs or start practice. onCreate opens the vocabularies database
 * with main-thread queries allowed, takes its DAOs and mirrors three unlock flags from an
 * activity-wide BillingViewModel through LiveData observers. onCreateView then loads the StudyList
 * named by the "StudyListID" argument, which the header, tense and selection methods read
 * afterwards. Both adapters call back into this fragment as BillingConnection and
 * TenseSelectionDelegate, and tense changes are written back through StudyListDao at once. In
 * selection mode, updateActionMode keeps the action mode's title and menu in step with
 * selectedVocabularies.
 */
package com.zenvalia.conjuu.ui.studylist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingConnection
import billing.BillingState
import android.util.Range
import app.billing.ProductListFragment
import app.conjugation.StudyListObserver
import app.conjugation.StudyListResultHandler
import app.conjugation.StudyListFragmentClickListener
import com.android.billingclient.api.ProductDetails
import com.zenvalia.conjuu.data.model.Converters
import app.billing.BillingViewModel
import com.zenvalia.conjuu.R
import com.zenvalia.conjuu.data.AppDatabase
import com.zenvalia.conjuu.util.MyApplication
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.conjugation.ConjugationAdapter
import app.conjugation.TenseSelectionDelegate
import app.conjugation.ToolbarOffsetListener
import app.ui.binding.DrawerContentBinding
import app.conjugation.guide.ConjugationGuideFragment
import app.ui.listeners.StudyListAdapter
import app.ui.listeners.CheckBoxHolder
import app.settings.AccentSettings
import app.prefs.DeleteConfirmListener
import app.studylist.ActionModeCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.conjugate.ConjugateDao
import app.conjugate.StudyList
import app.conjugate.StudyListDao
import app.conjugate.StudyListVocabWrapperDao
import app.conjugate.VocabularyDao
import app.conjugate.StudyListVocabWrapper
import app.conjugate.Vocabulary

/**
 * The lateinit fields are set in two steps: adapter, view model, database and DAOs in onCreate,
 * then rootView and studyList in onCreateView. Reading one before its step throws
 * UninitializedPropertyAccessException.
 */
class StudyListFragment : Fragment(), TenseSelectionDelegate, BillingConnection {
    lateinit var listAdapter: StudyListAdapter
    lateinit var iapHelperViewModel: BillingViewModel
    /**
     * Local copies of the view model's three unlock LiveData values. onCreate seeds them from the
     * current value, falling back to false when it is absent or not a Boolean, and the observers
     * keep them current afterwards.
     */
    var proUpgradeUnlocked = false
    var tensesUnlocked = false
    var vocabularyUnlocked = false
    /**
     * Products offered for sale, read once in onCreate; reportError picks the product to buy from
     * this list by productId.
     */
    @JvmField var purchases: List<ProductDetails> = emptyList()

    lateinit var database: AppDatabase
    lateinit var studyListDao: StudyListDao
    lateinit var studyListVocabWrapperDao: StudyListVocabWrapperDao
    lateinit var conjugateDao: ConjugateDao
    lateinit var vocabularyDao: VocabularyDao
    /**
     * Non-null while the selection action mode is shown; updateActionMode leaves the menu alone
     * when it is null.
     */
    @JvmField var actionMode: ActionMode? = null
    /**
     * Decides in updateCheckboxes whether the visible checkboxes slide in or are unticked and
     * slide out.
     */
    var allSelected = false
    lateinit var studyList: StudyList
    /**
     * Its size is the count shown in the action mode title.
     */
    @JvmField val selectedVocabularies = ArrayList<Any>()
    lateinit var rootView: DrawerLayout

    val tagMap = mutableMapOf<String, Any>()
    /**
     * Looked up by name in init and null when the key is missing; a null catCustomId makes
     * isCompactMode and updateActionMode skip their custom-list checks.
     */
    val catStudyListsId: Int?
    val catCustomId: Int?
    val billingState = BillingState()

    // Read by StudyListFragmentClickListener / StudyListObserver (Java): the pro, vocabulary and
    // tenses unlocks as StudyListObserver(0/1/2) copies them, and the upgrades sheet.
    @JvmField var subscribed = false
    @JvmField var purchased = false
    @JvmField var trialActive = false
    @JvmField var selectionMode = false
    @JvmField val productListFragment = ProductListFragment()
    // Row range of each verb section ("irregular", "regular") in listAdapter, set by rebuildItems.
    @JvmField val sectionRanges = mutableMapOf<String, Range<Int>>()

    /** A list the user may practise: unlocked, a free built-in one, or a custom one. */
    fun hasSubscription(): Boolean = isCompactMode()

    /**
     * Re-runs updateHeader and nothing else.
     */
    fun refreshUi() = updateHeader()

    /**
     * Only toggles the empty message against the adapter's current itemCount; it does not rebuild
     * the adapter's rows.
     */
    fun reloadData() = updateEmptyState()

    /** Selection mode (the action mode) is on. */
    val isEditing: Boolean get() = selectionMode

    /**
     * Runs at construction, so both category ids are set before any lifecycle method compares
     * studyList.categoryId with them.
     */
    init {
        catStudyListsId =
            MyApplication.categoryIds["llCatStudyLists"] as Int?
        catCustomId =
            MyApplication.categoryIds["llCatCustom"] as Int?
    }

    /**
     * Closes the database opened in onCreate, so no DAO call may run after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        database.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onViewCreated attaches it to the RecyclerView.
        listAdapter = StudyListAdapter(requireContext())
        listAdapter.billingConnection = this
        listAdapter.callbacks = this

            // The database and DAOs are assigned only when a context is attached. A failing build
            // is rethrown as IllegalStateException, so the fragment stops instead of going on with
            // unset DAOs.
            context?.let {
                try {
                    // Allowing main-thread queries is what lets methods such as updateHeader and
                    // areAllVerbsOn call the DAOs synchronously on the UI thread.
                    database =
                        AccentSettings.databaseBuilder(it, "vocabularies")
                            .allowMainThreadQueries().build()
                } catch (e: Exception) {
                    println("Could not initiate Database")
                    throw IllegalStateException("Could not initiate Database", e)
                }
                studyListDao = database.studyListDao()
                studyListVocabWrapperDao = database.studyListVocabWrapperDao()
                vocabularyDao = database.vocabularyDao()
                conjugateDao = database.conjugateDao()
            }


        Log.d("CONJUU", "setupIAP")
        // Scoped to the activity, so this fragment shares the billing state with other fragments
        // of the same activity.
        iapHelperViewModel = ViewModelProvider(requireActivity())[BillingViewModel::class.java]
        iapHelperViewModel.connectToGooglePlay()
        // The current values are read straight away so the flags are right before LiveData
        // delivers anything; a missing or mistyped value becomes an empty list or false.
        purchases = (iapHelperViewModel.purchaseStateLive.value as? List<ProductDetails>) ?: ArrayList()
        tensesUnlocked = iapHelperViewModel.tensesUnlockedLive.value as? Boolean ?: false
        vocabularyUnlocked = iapHelperViewModel.vocabularyUnlockedLive.value as? Boolean ?: false
        proUpgradeUnlocked = iapHelperViewModel.proUpgradeUnlockedLive.value as? Boolean ?: false

        // These lambdas only store each new value in the matching local field.
        iapHelperViewModel.proUpgradeUnlockedLive.observe(this) { proUpgradeUnlocked = it as Boolean }
        iapHelperViewModel.tensesUnlockedLive.observe(this) { tensesUnlocked = it as Boolean }
        iapHelperViewModel.vocabularyUnlockedLive.observe(this) { vocabularyUnlocked = it as Boolean }
        iapHelperViewModel.proUpgradeUnlockedLive.observe(this, StudyListObserver(this, 0))
        iapHelperViewModel.vocabularyUnlockedLive.observe(this, StudyListObserver(this, 1))
        iapHelperViewModel.tensesUnlockedLive.observe(this, StudyListObserver(this, 2))

        // The chooser dialogs report back under these keys.
        listenForStudyListChoice()

        // The vocabulary chooser changes which verbs the list holds, so the rows are rebuilt and
        // the empty message re-evaluated after the handler runs.
        setFragmentResultListener("vocabularyChooserDialogResult") { key, bundle ->
            StudyListResultHandler(this, 1).invoke(key, bundle)
            listAdapter.rebuildItems()
            updateEmptyState()
        }
    }

    /** Adds the ticked verbs to the study list chosen in the chooser dialog. */
    private fun listenForStudyListChoice() {
        setFragmentResultListener("studylistChooserDialogResult") { key, bundle ->
            StudyListResultHandler(this, 0).invoke(key, bundle)
            // The header shows the vocabulary count, which may have changed.
            updateHeader()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, since the fragment returns the view itself.
        rootView =
            inflater.inflate(R.layout.drawer_content, container, false) as DrawerLayout

        // The int passed to StudyListFragmentClickListener picks its action: the close (1), vocabs
        // (0) and tenses (3) buttons and the start-practice item (2) all use this class.
        rootView.findViewById<Button>(R.id.closeButton).setOnClickListener(StudyListFragmentClickListener(this, 1))
        val toolbar = rootView.findViewById<Toolbar>(R.id.mainToolbar)

        // Opens the activity's drawer_layout; if there is no such view, the safe calls make this
        // do nothing.
        toolbar.setNavigationOnClickListener { (requireActivity() as? FragmentActivity)?.findViewById<DrawerLayout>(
            R.id.drawer_layout
        )?.open() }

        // core 1.5 has no MenuProvider: the toolbar inflates the menu and takes the click itself.
        toolbar.inflateMenu(R.menu.studylist_drawer_menu)
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == R.id.action_start_practice) {
                    // Reuses the listener's practice action with a null view, because no button
                    // was pressed.
                    StudyListFragmentClickListener(this@StudyListFragment, 2).onClick(null)
                    return true
                }
                // Selection mode: the rows show their checkboxes; the action mode removes the ticked verbs.
                if (item.itemId == R.id.action_edit_items) {
                    selectionMode = true
                    // A reference opened from this list took over the chooser's result key (one
                    // listener per key), so adding the selection to a list listens again.
                    listenForStudyListChoice()
                    // Starting the action mode on the toolbar sets actionMode. updateActionMode
                    // then fills its title and enabled items from the current selection, and
                    // notifyDataSetChanged rebinds the rows so they show checkboxes.
                    actionMode = toolbar.startActionMode(ActionModeCallback(1, this@StudyListFragment))
                    updateActionMode()
                    listAdapter.notifyDataSetChanged()
                    return true
                }
                if (item.itemId == R.id.action_delete_list) {
                    // Deletion waits for confirmation: the positive button hands over to
                    // DeleteConfirmListener, and the null cancel listener just dismisses the
                    // dialog.
                    MaterialAlertDialogBuilder(requireContext()).setMessage(R.string.study_delete_list_message)
                        .setPositiveButton(R.string.study_delete, DeleteConfirmListener(1, this@StudyListFragment))
                        .setNegativeButton(android.R.string.cancel, null).show()
                    return true
                }
                // Returning false leaves any other item unhandled by this listener.
                return false
            }
        })


        val appBarLayout = rootView.findViewById<AppBarLayout>(R.id.appbar)
        appBarLayout.addOnOffsetChangedListener(
            ToolbarOffsetListener(
                toolbar,
                this, 1
            ))


        rootView.findViewById<Button>(R.id.vocabsButton).setOnClickListener(StudyListFragmentClickListener(this, 0))

        rootView.findViewById<Button>(R.id.tensesButton).setOnClickListener(StudyListFragmentClickListener(this, 3))

        // getInt yields 0 when the bundle lacks the key, so only a missing arguments bundle skips
        // the load.
        val studyListId = arguments?.getInt("StudyListID")
        if (studyListId != null) {
            studyList = studyListDao.getStudyListById(studyListId)
            // A list with no tenses gets the first default tense list, decoded from its JSON
            // string and saved, so it opens with tenses to test.
            if (studyList.tensesToTest.isEmpty()) {
                val defaultTenses = AccentSettings.defaultTenseLists().first()
                studyList.tensesToTest = Converters.listOfStringfromJSONString(defaultTenses)
                studyListDao.update(studyList)
            }
        }


        // Only a custom list can be deleted.
        toolbar.menu.findItem(R.id.action_delete_list).isVisible = studyList.categoryId == catCustomId
        // Filled only now, because the title, tense count and vocabulary count all come from the
        // loaded studyList.
        updateHeader()
        DrawerContentBinding.inflate(inflater, container, false)
        return rootView
    }

    /**
     * Built at construction; its delegate is set in onViewCreated before its first rebuild.
     */
    val conjugationAdapter = ConjugationAdapter(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView.findViewById<RecyclerView>(R.id.recyclerView).run {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(activity)
            adapter = listAdapter
            // Rows are rebuilt before updateEmptyState, which reads itemCount to choose between
            // the message and the list.
            listAdapter.rebuildItems()
            updateEmptyState()
        }
        // Set before rebuildItems so the adapter can ask isTenseSelected and report toggles back
        // here.
        conjugationAdapter.delegate = this
        rootView.findViewById<RecyclerView>(R.id.conjugationRecyclerView).run {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(activity)
            adapter = conjugationAdapter
            conjugationAdapter.rebuildItems()
        }

    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Looks up the ProductDetails whose productId equals productName. When the view model reports
     * purchaseViewReady it launches the Google Play billing flow for the first match; otherwise it
     * shows the billingUnavailable toast.
     */
    override fun reportError(productName: String) {
        // the product id must match an entry in purchases, otherwise first() throws when billing is
        // ready.
        val matchingProducts = purchases.filter { it.productId == productName }
        if (iapHelperViewModel.purchaseViewReady) {
            iapHelperViewModel.launchBillingFlow(requireActivity(), matchingProducts.first())
        } else {
            Toast.makeText(
                context,
                context?.getText(R.string.billingUnavailable),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun disconnect() {
        // Asks the view model to query past purchases for this activity.
        iapHelperViewModel.queryPastPurchases(requireActivity())
    }

    /**
     * The BillingConnection answers map to the local flags: isConnected is the vocabulary unlock,
     * isReady the tenses unlock, isEnabled the pro unlock, and isEnabled2 is pro or tenses.
     */
    override fun isConnected(): Boolean {
        return vocabularyUnlocked
    }

    override fun isReady(): Boolean {
        return tensesUnlocked
    }

    override fun getPurchases(): List<ProductDetails> {
        return purchases
    }

    override fun isEnabled(): Boolean {
        return proUpgradeUnlocked
    }

    override fun isEnabled2(): Boolean {
        // For example, pro false and tenses true give true.
        return proUpgradeUnlocked || tensesUnlocked
    }

    /**
     * True when every wrapper in the named section is switched on. An empty section gives 0 == 0
     * and so true, while 5 verbs with 4 on give false.
     */
    fun areAllVerbsOn(verbType: String): Boolean {
        var verbCount = 0
        var onCount = 0
        when (verbType) {
            "irregular" -> {
                // The section's wrappers and those of them switched on (StudyListVocabWrapperDao has the
                // section queries, not the counts).
                val verbs = studyListVocabWrapperDao.getIrregularVocabularies(studyList.studyListId)
                verbCount = verbs.size
                // The DAO returns a map from each StudyListVocabWrapper key to its Vocabulary
                // value; only the keys carry the on flag.
                onCount = verbs.keys.count { (it as StudyListVocabWrapper).on }
            }

            "regular" -> {
                val verbs = studyListVocabWrapperDao.getRegularVocabularies(studyList.studyListId)
                verbCount = verbs.size
                onCount = verbs.keys.count { (it as StudyListVocabWrapper).on }
            }

            else -> {
                // Regular verbs whose infinitive ends in verbType (e.g. "ar").
                val verbs = studyListVocabWrapperDao.getRegularVocabularies(studyList.studyListId).filter { (it.value as Vocabulary).infinitif.endsWith(verbType) }
                verbCount = verbs.size
                onCount =
                    verbs.keys.count { (it as StudyListVocabWrapper).on }
            }
        }
        if (verbCount != onCount) {
            return false
        }
        return true
    }

    /**
     * Sets the action mode to match the selection. With 3 verbs ticked the title reads the
     * someSelected string with 3, select and clear are enabled, and delete is enabled only on a
     * custom list. With none ticked the title is blank and all three are disabled.
     */
    fun updateActionMode() {

        val selectMenuItem = actionMode?.menu?.findItem(R.id.action_selectTo)
        // Asks the activity to rebuild its options menu to match the new selection.
        activity?.invalidateOptionsMenu()
        if (selectedVocabularies.isNotEmpty()) {
            val title = requireContext().getString(
                R.string.someSelected,
                selectedVocabularies.size
            )

            actionMode?.title = title
            selectMenuItem?.isEnabled = true
            if (catCustomId != null) {
                if (studyList.categoryId == catCustomId) {
                    actionMode?.menu?.findItem(R.id.action_delete)?.isEnabled = true
                }
            }
            actionMode?.menu?.findItem(R.id.action_clear)?.isEnabled = true


        } else {
            actionMode?.title = ""
            selectMenuItem?.isEnabled = false
            actionMode?.menu?.findItem(R.id.action_clear)?.isEnabled = false
            actionMode?.menu?.findItem(R.id.action_delete)?.isEnabled = false

        }
    }

    /**
     * Returns the stored title as is, unless the list is in the study-lists category.
     */
    fun studyListTitle(): String {
        var myTitle: String = studyList.title
        // Requires categoryIds to hold "llCatStudyLists", or the !! throws. Lists in that
        // category store a string resource name as their title, which is resolved here.
        if (studyList.categoryId == catStudyListsId!!) {
            (requireContext()).let {
                val idValue = it.resources.getIdentifier(studyList.title, "string", it.packageName)
                // If no string resource has that name, getIdentifier returns 0 and the stored
                // title is kept.
                myTitle = if (idValue != 0) it.getString(idValue) else myTitle
            }
        }
        return myTitle
    }

    /**
     * True when the pro or vocabulary unlock is on, when the title is one of the two listed names,
     * or when the list is custom. For example, with no unlocks and the title "LLStudyListBasic" it
     * returns true.
     */
    fun isCompactMode(): Boolean {
        val isProPosh = proUpgradeUnlocked || vocabularyUnlocked
        var isCompactMode = isProPosh
        if (studyList.title in listOf("LLStudyListBasic", "LLStudyListEssential1")) {
            isCompactMode = true
        }
        if (catCustomId != null) {
            if (studyList.categoryId == catCustomId) {
                isCompactMode = true
            }
        }
        return isCompactMode
    }

    fun updateHeader() {
        rootView.findViewById<TextView>(R.id.mainTitleTextView).text = studyListTitle()
        rootView.findViewById<MaterialButton>(R.id.vocabsButton).apply {
            // The vocabs button reads addVocabs when isCompactMode holds and selectVocabs
            // otherwise.
            text = if (!isCompactMode()) {
                requireContext().getText(R.string.selectVocabs)
            } else {
                requireContext().getText(R.string.addVocabs)
            }
        }

        // Shows "<count> <selected>", falling back to the literal word when no context is
        // attached.
        rootView.findViewById<TextView>(R.id.tenseSelectText).text =
            "${studyList.tensesToTest.size} ${(context?.getString(
                R.string.selected
            ) ?: "selected").toString()}"

        // A count query, run synchronously on the main thread like the other DAO calls here.
        val numVocabs = studyListVocabWrapperDao.countVocabularies(studyList.studyListId)
        rootView.findViewById<TextView>(R.id.selectedVocabCount).text = requireContext().getString(
            R.string.xVocabs, numVocabs
        )

    }

    fun updateEmptyState() {
        val emptyState = rootView.findViewById<LinearLayout>(R.id.emptyStateMessage)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        // Exactly one of the empty message and the list is visible.
        if (listAdapter.itemCount == 0) {
            emptyState.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyState.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Animates only the rows on screen. Positions with no bound holder give null and fail the is
     * check, and off-screen rows pick up the change when the delayed rebuildItems runs.
     */
    fun updateCheckboxes() {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val holder = recyclerView.findViewHolderForAdapterPosition(i)
            if (holder is CheckBoxHolder) {
                if (allSelected) {
                        holder.animateCheckBoxMargin(holder.hiddenMargin, holder.shownMargin, true)
                } else {
                    // Unticked before it slides out, so a hidden checkbox is not left ticked.
                    holder.binding.slItemCheckBox.isChecked = false
                    holder.animateCheckBoxMargin(holder.shownMargin, holder.hiddenMargin, true)
                }
            }
        }
        // Refresh the list once the slide animation has run
        Handler(Looper.getMainLooper()).postDelayed(
            { listAdapter.rebuildItems() },
            700
        )
    }

    /**
     * Adds or removes the tense, saves the list and updates only the tense label, not the whole
     * header. For example, two stored tenses plus one switched on give a label of "3 selected".
     */
    override fun setTenseSelected(tenseName: String, isOn: Boolean) {
        val tenses = studyList.tensesToTest.toMutableList()
        if (isOn) {
            tenses.add(tenseName)
        } else {
            // remove drops the first matching entry, if there is one.
            tenses.remove(tenseName)
        }
        studyList.tensesToTest = tenses
        studyListDao.update(studyList)
        rootView.findViewById<TextView>(R.id.tenseSelectText).text =
            "${studyList.tensesToTest.size} ${(context?.getString(
                R.string.selected
            ) ?: "selected").toString()}"
    }

    /**
     * Opens the guide as a dialog on the parent fragment manager, passing the tense under
     * "tense_name".
     */
    override fun openTenseGuide(tenseName: String) {
        val bundle = Bundle()
        bundle.putString("tense_name", tenseName)

        with(ConjugationGuideFragment()) {
            arguments = bundle
            this.show(this@StudyListFragment.parentFragmentManager, "conjugationGuideFragment")
        }
    }

    /**
     * Checks membership in the stored tense list, which setTenseSelected keeps current.
     */
    override fun isTenseSelected(name: String): Boolean {
        return studyList.tensesToTest.contains(name)
    }
}
