/*
 * Binds an upgrade cell whose root and divider ids are listed in VIEW_ID_MAP. No views reach the
 * constructor, which only forwards localFieldCount to SimpleViewBinding. invalidateAll sets
 * dirtyFlags and requests a rebind, executeBindings clears it, and hasPendingBindings returns true
 * for any nonzero value, each under the instance lock.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;

public final class TableCellUpgradeSingleBinding extends SimpleViewBinding {
    /**
     * Maps two view ids to 1 and 2. The map is static, so every instance shares it.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.list_root, 1);
        VIEW_ID_MAP.put(R.id.list_divider, 2);
    }
    /**
     * Zero means clean. invalidateAll sets the value to 1, and executeBindings clears it.
     */
    public long dirtyFlags;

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
        // requestRebind runs outside the synchronized block.
        requestRebind();
    }

    /**
     * No invalidateAll runs here, so a fresh instance has nothing pending.
     */
    public TableCellUpgradeSingleBinding(final Object bindingComponent, final View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
