/*
 * Binds an upgrade cell whose layout, icon, title and subtitle ids are listed in VIEW_ID_MAP. The
 * constructor receives no views and passes localFieldCount to SimpleViewBinding. Pending work is
 * one flag: invalidateAll raises it and requests a rebind, executeBindings lowers it without
 * touching any view, and hasPendingBindings reports it.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;

public final class TableCellUpgradeBestValueBinding extends SimpleViewBinding {
    /**
     * Maps four layout view ids to the indexes 1 to 4. The map is static and shared by every
     * instance.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.item_state_layout, 1);
        VIEW_ID_MAP.put(R.id.item_state_icon, 2);
        VIEW_ID_MAP.put(R.id.item_state_subtitle, 3);
        VIEW_ID_MAP.put(R.id.item_state_title, 4);
    }
    /**
     * Zero means nothing is pending. Only invalidateAll sets it, to 1.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass writes nothing to the views and only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use to write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    /**
     * dirtyFlags starts at 0, so a new instance reports no pending bindings.
     */
    public TableCellUpgradeBestValueBinding(final Object bindingComponent, final View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
