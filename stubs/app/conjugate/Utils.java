// Alias of androidx.room.util.CursorUtil under the name the first commit calls it by
// (app.conjugate.Utils), with just the members called, and kotlin's listOf under the same name;
// db.DbUtils and conjugate.CursorColumns extend it. Hands on to the served classes.
package app.conjugate;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class Utils {
    protected Utils() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
