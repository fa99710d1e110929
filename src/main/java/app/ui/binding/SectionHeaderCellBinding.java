/*
 * Binds a header cell with two TextViews given to TwoTextBinding, with nothing evaluated during a
 * pass. mDirtyFlags records a pending pass: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings resets it, all synchronized on the instance.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Built from views passed in, so sViewsWithIds is not read here.
 */
public final class SectionHeaderCellBinding extends TwoTextBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.sectionHeaderTitle, 1);
		sViewsWithIds.put(R.id.sectionHeaderSubtitle, 2);
	}

	/**
	 * No invalidateAll here, so hasPendingBindings stays false until something invalidates this
	 * binding.
	 */
	public SectionHeaderCellBinding(Object bindingComponent, View view, TextView firstText, TextView secondText) {
		super(bindingComponent, view, firstText, secondText);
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
			// Repeated calls keep the value at 1 instead of accumulating.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	// dirty flag
	public long mDirtyFlags = 0;
}
