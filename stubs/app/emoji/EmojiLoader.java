// Stand-in: the name BackgroundTask gives emoji2's EmojiCompatInitializer.BackgroundDefaultLoader, for
// its library-copy role (type 2), which nothing in the app constructs.
package app.emoji;

import android.content.Context;

public final class EmojiLoader {
    public Context context;
}
