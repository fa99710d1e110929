/*
 * Concrete binding with no bound variables whose only state is a dirty flag. invalidateAll raises
 * the flag, executeBindings clears it, and hasPendingBindings reports whether it is raised.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;

public final class CardItemBinding extends SimpleViewBinding {
    /**
     * Maps three view resource IDs to the values 1 to 3; the table is static, so every instance
     * shares it.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.panel_main, 1);
        VIEW_ID_MAP.put(R.id.card_spinner, 2);
        VIEW_ID_MAP.put(R.id.list_divider, 3);
    }
    /**
     * Zero means clean. Only invalidateAll writes a nonzero value.
     */
    public long dirtyFlags;

    /**
     * Updates no views; clearing the flag is the whole effect, so hasPendingBindings returns false
     * until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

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
        // requestRebind is called outside the lock, after the flag is set.
        requestRebind();
    }

    public CardItemBinding(final Object bindingComponent, final View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
