/*
 * Static helpers that cast an Object to the platform Icon and return one of its properties. A
 * non-Icon argument throws ClassCastException, and null throws NullPointerException.
 */
package graphics.icon;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconAccessor {
    public static int getResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String getResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static Uri getUri(Object obj) {
        return ((Icon) obj).getUri();
    }
}
