/*
 * Binds a section header with an ImageButton and two TextViews that ImageTextBinding2 receives,
 * with no expression evaluated. invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero, with every
 * access under the instance lock.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Built from views passed in, so sViewsWithIds is not read and no invalidateAll runs at
 * construction.
 */
public final class ReviewQuestionSectionHeaderBinding extends ImageTextBinding2 {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.questionHeaderTitle, 1);
		sViewsWithIds.put(R.id.questionHeaderSubtitle, 2);
		sViewsWithIds.put(R.id.infoButton, 3);
	}

	/**
	 * Each argument fills the field of its own name.
	 */
	public ReviewQuestionSectionHeaderBinding(Object bindingComponent, View view, ImageButton iconButton, TextView subtitleText, TextView titleText) {
		// The base call gets titleText before subtitleText, the reverse of this constructor's
		// parameter order, so callers must follow this signature and not the base one.
		super(bindingComponent, view, iconButton, titleText, subtitleText);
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
		requestRebind();
	}
	// dirty flag
	public long mDirtyFlags = 0;
}
