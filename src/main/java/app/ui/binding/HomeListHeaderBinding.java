/*
 * Binding for a home list header that holds only the item_title view, which it passes to
 * TitleBinding. Nothing is bound, so a rebind only resets dirtyFlags.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class HomeListHeaderBinding extends TitleBinding {
    /**
     * One id maps to the index 1. The map is static and shared by all instances.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.item_title, 1);
    }
    /**
     * Zero means clean. Only invalidateAll writes 1.
     */
    public long dirtyFlags;

    /**
     * No views are updated, so clearing the flag is the whole pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reading under the same lock that invalidateAll writes under lets a flag set on another
     * thread be seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    public HomeListHeaderBinding(final Object bindingComponent, final View root, final TextView titleText) {
        super(bindingComponent, root, titleText);
    }
}
