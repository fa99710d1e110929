// Stand-in: appcompat's ResourceManagerInternal (restricted); VocabularyImporter's copy of the tint
// hooks (a role nothing in the app constructs) fetches drawables through it.
package l;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class Q0_2 {
    /** getDrawable */
    public Drawable f(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
