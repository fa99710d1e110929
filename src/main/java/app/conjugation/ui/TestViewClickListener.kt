/*
 * Dispatches a click to one of several actions on the owning TestViewFragment, chosen by the
 * integer index fixed when the listener is built. The actions cover showing help and reference
 * dialogs, briefly flipping the test switcher, opening or closing drawers, navigating up, and
 * speaking the first row's prompt. Indices 0 to 6 have their own branches, and every other value
 * opens the conjugation guide.
 */
package app.conjugation.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import com.zenvalia.conjuu.R
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import com.zenvalia.conjuu.ui.testView.TestViewFragment
import app.conjugation.guide.ConjugationGuideFragment
import app.conjugation.guide.AccentHintFragment
import app.conjugation.guide.VocabularyFragment

class TestViewClickListener(
    val fragment: TestViewFragment,
    // selects which click action this listener performs
    val index: Int
) : View.OnClickListener {

    /**
     * The layout argument is ignored, and the listener is fixed to index 1, so it always flips the
     * switcher.
     */
    constructor(layout: LinearLayout, fragment: TestViewFragment) : this(fragment, 1)

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val introFragment: AccentHintFragment = AccentHintFragment()
                // Non-cancelable, so back presses and outside touches can't dismiss the hint
                // dialog.
                introFragment.isCancelable = false
                val dialog: Dialog? = introFragment.dialog
                dialog?.setCancelable(false)
                introFragment.show(
                    fragment.childFragmentManager,
                    "AccentHintView"
                )
                // Hides the hint trigger once the dialog is shown; the double-bang throws if the
                // binding is null.
                fragment.mainBinding!!.accentHint.setVisibility(View.GONE)
            }

            1 -> {
                val switcher: ViewSwitcher = fragment.rootView.findViewById(R.id.testSwitcher)!!
                switcher.showNext()
                // Each click posts its own restore, so two clicks within 3000 ms queue two
                // showPrevious calls.
                Handler(Looper.getMainLooper()).postDelayed({ switcher.showPrevious() }, 3000L)
            }

            2 -> {
                fragment.openReviewDrawer()
            }

            3 -> {
                Log.d("CONJUU", "I heard a click")
                // Here rootView is used directly as the drawer layout, while index 1 searches
                // inside it for the switcher.
                val drawer = fragment.rootView
                // Throws IllegalArgumentException when no drawer has gravity START.
                drawer.closeDrawer(GravityCompat.START)
            }

            4 ->
                NavHostFragment.findNavController(this.fragment).navigateUp()

            5 -> {
                // Ignored while speech is already playing, so taps don't start overlapping
                // utterances.
                if (fragment.isSpeaking) return
                // Only the row at adapter position 0 is ever spoken.
                val item = fragment.recyclerView.findViewHolderForAdapterPosition(0)
                val conjugationViewHolder: ConjugationViewHolder
                run {
                    conjugationViewHolder = item as ConjugationViewHolder
                }
                if (conjugationViewHolder.entry == null) return
                // Marked pending before speakText is called.
                fragment.isPendingSpeech = true
                val promptText: String =
                    ConjugationViewHolder.formatPrompt(conjugationViewHolder.entry!!)
                fragment.speakText(
                    promptText, conjugationViewHolder.entry!!.index, true
                )
                conjugationViewHolder.highlight(conjugationViewHolder.entry!!)
            }

            6 -> run {
                // The current conjugation's vocabularyId selects the vocabulary entry, which is
                // shown alongside that conjugation through the parent fragment manager.
                val vocabulary =
                    fragment.vocabularyDao.findById(
                        fragment.sessionController.currentConjugation!!.vocabularyId
                    )
                VocabularyFragment(
                    vocabulary,
                    fragment.sessionController.currentConjugation!!
                )
                    .show(fragment.parentFragmentManager, "reference_dialog_fragment")
            }

            else -> { // launch ConjugationGuideFragment
                val args: Bundle = Bundle()
                // The guide reads the current tense from the "tense_name" argument.
                args.putString(
                    "tense_name",
                    fragment.sessionController.currentConjugation!!.tense
                )
                val conjugationGuideFragment: ConjugationGuideFragment = ConjugationGuideFragment()
                conjugationGuideFragment.arguments = args
                conjugationGuideFragment.show(
                    fragment.childFragmentManager, "conjugationGuideFragment"
                )
            }
        }
    }
}
