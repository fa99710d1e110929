/*
 * Binding for a home progress row: a left and a right column of title, subtext and icon, plus a
 * title column. DetailBinding stores its seven views. Nothing is bound: invalidateAll raises a
 * one-bit flag and requests a rebind, hasPendingBindings reports it and executeBindings clears it.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class HomeProgressItemBinding extends DetailBinding {
    /**
     * Seven ids map to the indexes 1 to 7. The map is static and shared by all instances.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The left column takes slots 1 to 3, the right column 4 to 6 and the title column 7.
        VIEW_ID_MAP.put(R.id.item_title_left, 1);
        VIEW_ID_MAP.put(R.id.item_subtext_left, 2);
        VIEW_ID_MAP.put(R.id.item_icon_left, 3);
        VIEW_ID_MAP.put(R.id.item_title_right, 4);
        VIEW_ID_MAP.put(R.id.item_subtext_right, 5);
        VIEW_ID_MAP.put(R.id.item_icon_right, 6);
        VIEW_ID_MAP.put(R.id.item_title_column, 7);
    }
    /**
     * Zero means clean. Only invalidateAll sets it, to 1.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * The check is for non-zero, so any value other than 0 counts as pending.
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
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    public HomeProgressItemBinding(final Object bindingComponent, final View root, final TextView headerText, final TextView bodyText, final TextView captionText, final ImageView leftIcon, final ImageView rightIcon, final TextView footerText, final View separator) {
        // Arguments are forwarded in the same order that DetailBinding assigns them.
        super(bindingComponent, root, headerText, bodyText, captionText, leftIcon, rightIcon, footerText, separator);
    }
}
