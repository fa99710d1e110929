package app.conjugation.guide

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.settings.AccentSettings
import com.zenvalia.conjuu.R

class IntroPageChangeListener(val density: Float, val fragment: IntroductionFragment) : ViewPager.OnPageChangeListener {

    // Shifts the mini views while the pager is being scrolled
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Page 0 lifts testView by up to 170 dp as the offset grows. For example, offset 0.5
        // at density 2 gives topMargin -170 px.
        if (position == 0) {
            val lp = fragment.binding!!.testView.root.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = (-170 * positionOffset * density).toInt()
            fragment.binding!!.testView.root.layoutParams = lp
        }

        if (position == 1) {
            val lp = fragment.binding!!.studyListView.root.layoutParams as ViewGroup.MarginLayoutParams
            // On page 1, studyListView slides left by up to 96 dp, in proportion to the offset.
            lp.leftMargin = ((-96) * (positionOffset) * density).toInt()
            fragment.binding!!.studyListView.root.layoutParams = lp
        }

        if (position == 2) {
            val lp = (fragment.binding!!.cardView.layoutParams as ViewGroup.MarginLayoutParams)
            // At offset 0 the card sits at -30 dp, the animator's end value. At offset 1 it
            // reaches -318 dp (-288 - 30), the animator's start value.
            lp.bottomMargin = ((-288 * positionOffset - 30) *  density).toInt()

            fragment.binding!!.cardView.layoutParams = lp
        }
    }

    // Updates texts and starts only the controller of the selected page
    override fun onPageSelected(position: Int) {

        fragment.binding!!.subtitleText.text = AccentSettings.toSpanned(fragment.getTitles(position))
        fragment.binding!!.titleText.text = AccentSettings.toSpanned(fragment.getDescriptions(position))

        // Each controller is revealed on exactly one page and hidden on every other, so at most
        // one runs at a time.
        if (position == 0) {
            fragment.introductionMiniTestViewController.reveal()
        } else {
            fragment.introductionMiniTestViewController.hide()
        }

        if (position == 1) {
            fragment.introductionMiniStudylistViewController.reveal()
        } else {
            fragment.introductionMiniStudylistViewController.hide()
        }

        if (position == 2) {
            fragment.introductionMiniTensesViewController.reveal()
        } else {
            fragment.introductionMiniTensesViewController.hide()
        }

        // Four pages (0..3) exist, so only the last page shows "gotit".
        if (position < 3) {
            fragment.binding!!.actionButton.text = fragment.parentContext.getString(R.string.more)
        } else {
            fragment.binding!!.actionButton.text = fragment.parentContext.getString(R.string.gotit)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
