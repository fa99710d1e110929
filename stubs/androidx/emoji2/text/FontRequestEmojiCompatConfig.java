// Stand-in: emoji2 (androidx.emoji2.text.FontRequestEmojiCompatConfig) is not served; its metadata loader's
// lock and executor, for BackgroundTask's library-copy role (type 2), which nothing constructs.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class FontRequestEmojiCompatConfig {
    public static class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public final Object mLock = new Object();
        public Executor mExecutor;

        /**
         * Does nothing here; the library's loader fetches the emoji font.
         */
        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        }
    }
}
