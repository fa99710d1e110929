// Stand-in: AppCompatDrawableManager's DEFAULT_MODE is private; VocabularyImporter's copy of its tint
// hooks (a role nothing in the app constructs) reads it, and the public colour-filter lookup.
package l;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.appcompat.widget.AppCompatDrawableManager;

public final class q_2 {
    /** DEFAULT_MODE */
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        return AppCompatDrawableManager.getPorterDuffColorFilter(color, mode);
    }
}
