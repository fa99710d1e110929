// Stand-in for in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
// (AlphabetIndex-Fast-Scroll-RecyclerView, which no registry here serves): a RecyclerView with a
// small index bar down its right edge, drawn from the adapter's SectionIndexer; touching a letter
// scrolls to that section. The app turns the bar on and off with setIndexBarVisibility.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    private boolean indexBarVisible = true;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 20 * density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexBarVisibility(boolean shown) {
        indexBarVisible = shown;
        invalidate();
    }

    /** The section titles of the adapter, or none when the bar is off or there is no indexer. */
    private Object[] sections() {
        if (!indexBarVisible || !(getAdapter() instanceof SectionIndexer)) {
            return new Object[0];
        }
        Object[] sections = ((SectionIndexer) getAdapter()).getSections();
        return sections != null ? sections : new Object[0];
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        float step = (float) getHeight() / sections.length;
        float x = getWidth() - barWidth / 2;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), x, step * i + step / 2 + textPaint.getTextSize() / 3, textPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (sections().length > 0 && event.getX() >= getWidth() - barWidth) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Object[] sections = sections();
        if (sections.length > 0 && event.getX() >= getWidth() - barWidth) {
            int section = (int) (event.getY() * sections.length / Math.max(1, getHeight()));
            section = Math.max(0, Math.min(sections.length - 1, section));
            scrollToPosition(((SectionIndexer) getAdapter()).getPositionForSection(section));
            return true;
        }
        return super.onTouchEvent(event);
    }
}
