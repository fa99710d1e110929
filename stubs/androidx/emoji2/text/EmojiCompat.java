// Stand-in: emoji2 (androidx.emoji2.text.EmojiCompat) is not served; only the loader types BackgroundTask's
// library-copy role (type 2) names, which nothing in the app constructs.
package androidx.emoji2.text;

public final class EmojiCompat {
    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback callback);
    }

    /**
     * The library's callback also has onLoaded; here only a failure can be reported.
     */
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onFailed(Throwable throwable);
    }
}
