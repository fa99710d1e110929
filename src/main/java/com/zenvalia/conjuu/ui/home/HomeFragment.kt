/*
 * Runs the app's home screen: a horizontal strip of daily correct and mistake counts read from the
 * answer table, and a vertical list of study lists whose content depends on purchase flags.
 * onCreate builds both adapters, hands this fragment to the list adapter as its listener and
 * BillingConnection, and may show the introduction and vocabulary-update dialogs. onViewCreated
 * attaches the adapters, runs the per-day query and sets the avatar and layout visibility.
 * onResume re-reads preferences and reloads the list when a purchase flag changed. setupIapHelper
 * copies the activity-scoped BillingViewModel's LiveData into the flags and product list, and the
 * BillingConnection overrides answer from those fields.
 */
package com.zenvalia.conjuu.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.BillingConnection
import app.billing.BillingViewModel
import com.zenvalia.conjuu.MainActivity
import com.zenvalia.conjuu.R
import com.zenvalia.conjuu.data.AppDatabase
import app.conjugate.DailyMistakeCorrectCount
import app.conjugate.StudyList
import app.ui.binding.MainContentBinding
import app.conjugation.guide.VocabularyUpdateDialogFragment
import app.conjugation.guide.IntroductionFragment
import app.ui.clicks.HomeClickListener
import app.ui.clicks.ProgressAdapter
import app.ui.clicks.ProgressItem
import app.ui.clicks.StudyListListener
import app.ui.clicks.VocabListAdapter
import java.time.LocalDate
import androidx.navigation.fragment.NavHostFragment
import vocab.importer.VocabularyImporter

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.room.RoomSQLiteQuery
import com.android.billingclient.api.ProductDetails

class HomeFragment: Fragment(), StudyListListener, BillingConnection {
    /**
     * Backing field for binding; it is nulled in onDestroyView so the fragment does not keep the
     * views after they are destroyed.
     */
    private var _binding: MainContentBinding? = null

    lateinit var listAdapter: VocabListAdapter
    private lateinit var progressAdapter: ProgressAdapter

    /**
     * Assigned only when the stored vocabulary version is below 13; otherwise it stays null.
     */
    var vocabularyUpdateDialog: VocabularyUpdateDialogFragment? = null

    /**
     * Valid only between onCreateView, which inflates the binding, and onDestroyView, which clears it. Any other access
     * throws.
     */
    val binding get() = _binding!!
    private lateinit var iapHelperViewModel: BillingViewModel

    /**
     * Copies of the view model's unlock LiveData, filled and kept current by setupIapHelper;
     * onResume compares them with the values stored in preferences.
     */
    @JvmField var proUpgradeUnlocked = false
    @JvmField var tensesUnlocked = false
    @JvmField var vocabularyUnlocked = false

    /**
     * Product list from purchaseStateLive; reportError searches it by productId and getPurchases
     * returns it.
     */
    @JvmField var products: List<ProductDetails> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("CONJUU", "On create")

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // DailyGoalPreference persists the goal as an int.
        val dailyGoal = sharedPref.getInt("dailyGoal", 5)

        // The adapter keeps the goal read here; onResume compares it with the current preference
        // and redraws the strip if it changed.
        progressAdapter = ProgressAdapter(dailyGoal, this, requireContext())
        listAdapter = VocabListAdapter(requireContext(), false)

