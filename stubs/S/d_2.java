// Alias of androidx.appcompat.content.res.AppCompatResources under the name the first commit calls it by
// (S.d_2), with just the member called: c is getColorStateList. Hands on to the served class.
package S;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class d_2 {
    private d_2() {
    }

    public static ColorStateList c(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
