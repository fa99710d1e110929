// Stand-in for in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
// (AlphabetIndex-Fast-Scroll-RecyclerView, which no registry here serves): for now a plain
// RecyclerView so layouts can hold it; the index bar is not drawn yet.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    public IndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
