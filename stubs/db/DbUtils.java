// Alias of androidx.room.util.CursorUtil under the name the first commit calls it by (db.DbUtils), with just the
// members called. Hands on to the served class.
package db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DbUtils {
    private DbUtils() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** kotlin.collections.CollectionsKt.listOf, under the name TestViewFragment calls it by. */
    public static <T> List<T> sessionsFor(T element) {
        return CollectionsKt.listOf(element);
    }
}
