// Alias of androidx.room.util.CursorUtil under the name the first commit calls it by (app.conjugate.Utils), with just the
// members called. Hands on to the served class.
package app.conjugate;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Utils {
    private Utils() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** kotlin.collections.CollectionsKt.listOf, under the same name. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
