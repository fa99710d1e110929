/*
 * Applies each ValueAnimator frame to a target chosen by an integer kind fixed at construction.
 * Kinds 0 and 2 set a checkbox's left margin, 1 fades a checked icon and records the progress, 3
 * sets a footer divider's width, 4 invalidates the parent of an action bar's container view, and
 * any other kind sets an end icon's alpha. The target is held as Any and cast on every frame, so
 * the kind must match the target's type, and the animator must produce Int or Float to suit that
 * kind, or a ClassCastException is thrown.
 */
package app.ui.listeners

import appcompat.ActionBarUpdateListener
import material.CardViewHelperInternals
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.conjugation.ui.ConjugationViewHolder
import app.studylist.SelectItemViewHolder
import appcompat.WindowDecorActionBarInternals
import material.ClearTextIconDelegate

class AnimationUpdateListener(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Builds the kind-4 listener with the ActionBarUpdateListener as its target.
     */
    constructor(listener: ActionBarUpdateListener, view: View) : this(4, listener)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val t = target as CheckBoxHolder
                val value = animation.animatedValue as Int
                val binding = t.binding
                // Reassigning layoutParams is what makes the view lay itself out again; changing
                // the margin field alone would not.
                val params = binding.slItemCheckBox.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = value
                binding.slItemCheckBox.layoutParams = params
            }
            1 -> {
                val t = target as CardViewHelperInternals
                val value = animation.animatedValue as Float
                // Maps a Float from 0 to 1 onto alpha 0 to 255; for example, 0.5 gives 127 after
                // truncation.
                t.checkedIcon.alpha = (value * 255f).toInt()
                t.checkedAnimationProgress = value
            }
            2 -> {
                val t = target as SelectItemViewHolder
                val value = animation.animatedValue as Int
                val binding = t.binding
                val params = binding.slItemCheckBox.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = value
                binding.slItemCheckBox.layoutParams = params
            }
            3 -> {
                val t = target as ConjugationViewHolder
                val value = animation.animatedValue as Int
                val binding = t.binding
                val params = binding.footerDivider.layoutParams
                params.width = value
                binding.footerDivider.layoutParams = params
            }
            4 -> {
                val t = target as ActionBarUpdateListener
                ((t.owner as WindowDecorActionBarInternals).containerView.parent as View).invalidate()
            }
            else -> {
                val t = target as ClearTextIconDelegate
                val value = animation.animatedValue as Float
                t.endIconView.alpha = value
            }
        }
    }
}
