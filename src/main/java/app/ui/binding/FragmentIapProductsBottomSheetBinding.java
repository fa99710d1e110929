/*
 * Binds a bottom sheet layout whose LinearLayout root holds one RecyclerView, which
 * RecyclerBinding keeps as a field. Construction maps two slots, passes the list up, clears the
 * root's tag, tags the root with this binding and invalidates once. With no variables bound, the
 * flag methods only set, clear and test a single dirty flag.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentIapProductsBottomSheetBinding extends RecyclerBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iapRecyclerView, 1);
	}

	public FragmentIapProductsBottomSheetBinding(View view) {
		// 2 slots: the root LinearLayout at 0 and the RecyclerView at 1.
		this(view, mapBindings(view, 2, null, sViewsWithIds));
	}

	// bindings holds the views found under the root, indexed as in sViewsWithIds
	private FragmentIapProductsBottomSheetBinding(View view, Object[] bindings) {
		// Only slot 1 reaches the base, and a view of another type there throws
		// ClassCastException.
		super(null, view, (RecyclerView) bindings[1]);
		// Any non-zero value; invalidateAll below replaces it with 0x1.
		mDirtyFlags = -1L;
		((LinearLayout) bindings[0]).setTag(null);
		// Stores this binding as the root view's tag so it can be looked up from the view.
		setRootTag(view);
		invalidateAll();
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
			// Holds from construction on, first as -1 and then as 0x1, until the first
			// executeBindings clears it.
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
