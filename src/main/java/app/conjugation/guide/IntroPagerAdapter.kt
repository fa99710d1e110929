package app.conjugation.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class IntroPagerAdapter(context: Context) : PagerAdapter() {

    val inflater: LayoutInflater

    /**
     * The inflater comes from the context's layout inflater service.
     */
    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }


    // Four empty pages: the pager only carries the swipe; the texts and demos above it change with
    // the selected page (IntroPageChangeListener).
    override fun getCount(): Int = 4

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = View(container.context)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
