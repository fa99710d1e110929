/*
 * Concrete binding for the main content layout; all of its bound views come from its parent's
 * constructor. It adds a static table of eighteen view IDs and a dirty flag guarded by the
 * instance lock. invalidateAll sets the flag to 1 and asks for a rebind, executeBindings resets it
 * to 0 without touching any view, and hasPendingBindings reads it.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class MainScreenBinding extends MainContentBinding {
    /**
     * Keys are view resource IDs and the values run from 1 to 18 in put order; SparseIntArray
     * keeps its keys sorted, so its index order can differ from these values.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.avatar_image, 1);
        VIEW_ID_MAP.put(R.id.main_root, 2);
        VIEW_ID_MAP.put(R.id.tool_bar_container, 3);
        VIEW_ID_MAP.put(R.id.primary_button, 4);
        VIEW_ID_MAP.put(R.id.divider, 5);
        VIEW_ID_MAP.put(R.id.out_container, 6);
        VIEW_ID_MAP.put(R.id.item_list_theme, 7);
        VIEW_ID_MAP.put(R.id.list_item_root, 8);
        VIEW_ID_MAP.put(R.id.sub_container, 9);
        VIEW_ID_MAP.put(R.id.list_view_theme, 10);
        VIEW_ID_MAP.put(R.id.main_view, 11);
        VIEW_ID_MAP.put(R.id.scroll_view, 12);
        VIEW_ID_MAP.put(R.id.tool_bar, 13);
        VIEW_ID_MAP.put(R.id.in_container, 14);
        VIEW_ID_MAP.put(R.id.item_list, 15);
        VIEW_ID_MAP.put(R.id.menu_button, 16);
        VIEW_ID_MAP.put(R.id.close_image, 17);
        VIEW_ID_MAP.put(R.id.bottom_app_bar, 18);
    }
    /**
     * Zero means clean. Only invalidateAll sets it, to 1.
     */
    public long dirtyFlags;

    /**
     * No views are updated here; the call only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so it sees
     * the writes those two methods make on any thread.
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
        // requestRebind is called after the synchronized block exits.
        requestRebind();
    }

    /**
     * Passes all fourteen views to MainContentBinding unchanged and in the same positions.
     */
    public MainScreenBinding(final Object bindingComponent, final View root, final ImageView avatarImage, final TextView nameText, final ConstraintLayout rootLayout, final TextView dateText, final Button submitButton, final ImageView thumbnailImage, final CoordinatorLayout coordinatorLayout, final RecyclerView listView, final RecyclerView gridView, final LinearLayout footerLayout, final ImageView closeImage, final View divider, final ImageButton menuButton, final MaterialButton primaryButton) {
        super(bindingComponent, root, avatarImage, nameText, rootLayout, dateText, submitButton, thumbnailImage, coordinatorLayout, listView, gridView, footerLayout, closeImage, divider, menuButton, primaryButton);
    }
}
