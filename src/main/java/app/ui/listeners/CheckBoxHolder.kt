/*
 * Binds a select-item row and moves its checkbox's left margin between two dp offsets. The offsets
 * are converted to pixels using the app's display density. The margin either animates over 300 ms
 * through AnimationUpdateListener kind 0 or is set at once.
 */
package app.ui.listeners

import app.settings.AccentSettings
import android.animation.ValueAnimator
import android.view.ViewGroup
import app.ui.binding.SelectItemBinding
import app.tasks.RecyclerViewHolder

class CheckBoxHolder(@JvmField val binding: SelectItemBinding) : RecyclerViewHolder(binding.root) {
    /**
     * Negative dp margins shift the checkbox left, past its row's edge.
     */
    val hiddenMargin = -48
    val shownMargin = -10

    fun animateCheckBoxMargin(from: Int, to: Int, shouldAnimate: Boolean) {
        val density = AccentSettings.appContext()!!.resources.displayMetrics.density
        // toInt truncates toward zero: at density 2.75, -48 dp gives -132 px and -10 dp gives -27
        // px.
        val fromPx = (from * density).toInt()

        val toPx = (to * density).toInt()

        if (shouldAnimate) {
            // Animates the checkbox's left margin from fromPx to toPx over 300 ms.
            ValueAnimator.ofInt(fromPx, toPx).apply {
                duration = 300L
                addUpdateListener(
                    AnimationUpdateListener(0, this@CheckBoxHolder)
                )
                addListener(
                    AnimationStateListener(0)
                )
                start()
            }
        } else {
            // Without animation, only the left margin is kept; setMargins sets top, right and
            // bottom to zero.
            binding.slItemCheckBox.layoutParams =
                (binding.slItemCheckBox.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(toPx, 0, 0, 0)
                }
        }
    }
}
