// Stand-in: the name BackgroundTask gives emoji2's font-request config (DefaultEmojiCompatConfig.create),
// for its library-copy role (type 2), which nothing in the app constructs.
package app.tasks;

import android.content.Context;

public final class FontProviderResult {
    /** The config's metadata loader. */
    public Object loader;

    /** No emoji font provider is installed for this app, so there is no config (null). */
    public static FontProviderResult create(Context context) {
        // Always null here; the library builds a config when an emoji font provider is installed.
        return null;
    }
}
