/*
 * Concrete progress panel binding that forwards six views to ProgressActionBinding and keeps a
 * static map of six view IDs. It tracks pending work in a single flag: invalidateAll raises it
 * before requesting a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ProgressActionPanelBinding extends ProgressActionBinding {
    /**
     * The values 1 to 6 follow the order of the put calls; the map is filled once when the class
     * loads and is shared by every instance.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.panel_main, 1);
        VIEW_ID_MAP.put(R.id.progress_button, 2);
        VIEW_ID_MAP.put(R.id.progress_linear, 3);
        VIEW_ID_MAP.put(R.id.progress_text, 4);
        VIEW_ID_MAP.put(R.id.list_divider, 5);
        VIEW_ID_MAP.put(R.id.progress_title, 6);
    }
    /**
     * A nonzero value means pending work. hasPendingBindings reports it and executeBindings resets it to 0.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true exactly when the flag is nonzero; only the check takes the instance lock, and
     * the false return after the block needs none.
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
            // The flag is set under the lock before requestRebind runs, so a concurrent hasPendingBindings already sees 1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ProgressActionPanelBinding(final Object bindingComponent, final View root, final MaterialButton actionButton, final LinearLayout container, final Button retryButton, final ProgressBar progressBar, final TextView titleText, final TextView subtitleText) {
        super(bindingComponent, root, actionButton, container, retryButton, progressBar, titleText, subtitleText);
    }
}
