// Alias of androidx.room.util.CursorUtil under the name the first commit calls it by (conjugate.CursorColumns), with just the
// members called. Hands on to the served class.
package conjugate;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
