/*
 * Slides a list item's check box by animating or directly setting its left margin, which is given
 * in dp and converted to pixels.
 */
package app.studylist

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.tasks.RecyclerViewHolder
import app.ui.binding.SelectItemBinding
import app.ui.listeners.AnimationUpdateListener
import app.ui.listeners.AnimationStateListener
import app.settings.AccentSettings

class SelectItemViewHolder(@JvmField val binding: SelectItemBinding) : RecyclerViewHolder(binding.root) {
    /**
     * These margins are in dp; animateCheckBoxMargin multiplies them by the screen density before
     * use.
     */
    @JvmField val shownMargin = -10
    @JvmField val hiddenMargin = -48

    fun animateCheckBoxMargin(start:Int, end:Int, animate:Boolean) {
        val context = AccentSettings.appContext()!!
        val scale = context.resources.displayMetrics.density
        val pixelsStart = (start * scale).toInt()
        // With density 2.0, hiddenMargin -48 becomes -96 px; toInt truncates toward zero.
        val pixelsEnd = (end * scale).toInt()

        // When animate is set, the margin animates over 300 ms. Otherwise the end margin is applied at
        // once and start is not used.
        if (animate) {
            val animator = ValueAnimator.ofInt(pixelsStart, pixelsEnd)
            animator.duration = 300
            animator.addUpdateListener(AnimationUpdateListener(2, this))
            animator.addListener(AnimationStateListener(1))
            animator.start()
        }
        else {
            val params = binding.slItemCheckBox.layoutParams as ViewGroup.MarginLayoutParams
            // Only the left margin is kept, while top, right and bottom are reset to 0, and
            // reassigning layoutParams makes the view lay out again.
            params.setMargins(pixelsEnd, 0, 0, 0)
            binding.slItemCheckBox.layoutParams = params
        }
    }
}
