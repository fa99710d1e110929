/*
 * Binding for the home list's add item, with two views found by id and no bound expressions. Its
 * whole state is one flag that invalidateAll raises and executeBindings lowers.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;

public final class HomeListAddItemBinding extends PlaceholderBinding {
    /**
     * Two ids map to 1 and 2. out_container is also a key in MainScreenBinding's separate map.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slot values belong to this map alone, so an id that also appears in another binding's
        // map gets its own slot here.
        VIEW_ID_MAP.put(R.id.out_container, 1);
        VIEW_ID_MAP.put(R.id.item_content_text, 2);
    }
    /**
     * Zero means clean. invalidateAll sets it to 1, and executeBindings clears it.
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
        // requestRebind runs outside the lock.
        requestRebind();
    }

    /**
     * The caller chooses localFieldCount, and it goes to PlaceholderBinding unchanged.
     */
    public HomeListAddItemBinding(final Object bindingComponent, final View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
