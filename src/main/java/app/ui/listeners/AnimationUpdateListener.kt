package app.ui.listeners

import B0.D_2
import X1.c_2
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.conjugation.ui.ConjugationViewHolder
import app.studylist.SelectItemViewHolder
import e.T_2
import r2.j_2

/**
 * kind picks the target's type and the update applied to it. A target that does not match its kind
 * throws ClassCastException on the first frame.
 */
class AnimationUpdateListener(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The view argument is not kept. This form only builds the redraw case, kind 4.
     */
    constructor(listener: D_2, view: View) : this(4, listener)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val t = target as CheckBoxHolder
                val value = animation.animatedValue as Int
                val binding = t.binding
                // Kinds 0 and 2 need an Int animator, e.g. ValueAnimator.ofInt, because the value
                // is cast to Int and used as a pixel margin.
                val params = binding.slItemCheckBox.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = value
                // The params are assigned back so the view requests a new layout. Changing the
                // margin alone would not move the checkbox.
                binding.slItemCheckBox.layoutParams = params
            }
            1 -> {
                val t = target as c_2
                val value = animation.animatedValue as Float
                // Maps a 0..1 fraction onto the 0..255 alpha range, e.g. 0.5 gives 127.
                t.j.alpha = (value * 255f).toInt()
                t.x = value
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
                val t = target as D_2
                ((t.b as T_2).i.parent as View).invalidate()
            }
            else -> {
                // Kind 5 and any other unknown kind end up here.
                val t = target as j_2
                val value = animation.animatedValue as Float
                t.d.alpha = value
            }
        }
    }
}
