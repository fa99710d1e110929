// Stand-in: ViewPager.setScrollState and populate are not public in viewpager; DispatchTask kind 8
// (ViewPager's end-scroll runnable, which nothing in the app constructs) calls them here.
package androidx.viewpager.widget;

public class ViewPagerInternals {
    /**
     * Both methods do nothing here; ViewPager's setScrollState records the state and notifies
     * page-change listeners when it changes.
     */
    public void setScrollState(int state) {
    }

    public void populate() {
    }
}
