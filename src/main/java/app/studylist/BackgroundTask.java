/*
 * Runs one of several deferred actions chosen by an integer type, with three untyped slots whose
 * runtime classes depend on that type. Types 0 and 1 apply a search query to a list adapter and
 * scroll to the top. Type 2 starts emoji font metadata loading, 3 applies a fragment operation's
 * final state once, and any other value ends a view transition. A slot that does not match its
 * type fails with ClassCastException.
 */
package app.studylist;

import app.emoji.EmojiLoader;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.DefaultSpecialEffectsController;
import app.fragment.SpecialEffectsController;
import app.tasks.FontProviderResult;

import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.EmojiCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalia.conjuu.ui.search.VocabularySearchFragment;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundTask implements Runnable
{
    public final int type;
    public final Object owner;
    public final Object query;
    public final Object extra;

    /**
     * Slot meaning by type: 0 is (select fragment, query, list view); 2 is (emoji loader, loader
     * callback, thread pool); 3 is (awaiting list, operation, controller); others are (controller,
     * view, animation info).
     */
    public BackgroundTask(Object owner, Object query, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.query = query;
        this.extra = extra;
    }

    // VocabularySearchFragment
    public BackgroundTask(String query, VocabularySearchFragment searchFragment, IndexFastScrollRecyclerView recyclerView) {
        this.type = 1;

        this.query = query;
        this.owner = searchFragment;
        this.extra = recyclerView;
    }

    @Override
    public final void run() {

        switch (this.type) {
            case 0:
                VocabSelectFragment selectFragment = (VocabSelectFragment) this.owner;
                NullChecks.checkNotNullParameter("this$0", selectFragment);

                String queryString = (String) this.query;
                NullChecks.checkNotNullParameter("$mQueryString", queryString);

                RecyclerView recyclerView = (RecyclerView) this.extra;
                NullChecks.checkNotNullParameter("$recyclerView", recyclerView);

                VocabularyAdapter vocabularyAdapter = selectFragment.listAdapter;
                // A null adapter means the fragment's late-initialized property was read before
                // being set, so an exception is thrown instead of filtering.
                if (vocabularyAdapter == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }

                vocabularyAdapter.applyQuery(queryString);
                // Scrolling to position 0 shows the top of the newly filtered list.
                recyclerView.scrollToPosition(0);

                return;


            case 1:
                String searchQuery = (String) this.query;
                NullChecks.checkNotNullParameter("$mQueryString", searchQuery);

                VocabularySearchFragment searchFragment = (VocabularySearchFragment) this.owner;
                NullChecks.checkNotNullParameter("this$0", searchFragment);

                IndexFastScrollRecyclerView indexedRecyclerView = (IndexFastScrollRecyclerView) this.extra;
                NullChecks.checkNotNullParameter("$recyclerView", indexedRecyclerView);

                // The index bar is shown only for an empty query when iapUnlocked or iapEnabled is
                // true; a query of "ab", or an empty query with both flags false, hides it.
                if (Intrinsics.areEqual(searchQuery, "") && (searchFragment.iapUnlocked || searchFragment.iapEnabled)) {
                    indexedRecyclerView.setIndexBarVisibility(true);
                }
                else {
                    indexedRecyclerView.setIndexBarVisibility(false);
                }

                VocabularyAdapter searchAdapter = searchFragment.listAdapter;
                if (searchAdapter == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }

                searchAdapter.applyQuery(searchQuery);
                indexedRecyclerView.scrollToPosition(0);

                return;


            case 2:
                EmojiLoader emojiLoader = (EmojiLoader) this.owner;
                EmojiCompat.MetadataRepoLoaderCallback cursorUtil = (EmojiCompat.MetadataRepoLoaderCallback) this.query;
                ThreadPoolExecutor threadPool = (ThreadPoolExecutor) this.extra;

                emojiLoader.getClass();
                try {
                    FontProviderResult provider = FontProviderResult.create(emojiLoader.context);
                    // A missing provider is thrown here so the catch below reports it through
                    // onFailed like any other load error.
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader metadataLoader = (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) ((androidx.emoji2.text.EmojiCompat.MetadataRepoLoader) provider.loader);
                    // The loader's own lock guards its executor field, so the assignment is made
                    // while holding it, before load is called.
                    synchronized (metadataLoader.mLock) {
                        metadataLoader.mExecutor = threadPool;
                    }

                    androidx.emoji2.text.EmojiCompat.MetadataRepoLoader repoLoader = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoader) provider.loader;
                    androidx.emoji2.text.ExecutorLoaderCallback callback = new androidx.emoji2.text.ExecutorLoaderCallback(cursorUtil, threadPool);
                    repoLoader.load(callback);
                }

                catch (Throwable th) {
                    // On any failure, including one thrown from inside load, the callback is told
                    // and the pool is shut down.
                    cursorUtil.onFailed(th);
                    threadPool.shutdown();
                }

                return;


            case 3:
                List list = (List) this.owner;
                NullChecks.checkNotNullParameter("$awaitingContainerChanges", list);

                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.query;
                NullChecks.checkNotNullParameter("$operation", operation);

                NullChecks.checkNotNullParameter("this$0", (DefaultSpecialEffectsController) this.extra);
                // Removing the operation before applying its state means a second run for the same
                // operation finds it absent and does nothing.
                if (list.contains(operation)) {
                    list.remove(operation);
                    Fragment operationFragment = operation.fragment;
                    View view = operationFragment.getView();
                    int state = operation.finalState;
                    NullChecks.checkNotNullExpressionValue("view", view);
                    SpecialEffectsController.Operation.State.applyState(view, state);
                }
                return;


            default:
                DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) this.owner;
                NullChecks.checkNotNullParameter("this$0", controller);

                DefaultSpecialEffectsController.AnimationInfo animationInfo = (DefaultSpecialEffectsController.AnimationInfo) this.extra;
                NullChecks.checkNotNullParameter("$animationInfo", animationInfo);

                ViewGroup viewGroup = controller.container;

                View view1 = (View) this.query;
                // Ending the transition on the container releases the view it kept during the
                // animation, after which the animation's effect is marked complete.
                viewGroup.endViewTransition(view1);
                animationInfo.completeSpecialEffect();

                return;
        }
    }
}
