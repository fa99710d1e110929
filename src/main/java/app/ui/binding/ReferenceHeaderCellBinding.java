/*
 * Binds a header cell whose ConstraintLayout, MaterialCardView and two TextViews are passed in and
 * forwarded to CardInfoBinding. The only binding state is mDirtyFlags: invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings returns true while it is nonzero, and executeBindings
 * sets it back to 0, all inside blocks synchronized on this instance.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Built from views handed in directly, so sViewsWithIds is not read by this class.
 */
public final class ReferenceHeaderCellBinding extends CardInfoBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refHeaderTitle, 1);
		sViewsWithIds.put(R.id.refHeaderCard, 2);
		sViewsWithIds.put(R.id.refHeaderSubtitle, 3);
	}

	/**
	 * This constructor never calls invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings
	 * reports false until something invalidates it.
	 */
	public ReferenceHeaderCellBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, MaterialCardView materialCardView, TextView textView, TextView textView6) {
		super(bindingComponent, view, constraintLayout, materialCardView, textView, textView6);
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
			// When the flag is set, this returns from inside the lock. Otherwise the lock is
			// released and false is returned below.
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
