// Alias of androidx.room.util.CursorUtil under the name the first commit calls it by (app.conjugate.CursorHelper), with just the
// members called. Hands on to the served class.
package app.conjugate;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorHelper {
    private CursorHelper() {
    }

    /** getColumnIndexOrThrow */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
