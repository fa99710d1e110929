/*
 * Binds a prompt row with a label and two MaterialButtons, forwarding the views to
 * ButtonTextBinding in the order holderButton, actionLabel, totalRabbit. Nothing is bound from
 * data. mDirtyFlags alone tracks pending work: invalidateAll sets it to 1 before requestRebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * sViewsWithIds lists four ids, but this class is built from views passed in, so the map is not
 * read here.
 */
public final class ReviewPromptButtonsBinding extends ButtonTextBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.promptLabel, 1);
		sViewsWithIds.put(R.id.promptButtons, 2);
		sViewsWithIds.put(R.id.promptFirstButton, 3);
		sViewsWithIds.put(R.id.promptSecondButton, 4);
	}

	/**
	 * By position, totalRabbit becomes secondButton; no invalidateAll runs, so mDirtyFlags stays 0
	 * until invalidated.
	 */
	public ReviewPromptButtonsBinding(Object bindingComponent, View root, MaterialButton holderButton, TextView actionLabel, MaterialButton totalRabbit) {
		super(bindingComponent, root, holderButton, actionLabel, totalRabbit);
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
		// Called once the synchronized block has ended, so the lock is not held while the rebind
		// is requested.
		requestRebind();
	}
	// dirty flag
	public long mDirtyFlags = 0;
}
