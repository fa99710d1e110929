/*
 * Binds the review session screen: a LinearLayout root with a toolbar in an app bar, header,
 * content, list and footer layouts, several texts, a RecyclerView, two buttons and a KonfettiView;
 * eleven of these go to MainScreenBinding2 as fields. The public constructor maps the tree into 20
 * slots, and the private one casts them, clears the root's tag, tags the root with this binding
 * and invalidates once. No variables are bound, so rebinding only clears the dirty flag.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class FragmentReviewSessionBinding extends MainScreenBinding2 {

	/**
	 * mapBindings uses this table to place each view it finds at its numbered slot.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		// 19 ids fill slots 1 to 19; slot 0 is the root LinearLayout, so mapBindings is given 20.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.reviewToolbar, 1);
		sViewsWithIds.put(R.id.appbar, 2);
		sViewsWithIds.put(R.id.reviewTitle, 3);
		sViewsWithIds.put(R.id.continueButton, 4);
		sViewsWithIds.put(R.id.buttonRow, 5);
		sViewsWithIds.put(R.id.headerLayout, 6);
		sViewsWithIds.put(R.id.reviewSubtitle, 7);
		sViewsWithIds.put(R.id.footerText, 8);
		sViewsWithIds.put(R.id.footerLayout, 9);
		sViewsWithIds.put(R.id.contentLayout, 10);
		sViewsWithIds.put(R.id.extraText, 11);
		sViewsWithIds.put(R.id.detailText, 12);
		sViewsWithIds.put(R.id.bigTitle, 13);
		sViewsWithIds.put(R.id.scoreText, 14);
		sViewsWithIds.put(R.id.reviewScroll, 15);
		sViewsWithIds.put(R.id.reviewRecyclerView, 16);
		sViewsWithIds.put(R.id.konfettiView, 17);
		sViewsWithIds.put(R.id.listLayout, 18);
		sViewsWithIds.put(R.id.againButton, 19);
	}

	/**
	 * Finds the views once, at construction, and the fields then give direct access to them.
	 */
	public FragmentReviewSessionBinding(View view) {
		this(view, mapBindings(view, 20, null, sViewsWithIds));
	}

	// bindings holds the views found under the root, indexed as in sViewsWithIds
	private FragmentReviewSessionBinding(View view, Object[] bindings) {
		// Slot to field by position: 6 headerLayout, 13 titleText, 4 actionButton, 10
		// contentLayout, 7 subtitleText, 18 listLayout, 9 footerLayout, 8 footerText, 16
		// recyclerView, 1 toolbar, 14 counterText.
		super(null, view, (ConstraintLayout) bindings[6], (TextView) bindings[13], (Button) bindings[4], (ConstraintLayout) bindings[10], (TextView) bindings[7], (LinearLayout) bindings[18], (ConstraintLayout) bindings[9], (TextView) bindings[8], (RecyclerView) bindings[16], (Toolbar) bindings[1], (TextView) bindings[14]);
		// Slots not kept as fields are still cast; a slot holding a view of another type throws
		// ClassCastException here.
		AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
		TextView extraText = (TextView) bindings[11];
		MaterialButton materialButton = (MaterialButton) bindings[19];
		KonfettiView konfettiView = (KonfettiView) bindings[17];
		LinearLayout buttonRow = (LinearLayout) bindings[5];
		TextView detailText = (TextView) bindings[12];
		TextView headerText = (TextView) bindings[3];
		NestedScrollView scrollView = (NestedScrollView) bindings[15];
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
			// Nothing else is bound, so clearing the flag is the whole rebind, and
			// hasPendingBindings then returns false.
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Returns true right after construction, since invalidateAll leaves 0x1 until
			// executeBindings runs.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Overwrites the flag rather than OR-ing into it, so whatever was there becomes the
			// single bit 0x1.
			mDirtyFlags = 0x1L;
		}
		// The rebind is requested after the lock is released, so the flag is already visible to
		// it.
		requestRebind();
	}
	// dirty flag
	public long mDirtyFlags = 0;
}
