// Alias of androidx.room.util.CursorUtil under the name the first commit calls it by
// (app.conjugate.CursorHelper); its member is CursorUtils's.
package app.conjugate;

public final class CursorHelper extends CursorUtils {
    private CursorHelper() {
    }
}
