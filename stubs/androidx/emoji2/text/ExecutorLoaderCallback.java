// Stand-in: the name BackgroundTask gives emoji2's BackgroundDefaultLoader callback (forwards to the
// caller's callback and shuts the pool down on failure); for its library-copy role (type 2).
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorLoaderCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public ExecutorLoaderCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
