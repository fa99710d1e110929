/*
 * Feeds one RecyclerView with one of three lists, chosen once per instance by viewType: purchase
 * offers, verb types with on/off switches, or the rows of a conjugation test. Each mode picks its
 * row type in getItemViewType, builds the matching binding and holder in onCreateViewHolder, and
 * fills it in onBindViewHolder. The untyped source and host hold a different object in each mode,
 * and the dataSource, fragment and iapHelperObserver getters cast them to what that mode needs. In
 * billing mode, refresh rebuilds items from the billing connection's flags; the other modes need
 * the caller to assign items. Listeners built during binding get the adapter and the item, so row
 * events come back through this adapter.
 */
package app.billing

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import app.conjugation.VerbTypeEntry
import app.conjugation.VerbTypeHolder
import app.conjugation.ui.AnswerTextWatcher
import app.conjugation.ui.ConjugationViewHolder
import app.conjugation.ui.EditorActionListener
import app.conjugation.ui.FocusChangeListener
import app.conjugation.ui.Question
import app.conjugation.ui.QuizEntry
import app.conjugation.ui.SpeakerViewHolder
import app.conjugation.ui.TimedQuestion
import app.conjugation.ui.VerbQuizViewModel
import app.conjugation.ui.ButtonClickListener
import app.tasks.RecyclerAdapter
import app.tasks.RecyclerViewHolder
import app.ui.binding.ButtonPairBinding
import app.ui.binding.DialogTextButtonBinding
import app.ui.binding.LoginFormBinding
import app.ui.binding.MediaActionsBinding
import app.ui.binding.TitleBinding
import app.ui.clicks.BuyPriceViewHolder
import app.ui.clicks.HeaderItem
import app.ui.clicks.ListItem
import app.ui.clicks.ProUpgradeItem
import app.ui.clicks.ProductItem
import app.ui.clicks.ProductViewHolder
import app.ui.clicks.HeaderRowViewHolder
import app.ui.listeners.ClickHandler
import app.ui.listeners.CompoundButtonListener

import com.zenvalia.conjuu.R
import com.zenvalia.conjuu.ui.studylist.PracticeAllFragment
import com.zenvalia.conjuu.ui.testView.TestViewFragment

import androidx.core.content.ContextCompat
import app.prefkeys.PreferenceKeys
import app.runtime.AnimatorFlipTask
import app.ui.binding.SelectItemBinding
import androidx.databinding.ViewDataBinding
import kotlin.random.Random
import com.android.billingclient.api.ProductDetails

class TestViewAdapter : RecyclerAdapter {
    // Which list this adapter shows: 0 billing sections, 1 verb types, 2 test questions
    val viewType: Int

    // Data source (2), practice delegate (1) or billing observer (0)
    var source: Any? = null

    // Context (0, 1) or the test view delegate (2)
    var host: Any? = null

    /**
     * Must be assigned before the RecyclerView asks for the count: the no-argument constructor
     * leaves it unset, so getItemCount throws UninitializedPropertyAccessException until the
     * caller fills it. Rows are cast per mode, to Question in mode 2, VerbTypeEntry in mode 1 and
     * ListItem in mode 0.
     */
    lateinit var items: List<Any>

    /**
     * In test-question mode, host and source stay null here. Before binding, the caller must set
     * host to the TestViewFragment and source to the VerbQuizViewModel, or the fragment and
     * dataSource getters throw.
     */
    constructor() : super() {
        viewType = 2
    }

    /**
     * Stores the context as host and starts with an empty list. Billing mode then needs source set
     * to the BillingConnection and rows from refresh, and verb-type mode needs source set to the
     * PracticeAllFragment and items filled by the caller.
     */
    constructor(context: Context, viewType: Int) : super() {
        this.viewType = viewType
        host = context
        items = emptyList()
    }

    override fun getItemCount() = items.size

