// Alias of androidx.core.content.ContextCompat under the name the first commit calls it by (S.c_2),
// with just the member called: a is getColor. Hands on to the served class.
package S;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
