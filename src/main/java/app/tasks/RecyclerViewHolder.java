/*
 * Concrete RecyclerView.ViewHolder with only a public constructor, which gives RecyclerAdapter one
 * holder type to cast to and bind.
 */
package app.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's row holders: a RecyclerView.ViewHolder over the root view of the row's
 * binding. The RecyclerAdapter subclasses create and bind these.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
