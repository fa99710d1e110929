/*
 * Binds a session header with a title TextView and a LinearLayout, both handed to TextListBinding.
 * There are no bound expressions: invalidateAll sets mDirtyFlags to 1 and then requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it, each step synchronized on the
 * instance.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Built from views passed in, so sViewsWithIds is not read here.
 */
public final class ReviewSessionSectionHeaderBinding extends TextListBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.sessionHeaderTitle, 1);
		sViewsWithIds.put(R.id.sessionHeaderDivider, 2);
	}

	/**
	 * No invalidateAll here: mDirtyFlags starts at 0, so hasPendingBindings is false until
	 * invalidateAll runs.
	 */
	public ReviewSessionSectionHeaderBinding(Object bindingComponent, View view, TextView textView, LinearLayout listLayout) {
		super(bindingComponent, view, textView, listLayout);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		// Runs outside the lock, after the flag write has completed.
		requestRebind();
	}
	// dirty flag
	public long mDirtyFlags = 0;
}
