package app.conjugation.guide;

import app.runtime.Intrinsics;
import app.ui.binding.ProgressActionBinding;
import app.ui.clicks.HomeLoader;

import android.util.Log;
import android.view.View;

import com.zenvalia.conjuu.ui.home.HomeFragment;

import contexts.EmptyTaskContext;
import contexts.TaskContext;
import contexts.TaskInterceptor;

import coroutines.ContextMerging;
import coroutines.LazyTaskCoroutine;
import coroutines.ScopeJob;
import coroutines.StandaloneTaskCoroutine;
import coroutines.TaskCoroutine;
import coroutines.TaskDispatchers;
import coroutines.TaskJob;

/**
 * One listener class serves both dialog buttons. Kind 0 is the action button; any other kind,
 * wired as 1, is the retry button.
 */
public final class HomeDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeDialogFragment fragment;

    public HomeDialogClickListener(HomeDialogFragment homeDialogFragment, int i) {
        this.kind = i;
        this.fragment = homeDialogFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeDialogFragment homeDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", homeDialogFragment);
                HomeFragment homeFragment = homeDialogFragment.homeFragment;
                // getClass() throws on a null homeFragment, so that failure happens before any
                // work starts.
                homeFragment.getClass();
                Log.d("CONJUU", "OK button tapped");
                // Starts the home loader in a new scope on the IO dispatcher
                kotlinx.coroutines.scheduling.c_2 df = TaskDispatchers.ioDispatcher;

                TaskContext context = df;
                // A new ScopeJob is added only when the IO dispatcher context has no job yet, so
                // the launched work always has a job to belong to.
                if (df.get(TaskJob.key) == null) {
                    context = df.plus(new ScopeJob(null));
                }

                HomeLoader block = new HomeLoader(homeFragment, null);
                EmptyTaskContext emptyContext = EmptyTaskContext.instance;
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
                TaskContext combined = ContextMerging.merge(context, emptyContext, true);
                kotlinx.coroutines.scheduling.d_2 df2 = TaskDispatchers.defaultDispatcher;

                if (combined != df2 && combined.get(TaskInterceptor.key) == null) {
                    combined = combined.plus(df2);
                }

                if (start == 0) {
                    throw null;
                }

                TaskCoroutine coro;
                if (start == 2) {
                    coro = new LazyTaskCoroutine(combined, block);
                } else {
                    coro = new StandaloneTaskCoroutine(combined, true);
                }

                // Launched without waiting. The view updates below run straight away, while the
                // loader works in the background.
                coro.start(start, coro, block);

                ProgressActionBinding progressActionBinding = homeDialogFragment.binding;
                Intrinsics.checkNotNull(progressActionBinding);
                // binding must still be set, so this click handler only works while the fragment's
                // view exists.
                String string = homeDialogFragment.i0().getString(2131952005);
                progressActionBinding.subtitleText.setText(string);

                ProgressActionBinding progressActionBinding2 = homeDialogFragment.binding;
                Intrinsics.checkNotNull(progressActionBinding2);
                String string2 = homeDialogFragment.i0().getString(2131952006);
                progressActionBinding2.titleText.setText(string2);

                ProgressActionBinding progressActionBinding3 = homeDialogFragment.binding;
                Intrinsics.checkNotNull(progressActionBinding3);
                // 0 is View.VISIBLE and 8 is View.GONE. The progress bar shows and the button
                // container hides, so the action cannot be tapped a second time.
                progressActionBinding3.progressBar.setVisibility(0);

                ProgressActionBinding progressActionBinding4 = homeDialogFragment.binding;
                Intrinsics.checkNotNull(progressActionBinding4);
                progressActionBinding4.container.setVisibility(8);
                break;
            default:
                HomeDialogFragment homeDialogFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", homeDialogFragment2);
                HomeFragment homeFragment2 = homeDialogFragment2.homeFragment;
                homeFragment2.getClass();
                Log.d("CONJUU", "Cancel button tapped");
                // The cancel path starts no loader. It only logs and calls p0(false, false).
                homeDialogFragment2.p0(false, false);
                break;
        }
    }
}
