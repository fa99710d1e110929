/*
 * Shows a fragment-specific title on a toolbar once the app bar has scrolled far enough, and
 * clears it otherwise. AppBarLayout reports an offset of 0 when fully expanded and increasingly
 * negative values as it collapses, so the title appears only past -100.
 */
package app.conjugation;

import app.runtime.NullChecks;

import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import com.google.android.material.appbar.AppBarLayout;

import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.ui.studylist.PracticeAllFragment;
import com.zenvalia.conjuu.ui.studylist.StudyListFragment;

/**
 * Sets the toolbar title from the offset passed to onOffsetChanged. Mode 0 casts fragment to
 * PracticeAllFragment and any other mode casts it to StudyListFragment, so the fragment type must
 * match the mode.
 */
public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Selects the fragment cast and title source: 0 for practice-all, anything else for the study
     * list.
     */
    public final int mode;
    public final Fragment fragment;
    public final Toolbar toolbar;


    public ToolbarOffsetListener(Toolbar toolbar, Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        switch (this.mode) {
            case 0:
                final PracticeAllFragment practiceAllFragment = (PracticeAllFragment) fragment;
                NullChecks.checkNotNullParameter("this$0", practiceAllFragment);
                // The threshold is strict: -100 still clears the title and -101 shows it. The
                // title is set again on every offset change, even when it is unchanged.
                if (verticalOffset < -100) {
                    this.toolbar.setTitle(practiceAllFragment.requireContext().getString(R.string.practice_all_title));
                } else {
                    this.toolbar.setTitle("");

                }
                break;

            default:
                final StudyListFragment studyListFragment = (StudyListFragment) fragment;
                NullChecks.checkNotNullParameter("this$0", studyListFragment);
                // Only this branch logs each offset it receives.
                Log.d("CONJUU", "Vertical offset is: " + verticalOffset);
                if (verticalOffset < -100) {
                    // The title comes from the fragment's studyListTitle at the moment of each
                    // offset change.
                    this.toolbar.setTitle(studyListFragment.studyListTitle());
                } else {
                    this.toolbar.setTitle("");

                }
                break;
        }

    }
}
