/*
 * Dialog fragment showing a four-page introduction built from a pager, three mini demo views, two
 * text fields and an action button. onAttach keeps the context and builds the pager adapter, and
 * onCreateView inflates the binding. onViewCreated then fills the page-0 texts, creates the demo
 * controllers, attaches the page change listener and schedules the card's entrance. getTitles and
 * getDescriptions turn starred spans into bold HTML that AccentSettings.toSpanned renders.
 */
package app.conjugation.guide

import app.ui.binding.IntroMiniViewsBinding
import app.ui.clicks.SharedClickListener
import app.conjugation.ui.AnimatorStarter
import app.conjugation.ui.MiniTensesController
import app.settings.AccentSettings
import com.zenvalia.conjuu.R

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import java.util.regex.Pattern

/**
 * Four-page intro. Mini views shift with the pager, and the card slides up once after the view
 * appears.
 */
class IntroductionFragment : DialogFragment() {
    /**
     * Nullable because only onCreateView assigns it; nothing in this class clears it, so later !!
     * reads succeed once the view exists.
     */
    var binding: IntroMiniViewsBinding? = null
    lateinit var parentContext: Context
    lateinit var introductionPagerAdapter: IntroPagerAdapter
    /**
     * These three lateinit controllers are assigned in onViewCreated, and reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var introductionMiniTestViewController: IntroMiniTestViewController
    lateinit var introductionMiniStudylistViewController: VerbGridController
    lateinit var introductionMiniTensesViewController: MiniTensesController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getTitles and getDescriptions read parentContext, so calling either before onAttach
        // throws UninitializedPropertyAccessException.
        parentContext = context
        introductionPagerAdapter = IntroPagerAdapter(context)
    }

    /**
     * All later members dereference binding with !!, so they must only run after this sets it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IntroMiniViewsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.subtitleText.text = AccentSettings.toSpanned(getTitles(0))
        binding!!.titleText.text = AccentSettings.toSpanned(getDescriptions(0))

        // The controllers must exist before the page change listener is attached, because it reads
        // these lateinit fields.
        this.introductionMiniTestViewController = IntroMiniTestViewController(binding!!.testView, parentContext)
        this.introductionMiniStudylistViewController = VerbGridController(binding!!.studyListView, parentContext)
        this.introductionMiniTensesViewController = MiniTensesController(binding!!.tensesView, parentContext)

        val context = AccentSettings.appContext()!!
        // density converts the dp values below to pixels, e.g. at density 2.0, -318 dp gives -636
        // px and -30 dp gives -60 px.
        val density = context.resources.displayMetrics.density

        binding!!.pager.adapter  = this.introductionPagerAdapter
        binding!!.pager.addOnPageChangeListener(IntroPageChangeListener(density, this))

        binding!!.actionButton.setOnClickListener(SharedClickListener(12, this))

        // The cast holds only while the card's parent supplies margin-aware layout params;
        // otherwise it throws ClassCastException.
        var lp: ViewGroup.MarginLayoutParams = binding!!.cardView.layoutParams as ViewGroup.MarginLayoutParams
        // The card starts hidden at -318 dp, matching the animator's first value. density is
        // exact here too, as in MarginAnimationListener.
        lp.bottomMargin = (-318 * density).toInt()

        // Assigning layoutParams back makes the view request a new layout, so the changed margin
        // takes effect.
        binding!!.cardView.layoutParams = lp

        // Animates from -318 to -30 dp over 700 ms. MarginAnimationListener turns each value into
        // pixels.
        val animator: ValueAnimator = ValueAnimator.ofInt(-318, -30)
        animator.duration = 700
        animator.addUpdateListener(MarginAnimationListener(density, this))
        animator.addListener(AnimationEndListener(this))

        val handler = Handler(Looper.getMainLooper())
        // Posted to the main looper, so the animation starts on the UI thread one second after
        // creation.
        handler.postDelayed(AnimatorStarter(animator, 1), 1000)
    }

    // Turns *text* into <b>text</b>
    fun toBold(text: String):String {
        // Non-greedy, so "*a* or *b*" becomes "<b>a</b> or <b>b</b>". A lone asterisk is left
        // unchanged.
        val regex = Pattern.compile("\\*(.*?)\\*")
        // .*? does not cross line breaks, so a starred span split over two lines keeps its plain
        // asterisks.
        val matcher = regex.matcher(text)
        // Kotlin keeps $1 as literal text because a template name cannot start with a digit, so
        // replaceAll sees the group reference and inserts the starred text.
        return matcher.replaceAll("<b>$1</b>")
    }

    /**
     * index must be 0..3, or the list lookup throws IndexOutOfBoundsException. Each call loads all
     * four strings.
     */
    public fun getDescriptions(index: Int): String {
        // Index 1 selects the study-lists string and index 2 the tense-chooser string; toBold runs
        // only on the selected one.
        return toBold(listOf(
            parentContext.getString(R.string.LLDEIntroDescription0),
            parentContext.getString(R.string.LLDEIntroDescriptionStudyLists),
            parentContext.getString(R.string.LLIntroDescriptionTensesChooser),
            parentContext.getString(R.string.LLDEIntroDescription3)
        )[index])
    }


    /**
     * Same page order and index range as getDescriptions.
     */
    public fun getTitles(index: Int): String {
        return toBold(listOf(
            parentContext.getString(R.string.LLDEIntroTitle0),
            parentContext.getString(R.string.LLIntroTitleStudyLists),
            parentContext.getString(R.string.LLIntroTitleTensesChooser),
            parentContext.getString(R.string.LLDEIntroTitle3)
        )[index])
    }

}
