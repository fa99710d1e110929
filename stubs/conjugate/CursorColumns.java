// Alias of androidx.room.util.CursorUtil under the name the first commit calls it by
// (conjugate.CursorColumns); its member is app.conjugate.Utils's.
package conjugate;

public final class CursorColumns extends app.conjugate.Utils {
    private CursorColumns() {
    }
}
