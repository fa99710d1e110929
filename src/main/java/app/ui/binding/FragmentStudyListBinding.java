/*
 * Binding for the study-list screen: a drawer layout whose content holds the tenses_sidebar
 * include and thirteen views found by id. The static tables tell the data binding base where each
 * view lands in the mapped array, and the constructor hands every view on to DrawerContentBinding.
 * No expressions are bound here. Each pass clears mDirtyFlags and then drives the included
 * tensesSidebar binding, so the nested layout's pending state is folded into this one's.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class FragmentStudyListBinding extends DrawerContentBinding {

	/**
	 * Shared by every instance: it records which slot holds the include and which layout that
	 * include inflates.
	 */
	public static final IncludedLayouts sIncludes;
	/**
	 * Keyed by layout id, with the slot in the mapped views array as the value, so the order of
	 * the puts below does not matter.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		// 15 slots: the include at 1 and ids at 2 to 14.
		sIncludes = new IncludedLayouts(15);
		// One include, tenses_sidebar, in slot 1; the three arrays must stay parallel.
		sIncludes.setIncludes(0, new String[]{"tenses_sidebar"}, new int[]{1}, new int[]{R.layout.tenses_sidebar});
		// SparseIntArray.put on an id already present replaces its slot, so each id must appear
		// once.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.studyListToolbar, 2);
		sViewsWithIds.put(R.id.appbar, 3);
		sViewsWithIds.put(R.id.studyListInfo, 4);
		sViewsWithIds.put(R.id.studyListSubtitle, 5);
		sViewsWithIds.put(R.id.studyListTestButton, 6);
		sViewsWithIds.put(R.id.studyListCount, 7);
		sViewsWithIds.put(R.id.studyListTitle, 8);
		sViewsWithIds.put(R.id.studyListIcon, 9);
		sViewsWithIds.put(R.id.studyListActionButton, 10);
		sViewsWithIds.put(R.id.recyclerView, 11);
		sViewsWithIds.put(R.id.drawerNavLayout, 12);
		sViewsWithIds.put(R.id.drawerTitle, 13);
		sViewsWithIds.put(R.id.drawerButton, 14);
	}

	// dirty flag
	public long mDirtyFlags;

	/**
	 * Passed by position: contentLayout becomes tensesSidebar, sidebarList titleText, editText
	 * subtitleText, copySidebar recyclerView, keyboard footerText, other actionButton.
	 */
	public FragmentStudyListBinding(Object bindingComponent, View root, DrawerLayout drawerLayout, LinearLayout navLayout, ContentBinding contentLayout, TextView sidebarList, TextView editText, RecyclerView copySidebar, TextView keyboard, MaterialButton other) {
		super(bindingComponent, root, drawerLayout, navLayout, contentLayout, sidebarList, editText, copySidebar, keyboard, other);
	}

	@Override
	public final void executeBindings() {
		// The lock keeps this reset from interleaving with a write from invalidateAll on another
		// thread.
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// This call, and those in hasPendingBindings and invalidateAll, need tensesSidebar to be
		// non-null.
		tensesSidebar.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the include counts as this binding's own, so this returns true even when
		// only the sidebar changed.
		if (tensesSidebar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The single bit 0x2 is enough, because only non-zero is tested.
			mDirtyFlags = 0x2L;
		}
		// The include is invalidated before requestRebind, so the scheduled pass finds it dirty
		// and executes it through executeBindings.
		tensesSidebar.invalidateAll();
		// Called after the lock is released, once the flag is already set.
		requestRebind();
	}
}
