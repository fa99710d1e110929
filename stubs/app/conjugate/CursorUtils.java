// Alias of androidx.room.util.CursorUtil under the name the first commit calls it by
// (app.conjugate.CursorUtils), with just the member called: columnIndex is getColumnIndexOrThrow;
// CursorHelper extends it. Hands on to the served class.
package app.conjugate;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public class CursorUtils {
    protected CursorUtils() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
