// RecyclerView.ViewHolder under the name the first commit's row holders extend (B0.n0_2); it is the
// app's holder base, app.tasks.RecyclerViewHolder, so the adapters take these holders as before.
package B0;

import android.view.View;

import app.tasks.RecyclerViewHolder;

public class n0_2 extends RecyclerViewHolder {
    public n0_2(View itemView) {
        super(itemView);
    }
}
