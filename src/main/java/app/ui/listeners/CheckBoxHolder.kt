package app.ui.listeners

import B0.n0_2
import app.settings.AccentSettings
import android.animation.ValueAnimator
import android.view.ViewGroup
import app.ui.binding.SelectItemBinding
import app.tasks.RecyclerViewHolder

class CheckBoxHolder(@JvmField val binding: SelectItemBinding) : RecyclerViewHolder(binding.root) {
    val leftOffset = -48
    val topOffset = -10

    fun animateMargin(left: Int, top: Int, shouldAnimate: Boolean) {
        val density = AccentSettings.appContext()!!.resources.displayMetrics.density
        // Converts dp to pixels, e.g. 10 dp at density 2.0 gives 20 px.
        val leftPx = (left * density).toInt()

        val topPx = (top * density).toInt()

        if (shouldAnimate) {
            // Animates the checkbox's left margin from leftPx to topPx over 300 ms.
            ValueAnimator.ofInt(leftPx, topPx).apply {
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
            // Without animation, the margin jumps straight to the animation's end value.
            binding.slItemCheckBox.layoutParams =
                (binding.slItemCheckBox.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(topPx, 0, 0, 0)
                }
        }
    }
}
