/*
 * Supplies three reusable Room statements chosen by kind; callers bind the placeholders and
 * execute them.
 */
package app.conjugate;

import androidx.room.SharedSQLiteStatement;

import com.zenvalia.conjuu.data.AppDatabase;

public final class MiscStatements extends SharedSQLiteStatement
{

    public final int kind;

    public MiscStatements(
            AppDatabase database,
            final int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {

        String query;

        // Kind 0 binds one placeholder, the answer id. Kind 1 binds only the third session column.
        // Any other kind binds isOn first and id second. SQLite fills in CURRENT_TIMESTAMP when
        // the statement runs.
        switch (kind){
            case 0: {
                query = "UPDATE answer SET time = CURRENT_TIMESTAMP WHERE id =?";
                break;
            }
            case 1: {
                query = "INSERT INTO session VALUES (null, CURRENT_TIMESTAMP, ?)";
                break;
            }
            default: {
                query = "UPDATE studyListVocabWrapper SET isOn = ? WHERE id = ?";
                break;
            }
        }
        return query;
    }
}
