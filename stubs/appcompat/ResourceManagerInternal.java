// Stand-in: appcompat's ResourceManagerInternal (restricted); VocabularyImporter's copy of the tint
// hooks (a role nothing in the app constructs) fetches drawables through it.
package appcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ResourceManagerInternal {
    /**
     * A plain ContextCompat lookup, without the library's tinting and drawable caching.
     */
    public Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
