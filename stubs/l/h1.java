// Stand-in: appcompat's ThemeUtils keeps its state sets package-private; VocabularyImporter's copy of
// AppCompatDrawableManager's tint hooks (a role nothing in the app constructs) reads them, and the
// theme-colour lookups, under these names.
package l;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

public final class h1 {
    /** DISABLED_STATE_SET */
    public static final int[] b = new int[]{-android.R.attr.state_enabled};
    /** FOCUSED_STATE_SET */
    public static final int[] c = new int[]{android.R.attr.state_focused};
    /** PRESSED_STATE_SET */
    public static final int[] d_3 = new int[]{android.R.attr.state_pressed};
    /** CHECKED_STATE_SET */
    public static final int[] e = new int[]{android.R.attr.state_checked};
    /** EMPTY_STATE_SET */
    public static final int[] f = new int[0];

    public static int c(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static int b(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static ColorStateList d(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
