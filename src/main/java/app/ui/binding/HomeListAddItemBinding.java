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
        VIEW_ID_MAP.put(R.id.out_container, 1);
        VIEW_ID_MAP.put(R.id.item_content_text, 2);
    }
    /**
     * Zero means clean. y0 sets it to 1, and t0 clears it.
     */
    public long dirtyFlags;

    @Override
    public void t0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean w0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void y0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // B0 runs outside the lock.
        B0();
    }

    public HomeListAddItemBinding(final Object obj, final View root, int mapBindings) {
        super(obj, root, mapBindings);
    }
}
