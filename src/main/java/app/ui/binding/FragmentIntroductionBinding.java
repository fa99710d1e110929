/*
 * Binds the introduction screen: a LinearLayout root whose ConstraintLayout at slot 1 holds three
 * included mini views for tenses, the study list and the test, beside a title, subtitle, view
 * pager, card and next button. The constructor maps ten slots, passes typed views and the three
 * child bindings to IntroMiniViewsBinding, links each child back here and tags the root before
 * invalidating. Rebinding, pending checks and invalidation each cover this binding first and then
 * the three children in one fixed order.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class FragmentIntroductionBinding extends IntroMiniViewsBinding {

	/**
	 * Tells mapBindings which mini view layouts sit in container slot 1 and which slots their
	 * bindings take.
	 */
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		// 10 slots: root at 0, a ConstraintLayout at 1, includes at 2 to 4, and views at 5 to 9.
		sIncludes = new IncludedLayouts(
				10);
		// The arrays are parallel: include names, their slots and their layout numbers must line
		// up one for one.
		sIncludes.setIncludes(
				1,
				new String[]{"intro_mini_view_tenses", "intro_mini_view_studylist", "intro_mini_view_test"},
				new int[]{2, 3, 4},
				new int[]{R.layout.intro_mini_view_tenses, R.layout.intro_mini_view_studylist, R.layout.intro_mini_view_test});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 5);
		sViewsWithIds.put(R.id.subtitle, 6);
		sViewsWithIds.put(R.id.viewPager, 7);
		sViewsWithIds.put(R.id.introCard, 8);
		sViewsWithIds.put(R.id.nextButton, 9);
	}

	public FragmentIntroductionBinding(View view) {
		this(view, mapBindings(view, 10, sIncludes, sViewsWithIds));
	}

	// bindings holds the views and included bindings found under the root
	private FragmentIntroductionBinding(View view, Object[] bindings) {
		// Slot 4 (intro_mini_view_test) fills testView, and slot 3
		// (intro_mini_view_studylist) fills studyListView; slot 6 becomes titleText and slot 5
		// subtitleText.
		super(null, view, (MaterialButton) bindings[9], (CardView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (MiniTestBinding) bindings[4], (DetailBaseBinding) bindings[3], (MiniTensesBinding) bindings[2], (ViewPager) bindings[7]);
		// -1 sets every bit until invalidateAll below writes 0x8.
		mDirtyFlags = -1L;
		((LinearLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		// Links each included binding back to this one; an empty slot is skipped, not
		// dereferenced.
		if (tensesView != null) {
			// Linking must come before invalidateAll below, since a child with mContainingBinding
			// set sends its requestRebind to this binding.
			tensesView.mContainingBinding = this;
		}
		if (studyListView != null) {
			studyListView.mContainingBinding = this;
		}
		if (testView != null) {
			testView.mContainingBinding = this;
		}
		// Runs after both container tags are cleared, so the root alone carries this binding.
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// These calls, and those in hasPendingBindings and invalidateAll, need all three included
		// bindings to be non-null.
		tensesView.executePendingBindings();
		studyListView.executePendingBindings();
		testView.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// E.g. with this flag at 0 and only testView dirty, the tenses and study-list checks
		// return false before the third one returns true.
		if (tensesView.hasPendingBindings()) {
			return true;
		}
		if (studyListView.hasPendingBindings()) {
			return true;
		}
		if (testView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The single bit 0x8 is enough, because only non-zero is tested.
			mDirtyFlags = 0x8L;
		}
		// Children are invalidated in the same order that executeBindings runs them.
		tensesView.invalidateAll();
		studyListView.invalidateAll();
		testView.invalidateAll();
		// This binding's own request comes last, after all three children are marked.
		requestRebind();
	}
// dirty flag
	public long mDirtyFlags = 0;
}
