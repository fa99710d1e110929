/*
 * Shows a list of AppItem entries in a RecyclerView, with each row inflated from the
 * pref_related_apps_item layout into an IconLabelBinding. onCreateViewHolder builds the binding
 * and wraps it in an AppItemViewHolder. onBindViewHolder then fills that holder's label, icon and
 * click handler from the item at the given position. The items list must be assigned before the
 * adapter is queried, because getItemCount and onBindViewHolder read it directly.
 */
package app.prefs;

import android.view.ViewGroup;

import app.ui.binding.IconLabelBinding;

import app.ui.clicks.SharedClickListener;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalia.conjuu.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AppItem> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holders come from onCreateViewHolder below, which returns an AppItemViewHolder, so
        // this cast holds.
        AppItemViewHolder holder = (AppItemViewHolder) viewHolder;
        AppItem appItem = this.items.get(i);
        IconLabelBinding iconLabelBinding = holder.binding;
        iconLabelBinding.labelText.setText(appItem.name);
        // getDrawable resolves iconRes against the row's context. An id with no matching resource
        // makes it throw.
        Drawable drawable = holder.itemView.getContext().getDrawable(appItem.iconRes);
        iconLabelBinding.thumbnail.setImageDrawable(drawable);
        // Each bind creates a new SharedClickListener with code 3 and the item, which replaces any
        // listener left on a recycled row.
        SharedClickListener clickListener = new SharedClickListener(3, appItem);
        iconLabelBinding.getRoot().setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i2 = IconLabelBinding.noId;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is false, so the RecyclerView adds the row itself later. The null last
        // argument supplies no binding component.
        IconLabelBinding bind =
                (IconLabelBinding)
                        ViewDataBinding.inflateInternal(
                                from,
                                R.layout.pref_related_apps_item,
                                parent,
                                false,
                                null);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(li, parent, false)");
        return new AppItemViewHolder(bind);
    }
}
