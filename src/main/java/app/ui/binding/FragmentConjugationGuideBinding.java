/*
 * Binds the conjugation guide screen: a ConstraintLayout root whose LinearLayout at slot 1 holds
 * four included conjugation_example_column layouts, each with its own ConjugationColumnBinding,
 * beside scroll views, six pronoun labels, texts and a close button. Construction maps the tree
 * into 19 slots, casts them into GuideFragmentBinding's fields, links the columns back to this
 * binding, clears both container tags, tags the root and invalidates. The binding methods fan out
 * to the columns: invalidateAll marks each one, hasPendingBindings asks each in turn, and
 * executeBindings drives each one after clearing its own flag.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class FragmentConjugationGuideBinding extends GuideFragmentBinding {

	/**
	 * For each container slot, lists the layouts included there and the slots their bindings take;
	 * mapBindings uses it to build each column's binding from that column's views.
	 */
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		// 19 is the slot count and matches the count passed to mapBindings below.
		sIncludes = new IncludedLayouts(
				19);
		// The three arrays are parallel and must keep the same length; slots 2 to 5 are cast to
		// ConjugationColumnBinding in the constructor.
		sIncludes.setIncludes(
				1,
				new String[]{"conjugation_example_column", "conjugation_example_column",
						"conjugation_example_column", "conjugation_example_column"},
				new int[]{2, 3, 4, 5},
				new int[]{R.layout.conjugation_example_column, R.layout.conjugation_example_column,
						R.layout.conjugation_example_column, R.layout.conjugation_example_column});
		// Plain views take slots 6 to 18, after the include slots, so the two ranges never share
		// an index.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.guideScroll, 6);
		sViewsWithIds.put(R.id.guideTopText, 7);
		sViewsWithIds.put(R.id.guideHorizontalScroll, 8);
		sViewsWithIds.put(R.id.pronounColumn, 9);
		sViewsWithIds.put(R.id.pronounLabel0, 10);
		sViewsWithIds.put(R.id.pronounLabel1, 11);
		sViewsWithIds.put(R.id.pronounLabel2, 12);
		sViewsWithIds.put(R.id.pronounLabel3, 13);
		sViewsWithIds.put(R.id.pronounLabel4, 14);
		sViewsWithIds.put(R.id.pronounLabel5, 15);
		sViewsWithIds.put(R.id.auxSeparator, 16);
		sViewsWithIds.put(R.id.guideBottomText, 17);
		sViewsWithIds.put(R.id.closeButton, 18);
	}

	public FragmentConjugationGuideBinding(View view) {
		// The 19 slots are the root, the include container, four columns and thirteen plain views:
		// 1 + 1 + 4 + 13.
		this(view, mapBindings(view, 19, sIncludes, sViewsWithIds));
	}

	// bindings holds the views and included bindings found under the root
	private FragmentConjugationGuideBinding(View view, Object[] bindings) {
		// Each cast must match what sits in that slot, or the constructor throws
		// ClassCastException.
		super(null, view,
				(ConjugationColumnBinding) bindings[2],
				(View) bindings[16],
				(TextView) bindings[17],
				(MaterialButton) bindings[18],
				(ConjugationColumnBinding) bindings[3],
				(ConjugationColumnBinding) bindings[4],
				(ConjugationColumnBinding) bindings[5],
				(TextView) bindings[10],
				(TextView) bindings[11],
				(TextView) bindings[12],
				(TextView) bindings[13],
				(TextView) bindings[14],
				(TextView) bindings[15],
				(TextView) bindings[7]);
		// These three views are only cast into locals, but each cast still checks the view type.
		HorizontalScrollView horizontalScroll = (HorizontalScrollView) bindings[8];
		ScrollView scrollView = (ScrollView) bindings[6];
		LinearLayout rowLayout = (LinearLayout) bindings[9];
		// -1 sets every bit until invalidateAll below writes 0x10.
		mDirtyFlags = -1L;
		// Links each column back to this binding; the checks let construction finish even when a
		// column slot is empty.
		if (auxColumn != null) {
			// These links must exist before invalidateAll below, because a column with
			// mContainingBinding set sends its requestRebind to this binding.
			auxColumn.mContainingBinding = this;
		}
		if (firstColumn != null) {
			firstColumn.mContainingBinding = this;
		}
		if (secondColumn != null) {
			secondColumn.mContainingBinding = this;
		}
		if (thirdColumn != null) {
			thirdColumn.mContainingBinding = this;
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		((LinearLayout) bindings[1]).setTag(null);
		// Tags the root only after both container tags are cleared, so the root alone carries this
		// binding.
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Flags are cleared under the lock, and the columns run after it is released, so this lock
		// is never held while they execute.
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// These calls, like those in hasPendingBindings and invalidateAll, need all four columns
		// to be non-null.
		auxColumn.executePendingBindings();
		firstColumn.executePendingBindings();
		secondColumn.executePendingBindings();
		thirdColumn.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending if this binding or any column is dirty; the checks stop at the first dirty one.
		if (auxColumn.hasPendingBindings()) {
			// E.g. with this binding clean and only thirdColumn dirty, all four checks run and the
			// last one returns true.
			return true;
		}
		if (firstColumn.hasPendingBindings()) {
			return true;
		}
		if (secondColumn.hasPendingBindings()) {
			return true;
		}
		if (thirdColumn.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// hasPendingBindings only tests for non-zero, so the single bit 0x10 is enough.
			mDirtyFlags = 0x10L;
		}
		// Every column is marked dirty before the rebind is requested.
		auxColumn.invalidateAll();
		// Columns are invalidated in the same order that executeBindings runs them.
		firstColumn.invalidateAll();
		secondColumn.invalidateAll();
		thirdColumn.invalidateAll();
		// This binding's own request comes last, after every column's flags are set.
		requestRebind();
	}
// dirty flag
	public long mDirtyFlags = 0;
}
