/*
 * Builds the file name from the package name plus "_preferences", so package a.b gives
 * a.b_preferences.
 */
package app.prefkeys;

import android.content.Context;

/**
 * The name of the app's default preferences file, the one the preference screens use.
 */
public final class PreferenceKeys {
    public static String preferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