        // Runs before the adapter gets this fragment as iapHelper, so the flags and products it
        // reads back are already filled from the view model.
        setupIapHelper()
        listAdapter.iapHelper = this
        listAdapter.listener = this
        // Create an editor for SharedPreferences
        with (sharedPref.edit()) {
            // Introduction dialog
            if (! sharedPref.getBoolean("tutorialIntroductionShown", false)) {
                val dlg = IntroductionFragment()
                // Not cancelable
                dlg.isCancelable = false
                dlg.dialog?.setCancelable(false)
                dlg.show(parentFragmentManager, "IntroductionFragment")
                // The flag is written right after show, so the introduction appears at most once,
                // even if the dialog is never finished.
                putBoolean("tutorialIntroductionShown", true)
                apply()

            }
        }
        val mainActivity = (activity as MainActivity)
        val vocabularyImporter = VocabularyImporter(requireContext())
        // The version defaults to 0, so a fresh install is treated as outdated: a stored 12 or a
        // missing value shows the update dialog, and 13 or more skips it.
        val version = (vocabularyImporter.preferences as android.content.SharedPreferences).getInt("vocabularyVersion",0)
        // Vocabulary versions below 13 need an update.
        if(version < 13) {
            Log.d("CONJUU StudyList", "Vocabulary needs update " + version + " < 13");
            Log.d("CONJUU", "Vocabulary needs updating")
            vocabularyUpdateDialog = VocabularyUpdateDialogFragment(this)
            vocabularyUpdateDialog!!.isCancelable = false
            vocabularyUpdateDialog!!.dialog?.setCancelable(false)
            vocabularyUpdateDialog!!.show(parentFragmentManager, "VocabularyUpdateDialogFragment")
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = MainContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // This re-copies the LiveData values into the flags, so the checks below compare the
        // stored preference against the view model's value, not against the previous onResume.
        setupIapHelper()
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())

        val maxWordCount = sharedPref.getInt("dailyGoal", 5)
        val nameTextString = requireContext().getString(R.string.nameText, maxWordCount)
        // Example: goal 5 changed to 10 in settings; maxWordCount is updated and the adapter is
        // detached and reattached so every item is bound again with the new goal.
        if(maxWordCount != progressAdapter.maxWordCount) {
            progressAdapter.maxWordCount = maxWordCount
            // Reattach the adapter so the new daily goal is drawn
            binding.listView.adapter = null
            binding.listView.adapter = progressAdapter
        }

        binding.nameText.text = nameTextString
        binding.dateText.text = requireContext().getString(R.string.dateText)
        // State 0 shows the date text only when some progress day exists; state 1 shows the
        // footer; any other value leaves both views as the layout set them.
        val infoBoxStatus = sharedPref.getInt("infoBoxState", 0)
        if (infoBoxStatus == 0 && progressAdapter.items.size > 0) {
            binding.dateText.visibility = View.VISIBLE
            binding.dateText.text = requireContext().getString(R.string.dateText)
        } else if (infoBoxStatus == 1){
            binding.footerLayout.visibility = View.VISIBLE
        }
        val myPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val newTensesUnlocked = myPreferences.getBoolean("tensesUnlocked", false)
        val newVocabularyUnlocked = myPreferences.getBoolean("vocabularyUnlocked", false)
        val newProUpgradeUnlocked = myPreferences.getBoolean("proUpgradeUnlocked", false)

        // A change in the tenses flag or the pro flag always reloads the list, but a change in the
        // vocabulary flag reloads it only while the adapter shows its promo.
        if(tensesUnlocked != newTensesUnlocked) {
            tensesUnlocked = newTensesUnlocked
            listAdapter.loadItems()
            listAdapter.notifyDataSetChanged()
        }

        if(vocabularyUnlocked != newVocabularyUnlocked) {
            vocabularyUnlocked = newVocabularyUnlocked
            if(listAdapter.showPromo) {
                listAdapter.loadItems()
                listAdapter.notifyDataSetChanged()
            }
        }

