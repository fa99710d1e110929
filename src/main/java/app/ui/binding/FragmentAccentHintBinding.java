/*
 * Binds the accent hint layout: a LinearLayout root with a title, a subtitle and the accent hint
 * button, of which only the button goes to ButtonHolderBinding as a field. Construction maps the
 * tree to four slots, casts them, clears the root's tag, stores this binding on the root view and
 * requests a first rebind.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding with no variables: its one dirty bit only means "rebind once", and executeBindings has
 * nothing to set beyond clearing it.
 */
public final class FragmentAccentHintBinding extends ButtonHolderBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		// Each view id key maps to its slot in bindings; slot 0 is the root and is not listed.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.subtitle, 2);
		sViewsWithIds.put(R.id.accentHintButton, 3);
	}

	public FragmentAccentHintBinding(View view) {
		// 4 slots: the root plus the three listed ids, so 3 is the highest index read below.
		this(view, mapBindings(view, 4, null, sViewsWithIds));
	}

	// bindings holds the views found under the root, indexed as in sViewsWithIds
	private FragmentAccentHintBinding(View view, Object[] bindings) {
		// Field initializers, including mDirtyFlags = 0 declared at the end of the class, run as
		// soon as super returns, so they do not overwrite the -1 set below.
		super(null, view, (MaterialButton) bindings[3]);
		// The two texts are kept only in locals; a different view type in slots 1 or 2 still
		// throws here.
		TextView labelText = (TextView) bindings[2];
		TextView titleText = (TextView) bindings[1];
		// Any non-zero value marks it pending; invalidateAll below replaces it with 0x1.
		mDirtyFlags = -1L;
		((LinearLayout) bindings[0]).setTag(null);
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
