package app.conjugation.guide

import android.animation.ValueAnimator
import android.view.ViewGroup

/**
 * Scales the animated dp value to pixels on each frame by the exact density, as the pager listener
 * does.
 */
class MarginAnimationListener(val density: Float, val fragment: IntroductionFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val  margin = animation.animatedValue as Int
        val lp = (fragment.binding!!.cardView.layoutParams as ViewGroup.MarginLayoutParams)
        lp.bottomMargin = (margin * density).toInt()

        fragment.binding!!.cardView.layoutParams = lp
    }
}
