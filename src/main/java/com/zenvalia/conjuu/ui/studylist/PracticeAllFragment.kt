/*
 * Builds a practice screen that shows how many regular and irregular verbs exist and lets the user
 * pick tenses, keeping that pick in shared preferences under selectedTenses. onCreate opens the
 * database and gets the vocabulary DAO, which onCreateView and refreshSummary then query directly.
 * onCreateView fills the counts list, wires the toolbar and buttons, and seeds a default tense
 * pick when none is stored. The tense adapter reads and writes the pick through isTenseSelected
 * and setTenseSelected, and each write calls refreshSummary so the title count follows.
 */
package com.zenvalia.conjuu.ui.studylist

import app.billing.TestViewAdapter
import app.conjugate.VocabularyDao
import app.conjugation.VerbTypeEntry
import app.conjugation.ConjugationAdapter
import app.conjugation.PracticeAllClickListener
import app.conjugation.TenseSelectionDelegate
import app.conjugation.ToolbarOffsetListener
import app.conjugation.guide.ConjugationGuideFragment
import app.prefkeys.PreferenceKeys
import app.settings.AccentSettings
import app.ui.binding.DrawerContentBinding
import com.zenvalia.conjuu.R
import com.zenvalia.conjuu.data.AppDatabase
import com.zenvalia.conjuu.util.MyApplication
import com.google.android.material.appbar.AppBarLayout
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PracticeAllFragment: Fragment(), TenseSelectionDelegate {

    lateinit var  rootView: DrawerLayout
    private lateinit var listAdapter: TestViewAdapter
    private lateinit var database: AppDatabase
    private lateinit var vocabularyDao: VocabularyDao
    /**
     * Its delegate is set to this fragment in onViewCreated, before rebuildItems is called.
     */
    val tenseAdapter = ConjugationAdapter (0)
    /**
     * Set in onCreateView; refreshSummary and onViewCreated dereference it with !!, so they must
     * run after onCreateView.
     */
    private var binding: DrawerContentBinding? = null


    override fun onDestroy() {
        super.onDestroy()
        database.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listAdapter = TestViewAdapter(requireContext(), 1)
        listAdapter.source = this

        val context = context
        // vocabularyDao is set only in this branch, and onCreateView and refreshSummary both use
        // it.
        if (context != null) {
            try {
                val db = AccentSettings.databaseBuilder(context, "vocabularies")
                // Lets the DAO counts in onCreateView and refreshSummary run on the main thread.
                db.allowMainThreadQueries()
                database = db.build()
            } catch (ex:Exception ) {
                println("Could not initiate Database")
                throw IllegalStateException("Could not initiate Database", ex)
            }
            // The build succeeded here: the catch above rethrows a failure with its cause.
            vocabularyDao = database.vocabularyDao()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DrawerContentBinding.inflate(inflater, container, false)
        // The root of this layout must be a DrawerLayout, or the cast throws.
        rootView = binding!!.root as DrawerLayout


        val recycler = binding!!.recyclerView
        recycler.setNestedScrollingEnabled(true)
        val manager = LinearLayoutManager(activity)
        recycler.setLayoutManager(manager)
        recycler.setAdapter(listAdapter)

        // Two rows, regular then irregular, each carrying its count from the DAO.
        val list = mutableListOf<VerbTypeEntry>()


        val regularCount = vocabularyDao.countRegular()
        list.add(VerbTypeEntry("regular", regularCount))

        val irregularCount = vocabularyDao.countIrregular()
        list.add(VerbTypeEntry("irregular", irregularCount))

        listAdapter.items = list
        listAdapter.notifyDataSetChanged()



        var toolbar = rootView.findViewById<Toolbar>(R.id.toolbar_settings)
        toolbar.setNavigationOnClickListener (PracticeAllClickListener(this, 0))

        var appBar = rootView.findViewById<AppBarLayout>(R.id.app_bar_layout)

        appBar.addOnOffsetChangedListener(ToolbarOffsetListener(toolbar, this, 0))



        rootView.findViewById<Button>(R.id.tense_action_button).setOnClickListener (PracticeAllClickListener(this, 1))
        rootView.findViewById<Button>(R.id.action_button_reset).setOnClickListener(PracticeAllClickListener(this, 2))

        val context = requireContext()
        val settings: SharedPreferences = context.getSharedPreferences(PreferenceKeys.preferencesName(context), Context.MODE_PRIVATE)
        val editor = settings.edit()

        // getStringSet with a non-null default does not return null; the Elvis operator only gives
        // the value a non-null type.
        var entrySet: Set<String> = settings.getStringSet("selectedTenses", emptySet()) ?: emptySet()

        // Preselect the first two tenses of the first accent when nothing is selected yet
        if (entrySet.isEmpty()) {
            val  accentEntry = MyApplication.instance.moods()
            // first() throws if moods() is empty.
            val accentKey = accentEntry.first()
            val  tenses: List<String>? = AccentSettings.getSelectorGroups()[accentKey]

            // With accent key A and tenses [t1, t2, t3], the set becomes {"A t1", "A t2"}, so the
            // list must hold at least two tenses. If the group is missing, the empty set is
            // stored.
            if (tenses != null) {
                entrySet = setOf("$accentKey ${tenses[0]}", "$accentKey ${tenses[1]}")
            }



            editor.putStringSet("selectedTenses", entrySet)
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so refreshSummary below already counts the new set.
            editor.apply()
        }
        refreshSummary()


        return binding!!.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tenseAdapter.delegate = this
        var recycler = rootView.findViewById<RecyclerView>(R.id.choose_tense_recycler)
        recycler.setNestedScrollingEnabled(true)
        val manager = LinearLayoutManager(activity)
        recycler.setLayoutManager(manager)

        recycler.setAdapter(tenseAdapter)
        tenseAdapter.rebuildItems()

        // The drawer content starts with navLayout hidden and the verb list shown.
        binding!!.navLayout.setVisibility(View.GONE)
        binding!!.recyclerView.setVisibility(View.VISIBLE)

    }

    override fun openTenseGuide(tenseName: String) {
        val bundle = Bundle()
        // The tense is handed over as the tense_name argument of the guide fragment.
        bundle.putString("tense_name", tenseName)
        val conjuguideFragment = ConjugationGuideFragment()
        conjuguideFragment.arguments = bundle
        conjuguideFragment.show(parentFragmentManager, "conjugationGuideFragment")
    }

    override fun isEnabled2(): Boolean {
        // Always true.
        return true
    }

    fun refreshSummary() {
        binding!!.footerText.setText(requireContext().getString(R.string.info_card3_text))
        val actionText = requireContext().getText(R.string.chooser_dialog_title)
        binding!!.actionButton.setText(actionText)


        val context = requireContext()
        // Counts the stored set. With two tenses selected, the title becomes "2" followed by the
        // default_tense_summary string.
        val count = context.getSharedPreferences(PreferenceKeys.preferencesName(context), Context.MODE_PRIVATE).getStringSet("selectedTenses", emptySet())?.size ?: 0
        val selectedString = this.context?.getString(R.string.default_tense_summary) ?: "selected"
        val titleText = "$count $selectedString"
        binding!!.titleText.setText(titleText)


        // This query runs on every refresh, so each tense toggle repeats the count.
        val vocabCount = vocabularyDao.getCount()
        val subTitleText = requireContext().getString(R.string.total_items_title, vocabCount)
        binding!!.subtitleText.setText(subTitleText)
    }

    override fun isTenseSelected(name: String) : Boolean{
        val context = requireContext()
        // Names must match the stored form: the accent key and the tense joined by one space.
        val selectedTenses = context.getSharedPreferences(PreferenceKeys.preferencesName(context), Context.MODE_PRIVATE).getStringSet("selectedTenses", emptySet())!!


        return selectedTenses.contains(name)

    }

    override fun setTenseSelected(tenseName: String, flag: Boolean) {
        val context = requireContext()
        val settings: SharedPreferences = context.getSharedPreferences(PreferenceKeys.preferencesName(context), Context.MODE_PRIVATE)
        val allTenses = settings.getStringSet("selectedTenses", emptySet())!!

        // The set returned by getStringSet must not be modified, so a copy is edited and written
        // back. Adding a name already present, or removing one that is absent, leaves it
        // unchanged.
        val mutableTenses: MutableSet<String> = allTenses.toMutableSet()
        if (!flag) mutableTenses.remove(tenseName)
        else mutableTenses.add(tenseName)
        settings.edit().putStringSet("selectedTenses", mutableTenses).apply()
        // Updates the title count after each toggle.
        refreshSummary()
    }


}