        if(proUpgradeUnlocked != newProUpgradeUnlocked) {
            proUpgradeUnlocked = newProUpgradeUnlocked
            listAdapter.loadItems()
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun onStudyListSelected(studyList: StudyList) {
        val args = Bundle()
        // The destination reads the chosen list's id under the key "StudyListID".
        args.putInt("StudyListID", studyList.studyListId)

        NavHostFragment.findNavController(this).navigate(R.id.action_fragment_start_to_fragment_list, args)
    }

    /**
     * Keeps only products whose productId equals the given name; first() needs at least one match
     * and throws NoSuchElementException when there is none. If the view model's purchase view is
     * not ready, a toast is shown instead of the billing flow.
     */
    override fun reportError(productName: String) {
        val productDetails = ArrayList<ProductDetails>()
        for(product in products) {
            if(product.productId == productName) {
                productDetails.add(product)
            }
        }
        if(getIapHelperViewModel().purchaseViewReady) {
            getIapHelperViewModel().launchBillingFlow(requireActivity(), productDetails.first())
        } else {
            Toast.makeText(
                context,
                context?.getText(R.string.purchase_billing_unsuccessful),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("CONJUU", "onViewCreated")
        // The progress strip scrolls horizontally and the study-list grid vertically; both
        // adapters are already built in onCreate.
        binding.listView.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.listView.adapter = progressAdapter

        binding.gridView.isNestedScrollingEnabled = true
        binding.gridView.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.gridView.adapter = listAdapter
        listAdapter.loadItems()

        // Load the correct and mistake counts per day into the progress adapter
        val progressItems = ArrayList<ProgressItem>()
        val answerDao = progressAdapter.progressDao
        val query = RoomSQLiteQuery.acquire(
            "\n            SELECT date(time,\"localtime\") as dateGroup,\n                COUNT(CASE WHEN allCorrect = 1 THEN 1 END) correctCount,\n                COUNT(CASE WHEN allCorrect = 0 THEN 0 END) mistakeCount\n            FROM \n                answer\n            GROUP BY \n                dateGroup\n            ",
            0
        )
        val database = answerDao.callback as AppDatabase
        // The query runs synchronously on the calling thread, and Room requires that it not run
        // inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query, null)
        val dailyCounts = try {
            val rows = ArrayList<DailyMistakeCorrectCount>(cursor.count)
            while (cursor.moveToNext()) {
                val dateGroup = if (cursor.isNull(0)) null else cursor.getString(0)
                val correctCount = cursor.getInt(1)
                val mistakeCount = cursor.getInt(2)
                rows.add(DailyMistakeCorrectCount(correctCount, mistakeCount, dateGroup))
            }
            rows
        } finally {
            cursor.close()
            query.release()
        }
        for (dailyCount in dailyCounts) {
            // SQLite date() returns yyyy-MM-dd text, the format LocalDate.parse expects; a row
            // with a NULL dateGroup makes parse throw.
            val localDate = LocalDate.parse(dailyCount.dateGroup)
            progressItems.add(ProgressItem(localDate, dailyCount.mistakeCount, dailyCount.correctCount))
        }
        progressAdapter.items = progressItems
        progressAdapter.notifyDataSetChanged()

        // With history, the plain avatar is set but hidden (INVISIBLE keeps its space) and the
        // progress area is shown; with none, the winking avatar is visible and the progress area
        // is removed from layout.
        if(progressAdapter.items.size > 0 ) {
            val monkeyIcon = ContextCompat.getDrawable(requireContext(), R.drawable.monkey)
            binding.avatarImage.setImageDrawable(monkeyIcon)
            binding.avatarImage.visibility = View.INVISIBLE
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            val monkeyWinkIcon = ContextCompat.getDrawable(requireContext(), R.drawable.monkey_wink)
            binding.avatarImage.setImageDrawable(monkeyWinkIcon)
            binding.avatarImage.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
        }

        // Converts dp to pixels: at density 2.0 the thumbnail becomes 1750 by 660 px and the close
        // image 1580 by 660 px.
        val scale = requireContext().resources.displayMetrics.density
        val thumbnailWidth = (875 * scale).toInt()
        val closeImageWidth = (790 * scale).toInt()
        val imageHeight = (330 * scale).toInt()
        binding.thumbnailImage.layoutParams.width = thumbnailWidth
        binding.thumbnailImage.layoutParams.height = imageHeight
        binding.closeImage.layoutParams.width = closeImageWidth
        binding.closeImage.layoutParams.height = imageHeight
        // Each view gets its own HomeClickListener with this fragment and a distinct index from 0
        // to 3.
        binding.divider.setOnClickListener(
            HomeClickListener(
                this,
                0
            )
        )

        binding.menuButton.setOnClickListener(
            HomeClickListener(
                this,
                1
            )
        )

        binding.primaryButton.setOnClickListener(
            HomeClickListener(
                this,
                2
            )
        )

        binding.submitButton.setOnClickListener(
            HomeClickListener(
                this,
                3
            )
        )
    }

    override fun onStudyListsUpdated() {
        // Navigates through the action_immediate_recreate action with no arguments.
        NavHostFragment.findNavController(this).navigate(R.id.action_immediate_recreate, null)
    }

    /**
     * The BillingConnection answers come straight from the flags: isConnected returns
     * vocabularyUnlocked, isReady returns tensesUnlocked, and isEnabled returns
     * proUpgradeUnlocked.
     */
    override fun isConnected(): Boolean {
        return vocabularyUnlocked
    }

    override fun getPurchases(): List<ProductDetails> {
        return products
    }

    override fun isReady(): Boolean {
        return tensesUnlocked
    }


    /**
     * Throws if called before setupIapHelper has set the lateinit field.
     */
    fun getIapHelperViewModel(): BillingViewModel{
        return iapHelperViewModel
    }

    fun refreshListAdapter() {
        // Reloads only while the adapter shows its promo, the same rule onResume applies to a
        // vocabulary flag change.
        if(listAdapter.showPromo) {
            listAdapter.loadItems()
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun disconnect() {
        // Asks the view model to query past purchases, passing the host activity.
        getIapHelperViewModel().queryPastPurchases(requireActivity())
    }



    override fun isEnabled(): Boolean {
        return proUpgradeUnlocked
    }

    /**
     * ViewModelProvider scoped to the activity returns the same BillingViewModel for every
     * fragment of that activity. Current values are copied first because a lifecycle observer
     * receives values only once the fragment is started, and setupIapHelper already runs in
     * onCreate. A null LiveData value falls back to an empty product list or false. The observers
     * then overwrite the fields on each later change.
     */
    fun setupIapHelper() {

        Log.d("CONJUU", "setupIAP")

        // Called from both onCreate and onResume, so each call replaces the cached view model reference.
        iapHelperViewModel = ViewModelProvider(requireActivity()).get(BillingViewModel::class.java)
        // To connect immediately upon creation:
        getIapHelperViewModel().connectToGooglePlay()
        products = getIapHelperViewModel().purchaseStateLive.value as List<ProductDetails>?
            ?: java.util.ArrayList()
        tensesUnlocked =
            getIapHelperViewModel().tensesUnlockedLive.value as Boolean? ?: false
        vocabularyUnlocked =
            getIapHelperViewModel().vocabularyUnlockedLive.value as Boolean?
                ?: false
        proUpgradeUnlocked = getIapHelperViewModel().proUpgradeUnlockedLive.value as Boolean?
            ?: false
        getIapHelperViewModel().purchaseStateLive.observe(
            this
        ) { products -> this.products = products as List<ProductDetails> }
        getIapHelperViewModel().proUpgradeUnlockedLive.observe(
            this
        ) { proUpgradeUnlocked -> this.proUpgradeUnlocked = proUpgradeUnlocked as Boolean }
        getIapHelperViewModel().tensesUnlockedLive.observe(this)
        { tensesUnlocked -> this.tensesUnlocked = tensesUnlocked as Boolean }
        getIapHelperViewModel().vocabularyUnlockedLive.observe(
            this
        ) { vocabularyUnlocked -> this.vocabularyUnlocked = vocabularyUnlocked as Boolean }

    }
}