    /**
     * Row types come from the items in modes 2 and 0 and must match the cases in
     * onCreateViewHolder. For questions, kind 1 builds a ConjugationViewHolder and kind 2 builds a
     * SpeakerViewHolder; for billing, 1 is a header, 5 a product and 6 the pro upgrade. Mode 1
     * uses the base class's type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            2 -> (items[position] as Question).kind
            0 -> (items[position] as ListItem).viewType
            else -> super.getItemViewType(position)
        }
    }

    /**
     * A type without a case throws IllegalStateException, so a new Question kind or ListItem
     * viewType needs a case here as well as in onBindViewHolder. Mode 1 ignores the type and
     * always builds a VerbTypeHolder over studylist_item_cell.
     */
    override fun onCreateViewHolder(parent: RecyclerView, type: Int): RecyclerViewHolder {
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                return when (type) {
                    1 -> HeaderRowViewHolder(TitleBinding.inflate(inflater, parent, false))
                    5 -> ProductViewHolder(DialogTextButtonBinding.inflate(inflater, parent, false))
                    6 -> BuyPriceViewHolder(ButtonPairBinding.inflate(inflater, parent, false))
                    else -> throw IllegalStateException("Unsupported viewType $type")
                }
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding: SelectItemBinding = ViewDataBinding.inflateInternal(inflater, R.layout.studylist_item_cell, parent, false, null)
                VerbTypeHolder(itemBinding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                when (type) {
                    1 -> {
                        val itemBinding = LoginFormBinding.inflate(inflater, parent, false)
                        return ConjugationViewHolder(itemBinding)
                    }

                    2 -> {
                        val itemBinding = MediaActionsBinding.inflate(inflater, parent, false)
                        return SpeakerViewHolder(itemBinding)
                    }

                    else -> throw IllegalStateException("Unsupported viewType $type")
                }
            }
        }
    }

    /**
     * Casts each holder to the class onCreateViewHolder built for that item's type, so an item
     * whose class does not match its kind or viewType ends in ClassCastException. Listeners are
     * set again on every bind, so a recycled row does not keep the previous item's listeners.
     */
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        when (viewType) {
            2 -> {
                // This is null when the fragment is not attached, and the QuizEntry branch asserts
                // it non-null, so binding a QuizEntry row needs an attached fragment.
                val context = fragment.context
                when (val item = items[position] as Question) {
                    is QuizEntry -> {
                        val vh = holder as ConjugationViewHolder
                        vh.entry = (item)

                        val pronoun = item.pronoun

                        val binding = vh.binding
                        // The pronoun goes into passwordField, while the answer is typed into
                        // emailField, which gets the watcher and listeners below.
                        binding.passwordField.setText(pronoun)
                        val colorSecondaryDark = ContextCompat.getColor(context!!, R.color.colorSecondaryDark)
                        val colorFail = ContextCompat.getColor(context, R.color.colorFail)

                        val colorAccent = ContextCompat.getColor(context, R.color.colorAccent)
                        val colorEdit = ContextCompat.getColor(context, R.color.colorEdit)

                        val colorPrimaryDark = ContextCompat.getColor(context, R.color.colorPrimaryDark)
                        val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)
                        ContextCompat.getColor(context, R.color.colorSuccess)
                        // addTextChangedListener adds to any existing watchers. Without this
                        // removal, a recycled field would also send edits, and the setText below,
                        // to the question it showed before.
                        vh.textWatcher?.let(binding.emailField::removeTextChangedListener)
                        // Mode 1 is answer entry: the field shows the answer given so far and
                        // stays editable, and the error text, logo and bottom divider are hidden.
                        // Any other mode hands display to the holder's bindEntry and makes the
                        // bottom divider clickable, passing code 3 to ClickHandler.
                        if (dataSource.mode == 1) {
                            binding.emailField.setText(item.givenAnswer)
                            binding.emailField.isEnabled = (true)
                            binding.emailField.setTextColor(colorEdit)
                            binding.errorText.visibility = View.GONE
                            binding.logoImage.visibility = View.GONE
                            binding.topDivider.setBackgroundColor(colorPrimary)
                            binding.footerDivider.setLayoutParams(binding.footerDivider.getLayoutParams()
                                .apply {
                                    width = 1
                                })
                            binding.footerDivider.visibility = View.GONE
                            binding.emailField.setTextColor(colorEdit)
                            binding.passwordField.setTextColor(colorAccent)
                            binding.bottomDivider.visibility = View.GONE
                        } else {
                            vh.bindEntry(item, context)
                            binding.bottomDivider.setOnClickListener(ClickHandler(vh, item,
                                    this@TestViewAdapter, 3))
                        }

                        binding.submitButton.visibility = View.GONE
                        // Built fresh on each bind with the current item and holder, so focus on a
                        // recycled field is reported for the question it now shows.
                        binding.emailField.onFocusChangeListener = FocusChangeListener(this, item,
                                context, vh)

                        // The watcher is added only after the text has been filled in above, so
                        // filling the field during bind does not reach it. It is kept on the
                        // holder so the next bind can remove it.
                        vh.textWatcher = AnswerTextWatcher(this, item).also(binding.emailField::addTextChangedListener)
                        // An index below 5 gets a Next action key and any higher index gets Done:
                        // index 4 shows Next, and index 5 shows Done.
                        binding.emailField.imeOptions = (if (item.index < 5) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE)

                        val prefs = context.getSharedPreferences(PreferenceKeys.preferencesName(context),
                              Context.MODE_PRIVATE)

                        // Read on every bind, so a changed setting reaches rows as they are
                        // rebound. A key that was never written counts as enabled.
                        val autoCopyEnabled = prefs.getBoolean("settingAutoCopy", true)

                        binding.emailField.setOnEditorActionListener(EditorActionListener(
                            autoCopyEnabled, this, item))

                        // The button is hidden above but still wired. Code 5 sets it apart from
                        // the billing confirm button, which passes 0 to the same listener class.
                        binding.submitButton.setOnClickListener(DispatchingClickListener(this, item, 5))
                    }

                    is TimedQuestion -> {
                        val vh = holder as SpeakerViewHolder
                        // The mode is shifted by one, so mode 1 hits case 0 and mode 2 hits case
                        // 1; any other mode leaves both buttons as the recycled row had them. In
                        // mode 1 the primary button is hidden and the secondary shows
                        // button_extend with no icon. In mode 2 the primary button shows, and the
                        // secondary reads keep with a timer icon when the test controller reports
                        // isUnlocked, or button_skip with no icon otherwise.
                        when ((dataSource.mode - 1)) {
                            0 -> {
                                holder.binding.primaryButton.visibility = View.GONE
                                with(holder.binding.primaryButton) {
                                    visibility = View.GONE
                                }
                                (fragment.context?.getString(R.string.button_extend) ?: "ERROR").let {
                                    with(holder.binding.secondaryButton) {
                                        text = it
                                        icon = null
                                    }
                                }
                            }
                            1 -> {
                                holder.binding.primaryButton.visibility = View.INVISIBLE
                                with(holder.binding.primaryButton) {
                                    visibility = View.VISIBLE
                                }
                                val isUnlocked = fragment.testController.isUnlocked
                                with(holder.binding.secondaryButton) {
                                    text = if (isUnlocked) (fragment.context?.getString(R.string.keep) ?: "ERROR") else (fragment.context?.getString(R.string.button_skip) ?: "ERROR")
                                    icon = if (isUnlocked) {
                                        ContextCompat.getDrawable(context!!, R.drawable.ic_timer)
                                                    } else null
                                }
                            }
                        }

                        with(holder.binding.iconView) {
                            // The praise animation shows only in mode 2 with allAnswersCorrect set.
                            // Otherwise it is hidden so a recycled row drops it.
                            if ((dataSource.mode == 2) && (dataSource.allAnswersCorrect)) {
                                // nextInt(4) returns 0 to 3, so one of the four praise drawables
                                // is always set as the background. The block's value is its last
                                // line, the background cast to AnimatedVectorDrawable, and the
                                // holder keeps it.
                                vh.drawable = with(Random.nextInt(4)) {
                                    when (this) {
                                        0 -> setBackgroundResource(R.drawable.praise_heart_to_offer)
                                        1 -> setBackgroundResource(R.drawable.praise_tick)
                                        2 -> setBackgroundResource(R.drawable.praise_okay)
                                        3 -> setBackgroundResource(R.drawable.praise_great)
                                        else -> null
                                    }
                                    background as AnimatedVectorDrawable
                                }
                                visibility = View.VISIBLE
                                // The AnimatorFlipTask gets the holder and runs on the main thread
                                // after the question's elapsedMillis.
                                Handler(Looper.getMainLooper()).postDelayed(AnimatorFlipTask(12,
                                        holder), (item as TimedQuestion).elapsedMillis)
                            } else {
                                visibility = View.GONE
                            }
                        }

                        with(holder.binding) {
                            // Both buttons share the conjugation ButtonClickListener and are told
                            // apart by code: 0 for the primary button and 1 for the secondary.
                            primaryButton.setOnClickListener(ButtonClickListener(this@TestViewAdapter, 0))
                            secondaryButton.setOnClickListener(ButtonClickListener(this@TestViewAdapter, 1))
                        }
                    }
                }
            }

            // Inside with(holder), source and the slItem labels resolve on the VerbTypeHolder,
            // because the adapter's own source is typed Any? and has no such members. The
            // adapter's fields are reached through this@TestViewAdapter.
            1 -> with(holder as VerbTypeHolder) {
                val tenseEntry = items[position] as VerbTypeEntry
                val tenseName = tenseEntry.name

                with(source) {
                    with(slItemTitleLabel) {
                        // The keys irregular and regular get fixed German labels; any other name
                        // is shown unchanged.
                        text = when (tenseName) {
                            "irregular" -> "Starke"
                            "regular" -> "Schwache"
                            else -> tenseName
                        }
                    }

                    tenseEntry.count.also {
                        // The count fills the verb_count format string, which is resolved through
                        // the adapter's host context.
                        slItemSubtitleLabel.text = (this@TestViewAdapter.host as Context)
                                .getString(R.string.verb_count, it)
                    }
                }

                with(source.slItemSwitch) {
                    // The listener is cleared before isChecked is set, so setting the state of a
                    // recycled switch does not fire the listener of the entry it showed before.
                    // The new listener is attached last.
                    setOnCheckedChangeListener(null)

                    // The fragment supplies the context for the preferences. A null source throws
                    // here, and a source of another type throws ClassCastException.
                    val delegate = this@TestViewAdapter.source as PracticeAllFragment?
                            ?: throw UninitializedPropertyAccessException("lateinit property delegate has not been initialized")
                    val context = delegate.requireContext()

                    val prefs = context
                            .getSharedPreferences(PreferenceKeys.preferencesName(context),
                                    Context.MODE_PRIVATE)

                    // The switch is checked when the entry's name is in the saved set. With
                    // nothing saved, the default empty set leaves every switch off.
                    val verbTypes = prefs.getStringSet("selectedVerbTypes", emptySet())

                    isChecked = (tenseName in verbTypes!!)

                    // Code 1 and the entry go to CompoundButtonListener, so a toggle reports which
                    // verb type changed.
                    setOnCheckedChangeListener(CompoundButtonListener(this@TestViewAdapter, 1,
                            tenseEntry))
                }
            }

            0 -> {
                // A ListItem of any other subclass falls to the last case, where it is cast to
                // HeaderRowViewHolder and shows a fixed error title.
                when (val item = items[position] as ListItem) {
                    is HeaderItem -> (holder as HeaderRowViewHolder).binding.titleText.setText(item.header)
                    is ProductItem -> {
                        val context = host as Context
                        (holder as ProductViewHolder).let { vh ->
                            vh.bindUnlockText(context, item.productName)

                            // A price is looked up only while the holder's priceSet is false and
                            // the purchases list is not empty. The entries are cast to
                            // ProductDetails and matched by productId against the item's
                            // productName; when nothing matches, bindPrice gets null.
                            if (!vh.priceSet) {
                                if (!iapHelperObserver.purchases.isEmpty()) {
                                    val tenseUnlock = iapHelperObserver.purchases.filter { x ->
                                        (x as ProductDetails).productId == item.productName
                                    }.firstOrNull()
                                    vh.bindPrice(tenseUnlock as ProductDetails?, context)
                                }
                            }
                            // The item and code 0 go to DispatchingClickListener, so a click
                            // reports which product row was pressed.
                            vh.binding.confirmButton.setOnClickListener(DispatchingClickListener(this, item,
                                    0
                            ))
                        }
                    }
                    is ProUpgradeItem -> {
                        val context = host as Context
                        (holder as BuyPriceViewHolder).let { vh ->
                               if (!vh.priceSet) {
                                    if (!iapHelperObserver.purchases.isEmpty()) {
                                        // Same lookup as for products, except the match is against
                                        // the fixed pro upgrade id rather than a field of the
                                        // item.
                                        val proUpgrade = iapHelperObserver.purchases.filter { x ->
                                            (x as ProductDetails).productId == ProductIds.proUpgradeProductId
                                        }.firstOrNull()
                                        vh.bindPrice(proUpgrade as ProductDetails?, context)
                                    }
                                }
                            // Both buttons share one listener class and are told apart by code:
                            // buy 0, restore purchases 1 (app.billing.ButtonClickListener).
                            vh.binding.confirmButton.setOnClickListener(app.billing.ButtonClickListener(this, 0))
                            vh.binding.cancelButton.setOnClickListener(app.billing.ButtonClickListener(this, 1))
                        }

                    }
                    else -> {
                        (holder as HeaderRowViewHolder).binding.titleText.setText("EXTRA SECTION ERROR")
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the billing list and redraws every row, and needs source to be the
     * BillingConnection. When isEnabled is true, or both isReady and isConnected are true, the
     * list is empty. Otherwise the header comes first, then a tenses product if isReady is false,
     * a vocabulary product if isConnected is false, and the pro upgrade only if both are false.
     * For example, isReady false with isConnected true gives the header plus tenses, two rows, and
     * both false gives four rows.
     */
    fun refresh() {

        items  = if (!iapHelperObserver.isEnabled && (!iapHelperObserver.isReady || !iapHelperObserver.isConnected)) {

            with(ArrayList<Any>()) {
                add(HeaderItem((host as Context).getText(R.string.header_buy_upgrades).toString()))
                if (!iapHelperObserver.isReady) {
                    add(ProductItem(ProductIds.tensesUnlockProductId))
                }
                if (!iapHelperObserver.isConnected) {
                    add(ProductItem(ProductIds.vocabularyUnlockProductId))
                }
                if (!iapHelperObserver.isReady && !iapHelperObserver.isConnected) {
                    add(ProUpgradeItem())
                }
                this
            }

        } else ArrayList()

        // The whole list is replaced, so every row is redrawn rather than updated one by one.
        notifyDataSetChanged()

    }

    /**
     * source holds a different type in each mode, so each getter casts it. A null source throws
     * UninitializedPropertyAccessException, and an object of another type throws
     * ClassCastException.
     */
    val dataSource: VerbQuizViewModel
        get() = source as VerbQuizViewModel?
                ?: throw UninitializedPropertyAccessException("lateinit property dataSource has not been initialized")

    /**
     * In modes 0 and 1 the constructor stores a Context in host, so this getter works only once a
     * caller has set host to the fragment for the test list.
     */
    val fragment: TestViewFragment
        get() = host as TestViewFragment?
                ?: throw UninitializedPropertyAccessException("lateinit property delegate has not been initialized")

    /**
     * Gives the billing flags and the purchases list that refresh and the billing rows read.
     */
    val iapHelperObserver: BillingConnection
        get() = source as BillingConnection?
                ?: throw UninitializedPropertyAccessException("lateinit property iapHelperObserver has not been initialized")

}
