// Alias under the name the first commit calls it by (y0.y), with just the member called: a is
// PreferenceManager's default preferences name, which the project's PreferenceKeys gives (the served
// method is private in preference 1.1.1).
package y0;

import android.content.Context;

import app.prefkeys.PreferenceKeys;

public final class y {
    private y() {
    }

    public static String a(Context context) {
        return PreferenceKeys.preferencesName(context);
    }
}
