// Alias of androidx.core.content.ContextCompat under the name the first commit calls it by
// (app.util.ColorUtils), with just the member called. Hands on to the served class.
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
