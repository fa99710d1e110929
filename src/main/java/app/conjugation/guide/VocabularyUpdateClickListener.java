/*
 * Handles taps on the vocabulary update dialog's two buttons, telling them apart by kind. Kind 0
 * takes the coroutine body that VocabularyUpdater.updateVocabulary returns for the home fragment
 * and launches it on the IO dispatcher. It then rewrites the dialog's title and subtitle and swaps
 * the button container for the progress bar. Every other kind logs and dismisses. Kind 0 also
 * reads the fragment's binding, so the dialog's view must exist when that tap arrives.
 */
package app.conjugation.guide;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ProgressActionBinding;
import app.ui.clicks.VocabularyUpdater;

import android.util.Log;
import android.view.View;

import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.ui.home.HomeFragment;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * One listener class serves both dialog buttons. Kind 0 is the action button; any other kind,
 * wired as 1, is the retry button.
 */
public final class VocabularyUpdateClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; onClick switches on it, and only 0 has its own case.
     */
    public final int kind;
    public final VocabularyUpdateDialogFragment fragment;

    public VocabularyUpdateClickListener(VocabularyUpdateDialogFragment homeDialogFragment, int i) {
        this.kind = i;
        this.fragment = homeDialogFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                VocabularyUpdateDialogFragment homeDialogFragment = this.fragment;
                // Fails at once if the listener was built with a null fragment, before any field
                // of it is read.
                NullChecks.checkNotNullParameter("this$0", homeDialogFragment);
                HomeFragment homeFragment = homeDialogFragment.homeFragment;
                // getClass() throws on a null homeFragment, so that failure happens before any
                // work starts.
                homeFragment.getClass();
                // The log line is written before the coroutine is launched, so it appears even if
                // launching fails.
                Log.d("CONJUU", "OK button tapped");
                // Starts the home loader in a new scope on the IO dispatcher
                CoroutineDispatcher df = Dispatchers.getIO();

                // A CoroutineDispatcher is itself a CoroutineContext element, so the dispatcher
                // alone serves as the starting context.
                CoroutineContext context = df;
                // A new Job is added only when the IO dispatcher context has no job yet, so
                // the launched work always has a job to belong to.
                if (df.get(Job.Key) == null) {
                    context = df.plus(JobKt.Job(null));
                }

                // The returned two-argument function becomes the coroutine body given to launch
                // below; updateVocabulary receives the same homeFragment read above.
                Function2 block = VocabularyUpdater.INSTANCE.updateVocabulary(homeFragment);
                // The empty context adds nothing when combined, so the scope's context alone
                // decides where the block runs.
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                int start;

                // 3 & 2 is 2, which is non-zero, so start is always 1. The start 0 throw and the
                // start 2 lazy branch never run from here.
                if ((3 & 2) != 0) {
                    start = 1;
                } else {
                    start = 0;
                }

                // The default dispatcher is added only when no interceptor is present. The IO
                // dispatcher already is one, so the work stays on IO.
                CoroutineContext combined = CoroutineContextKt.newCoroutineContext(CoroutineScopeKt.CoroutineScope(context), emptyContext);
                CoroutineDispatcher df2 = Dispatchers.getDefault();

                // Comparing with the Default dispatcher itself skips the plus when the context
                // already is exactly that dispatcher.
                if (combined != df2 && combined.get(ContinuationInterceptor.Key) == null) {
                    combined = combined.plus(df2);
                }

                if (start == 0) {
                    throw null;
                }

                Job coro;
                if (start == 2) {
                    coro = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(combined), emptyContext, CoroutineStart.LAZY, block);
                } else {
                    // With start fixed at 1 this DEFAULT branch is the one taken, so the block is
                    // scheduled on IO as soon as launch returns.
                    coro = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(combined), emptyContext, CoroutineStart.DEFAULT, block);
                }

                // Launched without waiting. The view updates below run straight away, while the
                // loader works in the background.
                coro.start();

                ProgressActionBinding progressActionBinding = homeDialogFragment.binding;
                Intrinsics.checkNotNull(progressActionBinding);
                // binding must still be set, so this click handler only works while the fragment's
                // view exists.
                String string = homeDialogFragment.requireContext().getString(R.string.vocabulary_update_progress_subtitle);
                // The subtitle and then the title switch to the progress texts while the loader
                // runs.
                progressActionBinding.subtitleText.setText(string);

                ProgressActionBinding progressActionBinding2 = homeDialogFragment.binding;
                Intrinsics.checkNotNull(progressActionBinding2);
                String string2 = homeDialogFragment.requireContext().getString(R.string.vocabulary_update_progress_title);
                progressActionBinding2.titleText.setText(string2);

                ProgressActionBinding progressActionBinding3 = homeDialogFragment.binding;
                Intrinsics.checkNotNull(progressActionBinding3);
                // The progress bar shows and the button container hides, so the action cannot be
                // tapped a second time.
                progressActionBinding3.progressBar.setVisibility(View.VISIBLE);

                ProgressActionBinding progressActionBinding4 = homeDialogFragment.binding;
                Intrinsics.checkNotNull(progressActionBinding4);
                // GONE, unlike INVISIBLE, also drops the container's space from the layout.
                progressActionBinding4.container.setVisibility(View.GONE);
                break;
            default:
                VocabularyUpdateDialogFragment homeDialogFragment2 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", homeDialogFragment2);
                HomeFragment homeFragment2 = homeDialogFragment2.homeFragment;
                homeFragment2.getClass();
                Log.d("CONJUU", "Cancel button tapped");
                // The cancel path starts no loader. It only logs and dismisses the dialog.
                homeDialogFragment2.dismiss();
                break;
        }
    }
}
