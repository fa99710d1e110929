/*
 * Binds a dialog whose content, text input and edit text ids are listed in VIEW_ID_MAP, built
 * through ContentBinding from localFieldCount without any view arguments. No expression is
 * evaluated: executeBindings only zeroes dirtyFlags, which invalidateAll sets before requesting a
 * rebind and hasPendingBindings reads.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;

public final class TensesSidebarBinding extends ContentBinding {
    /**
     * Three ids map to the indexes 1 to 3. This map is static and shared by all instances.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.dialog_content, 1);
        VIEW_ID_MAP.put(R.id.text_input, 2);
        VIEW_ID_MAP.put(R.id.edit_text, 3);
    }
    /**
     * Zero means clean. invalidateAll sets it to 1 and then calls requestRebind outside the lock.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the entire pass, and no view is updated.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, not only 1.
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
        requestRebind();
    }

    /**
     * Nothing sets dirtyFlags here, so it starts at 0.
     */
    public TensesSidebarBinding(final Object bindingComponent, final View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
