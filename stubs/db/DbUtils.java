// Alias of androidx.room.util.CursorUtil under the name the first commit calls it by (db.DbUtils):
// getColumnIndexOrThrow is app.conjugate.Utils's, sessionsFor is kotlin's listOf, under the name
// TestViewFragment calls it by.
package db;

import java.util.List;

public final class DbUtils extends app.conjugate.Utils {
    private DbUtils() {
    }

    public static <T> List<T> sessionsFor(T element) {
        return listOf(element);
    }
}
