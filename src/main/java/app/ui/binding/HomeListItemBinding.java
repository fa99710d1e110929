/*
 * Binding for a home list row. An image and three texts go to ImageTextBinding, and a static table
 * maps the row's ids to slots. No expressions are bound: invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, hasPendingBindings reports the non-zero flag and executeBindings clears it.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class HomeListItemBinding extends ImageTextBinding {
    /**
     * Five ids map to the indexes 1 to 5. That is more ids than this binding has view fields.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Each put maps one id to one slot, from the title at 1 to the trailing image at 5.
        VIEW_ID_MAP.put(R.id.item_title, 1);
        VIEW_ID_MAP.put(R.id.item_subtitle, 2);
        VIEW_ID_MAP.put(R.id.item_trailingtext, 3);
        VIEW_ID_MAP.put(R.id.item_leadingimage, 4);
        VIEW_ID_MAP.put(R.id.item_trailingimage, 5);
    }
    /**
     * Zero means clean. executeBindings resets it to 0.
     */
    public long dirtyFlags;

    /**
     * Runs during a rebind. With nothing bound, its only work is to reset the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Example: invalidateAll sets 1, so this returns true; executeBindings then sets 0, so this
     * returns false.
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
        // invalidateAll sets the flag under the lock and then calls requestRebind outside it.
        requestRebind();
    }

    public HomeListItemBinding(final Object bindingComponent, final View root, final ImageView iconImage, final TextView firstText, final TextView secondText, final TextView thirdText) {
        // Forwards the arguments in the parent's order. The TextViews are assigned by position.
        super(bindingComponent, root, iconImage, firstText, secondText, thirdText);
    }
}
