// Alias of served helpers under the name the first commit calls them by (U0.q_2), with just the members
// called: y is androidx.room.util.CursorUtil.getColumnIndexOrThrow, O is kotlin's listOf and h is
// androidx.core.util.Preconditions.checkArgument (message first, as the caller writes it).
package U0;

import android.database.Cursor;

import androidx.core.util.Preconditions;
import androidx.room.util.CursorUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static int y(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static <T> List<T> O(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void h(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }
}
