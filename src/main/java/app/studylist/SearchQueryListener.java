/*
 * Debounces search-text changes for two list screens: each change trims the text, clears
 * everything pending on the fragment's handler, and posts a BackgroundTask to run 300 ms later.
 * Only a query left unchanged for 300 ms is applied, and submitting does nothing beyond consuming
 * the event.
 */
package app.studylist;



import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalia.conjuu.ui.search.VocabularySearchFragment;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import app.runtime.NullChecks;

import androidx.appcompat.widget.SearchView;
import kotlin.text.StringsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener
{
    public final int type;

    public final Fragment owner;
    public final RecyclerView recyclerView;

    public SearchQueryListener(Fragment owner, RecyclerView recyclerView, int type) {
        this.type         = type;

        this.owner        = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onQueryTextChange(String qString)
    {
        switch (this.type)
        {
            case 0:

                NullChecks.checkNotNullParameter("qString", qString);

                // Trimming means "  ab " and "ab" filter the same way, and all-blank input becomes
                // the empty query.
                String query = StringsKt.trim(qString).toString();

                VocabSelectFragment selectFragment = (VocabSelectFragment) this.owner;

                // Passing null removes every pending callback and message on that handler, not
                // only earlier search tasks.
                selectFragment.handler.removeCallbacksAndMessages(null);
                Runnable runnable = new BackgroundTask(selectFragment, query, recyclerView, 0);

                selectFragment.handler.postDelayed(runnable, 300L);
                return true;


            default:
                NullChecks.checkNotNullParameter("qString", qString);

                String searchQuery = StringsKt.trim(qString).toString();

                VocabularySearchFragment vsf = (VocabularySearchFragment) this.owner;

                vsf.handler.removeCallbacksAndMessages(null);
                // This path uses the type-1 constructor, so the list view given to this listener
                // must be an IndexFastScrollRecyclerView or the cast fails.
                Runnable runnable2 = new BackgroundTask(searchQuery, vsf, (IndexFastScrollRecyclerView) recyclerView);

                vsf.handler.postDelayed(runnable2, 300L);
                return true;
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String qString)
    {
        switch (this.type)
        {
            case 0:
                NullChecks.checkNotNullParameter("qString", qString);
                // Returning true reports the submit as handled; no filtering runs on submit.
                return true;


            default:
                NullChecks.checkNotNullParameter("qString", qString);
                return true;
        }
    }

}
