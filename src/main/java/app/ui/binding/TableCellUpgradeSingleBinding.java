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
     * Zero means clean. y0 sets the value to 1, and t0 clears it.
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
        // B0 runs outside the synchronized block.
        B0();
    }

    public TableCellUpgradeSingleBinding(final Object obj, final View root, int mapBindings) {
        super(obj, root, mapBindings);
    }
}
