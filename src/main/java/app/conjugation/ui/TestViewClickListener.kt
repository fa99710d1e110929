package app.conjugation.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import androidx.drawerlayout.widget.DrawerLayout
import com.zenvalia.conjuu.ui.testView.TestViewFragment
import app.conjugation.guide.ConjugationGuideFragment
import app.conjugation.guide.IntroFragment
import app.conjugation.guide.VocabularyFragment

class TestViewClickListener(
    val fragment: TestViewFragment,
    // selects which click action this listener performs
    val index: Int
) : View.OnClickListener {

    /**
     * The layout is ignored, and this constructor always selects action 1.
     */
    constructor(layout: LinearLayout, fragment: TestViewFragment) : this(fragment, 1)

    override fun onClick(v: View) {
        // Any index above 6, or below 0, opens the conjugation guide.
        when (index) {
            0 -> {
                val introFragment: IntroFragment = IntroFragment()
                introFragment.e0 = false
                val dialog: Dialog? = introFragment.j0
                // The dialog may be null at this point, in which case it is left cancelable.
                dialog?.setCancelable(false)
                introFragment.t0(
                    fragment.D(),
                    "AccentHintView"
                )
                fragment.mainBinding!!.pinyinText.setVisibility(View.GONE)
            }

            1 -> {
                val switcher: ViewSwitcher = fragment.rootView.findViewById(2131297029)
                switcher.showNext()
                // Switches back after 3000 ms on the main thread, so the next view shows only
                // briefly.
                Handler(Looper.getMainLooper()).postDelayed({ switcher.showPrevious() }, 3000L)
            }

            2 -> {
                fragment.closeReviewDrawer()
            }

            3 -> {
                Log.d("CONJUU", "I heard a click")
                val drawer = fragment.rootView
                val drawerView: View = drawer.d(8388611)
                    ?: throw IllegalArgumentException(
                        "No drawer view found with gravity " + DrawerLayout.i(8388611)
                    )
                drawer.b(drawerView)
            }

            4 ->
                k2.b_2.c(this.fragment).n()

            5 -> {
                // Does nothing while the fragment is speaking.
                if (fragment.speaking) return
                val item = fragment.recyclerView.E(0)
                val conjugationViewHolder: ConjugationViewHolder
                run {
                    // Throws if the first holder is null or not a ConjugationViewHolder.
                    conjugationViewHolder = item as ConjugationViewHolder
                }
                if (conjugationViewHolder.entry == null) return
                // Set before speakText is called.
                fragment.promptSpoken = true
                val promptText: String =
                    ConjugationViewHolder.formatPrompt(conjugationViewHolder.entry!!)
                fragment.speakText(
                    promptText, conjugationViewHolder.entry!!.index, true
                )
                conjugationViewHolder.highlight(conjugationViewHolder.entry!!)
            }

            6 -> run {
                val vocabulary =
                    fragment.vocabularyDao.getVocabulary(
                        fragment.sessionController.currentQuestion!!.vocabularyId
                    )
                VocabularyFragment(
                    vocabulary,
                    fragment.sessionController.currentQuestion!!
                )
                    .t0(fragment.G(), "reference_dialog_fragment")
            }

            else -> { // launch ConjugationGuideFragment
                val args: Bundle = Bundle()
                // The guide receives the current question's tense under "tense_name".
                args.putString(
                    "tense_name",
                    fragment.sessionController.currentQuestion!!.tense
                )
                val conjugationGuideFragment: ConjugationGuideFragment = ConjugationGuideFragment()
                conjugationGuideFragment.l0(args)
                conjugationGuideFragment.t0(
                    fragment.D(), "conjugationGuideFragment"
                )
            }
        }
    }
}
