/*
 * Narrows RecyclerView.Adapter's two callbacks to typed abstract versions: each framework override
 * casts its argument and delegates to the subclass's method.
 */
package app.tasks;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters (ProgressAdapter, VocabListAdapter, TestViewAdapter,
 * AppItemAdapter, ...). Subclasses create their rows from the RecyclerView (RecyclerView passes
 * itself as the parent) and bind RecyclerViewHolders; everything else is RecyclerView.Adapter's,
 * e.g. notifyDataSetChanged after the items were replaced.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView cast also selects the abstract overload; without it this call would
        // resolve back to this same method and recurse.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that reach here come from the typed onCreateViewHolder, which returns
        // RecyclerViewHolder, so the cast matches.
        onBindViewHolder((RecyclerViewHolder) holder, position);
    }
}
