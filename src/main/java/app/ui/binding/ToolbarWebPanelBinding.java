/*
 * Concrete binding over the Toolbar and WebView held by its parent. It adds a two-entry view ID
 * map and a dirty flag, guarded by the instance lock, that drives hasPendingBindings.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWebPanelBinding extends ToolbarWebBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The two IDs are distinct, so the map holds two entries, with the values 1 and 2.
        VIEW_ID_MAP.put(R.id.toolbar_panel, 1);
        VIEW_ID_MAP.put(R.id.web_panel, 2);
    }
    /**
     * Zero means clean. executeBindings resets it to 0, and invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Shares the instance monitor with executeBindings and invalidateAll, so a reset or a raise
     * cannot interleave with this read.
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
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    public ToolbarWebPanelBinding(final Object bindingComponent, final View root, final Toolbar toolbar, final WebView webView) {
        super(bindingComponent, root, toolbar, webView);
    }
}
