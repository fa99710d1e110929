package app.conjugate;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.data.model.Converters;

/**
 * Binds the same SET columns in the same order as InsertStatements, plus one more placeholder for
 * the WHERE id.
 */
public final class UpdateStatements
        extends androidx.room.EntityDeletionOrUpdateAdapter {

    /**
     * The kind codes are the same as InsertStatements: 0 answer, 1 conjugate, 2 session, otherwise
     * studyList.
     */
    public final int kind;

    /**
     * The holder's type follows kind exactly as in InsertStatements. A mismatch throws
     * ClassCastException in bind.
     */
    public final Object holder;

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object entity) {
        switch(kind) {
            case 0: {
                Answer imas = (Answer) entity;
                stmt.bindLong(1, imas.answerId);
                stmt.bindLong(2, imas.allCorrect ? 1 : 0);
                stmt.bindLong(3, imas.elleSelected ? 1 : 0);
                Converters _converters_1 = (Converters) ((
                        ActionModeCallbackWrapper) holder).wrappers;
                _converters_1.getClass();
                Long _tmp = Converters.dateToTimestamp(imas.time);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                if (imas.form0 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, imas.form0);
                }
                if (imas.form1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, imas.form1);
                }
                if (imas.form2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, imas.form2);
                }
                if (imas.form3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, imas.form3);
                }
                if (imas.form4 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, imas.form4);
                }
                if (imas.form5 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, imas.form5);
                }
                stmt.bindLong(11, imas.conjugateId);
                stmt.bindLong(12, imas.sessionId);
                // Index 13 feeds the WHERE clause. The SET also writes id with the same value, so
                // the row keeps its key.
                stmt.bindLong(13, imas.answerId);
                break;
            }
            case 1: {
                Conjugate imas = (Conjugate) entity;
                stmt.bindLong(1, imas.id);
                stmt.bindLong(2, imas.box);
                stmt.bindLong(3, imas.irregular ? 1 : 0);
                Converters _converters_1 = (Converters) ((ConjugateDao) holder).converters;
                _converters_1.getClass();
                Long _tmp = Converters.dateToTimestamp(imas.lastStateChange);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                if (imas.tense == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, imas.tense);
                }
                if (imas.form0 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, imas.form0);
                }
                if (imas.form1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, imas.form1);
                }
                if (imas.form2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, imas.form2);
                }
                if (imas.form3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, imas.form3);
                }
                if (imas.form4 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, imas.form4);
                }
                if (imas.form5 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, imas.form5);
                }
                stmt.bindLong(12, imas.vocabularyId);
                // The last placeholder is the row to update. If no row has this id, nothing
                // changes.
                stmt.bindLong(13, imas.id);
                break;
            }
            case 2: {
                Session imas = (Session) entity;
                stmt.bindLong(1, imas.sessionId);
                Converters _converters_1 = (Converters) ((
                        ExamDao) holder).converters;
                _converters_1.getClass();
                final Long _tmp = Converters.dateToTimestamp(imas.date);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                stmt.bindLong(3, imas.vosotrosTest ? 1 : 0);
                // The session statement has four placeholders: three SET values, then the WHERE
                // id.
                stmt.bindLong(4, imas.sessionId);
                // Returning here has the same effect as break, since nothing follows the switch.
                return;
            }
            default: {
                StudyList imas = (StudyList) entity;
                stmt.bindLong(1, imas.studyListId);
                if (imas.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, imas.title);
                }
                StudyListDao studyListDao = (StudyListDao) holder;
                Converters _converters_1 = (Converters) studyListDao.converters;
                _converters_1.getClass();
                final String _tmp = Converters.toJson(imas.tensesToTest);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                Converters _converters_2 = (Converters) studyListDao.converters;
                _converters_2.getClass();
                final Long _tmp_1 = Converters.dateToTimestamp(imas.createdDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                stmt.bindLong(5, imas.categoryId);
                // The studyList statement has six placeholders. The sixth, the id again, selects
                // the row.
                stmt.bindLong(6, imas.studyListId);
                break;
            }
        }
    }

    @Override
    public String createQuery(){
        String query1;
        switch (kind){
            case 0:{
                // UPDATE OR ABORT stops this statement and undoes its changes on a constraint
                // conflict, such as an id clash.
                query1 = "UPDATE OR ABORT `answer` SET " +
                        "`id` = ?,`allCorrect` = ?,`elleSelected` = ?,`time` = ?," +
                        "`p0` = ?,`p1` = ?,`p2` = ?," +
                        "`p3` = ?,`p4` = ?,`p5` = ?,`conjugateID` = ?,`sessionID` = " +
                        "? WHERE `id` = ?";
                break;
            }
            case 1:{
                query1 = "UPDATE OR ABORT `conjugate` SET `id` = ?," +
                        "`box` = ?,`irregular` = ?,`last_state_change` = ?," +
                        "`tense` = ?,`p0` = ?,`p1` = ?,`p2` = ?,`p3` " +
                        "= ?,`p4` = ?,`p5` = ?,`vocabularyID` = ? WHERE `id` = ?";
                break;
            }
            case 2:{
                query1 ="UPDATE OR ABORT `session` SET `id` = ?,`date` = ?,`esTestVosotros` " +
                        "= ? WHERE `id` = ?";
                break;
            }
            default:{
                query1 = "UPDATE OR ABORT `studyList` SET " +
                        "`id` = ?,`title` = ?,`tensesToTest` = ?,`createdDate` = ?,`categoryID` = ?" +
                        " WHERE `id` = ?";
            }
        }
        return  query1;
    }

    public UpdateStatements(final Object nHolder, AppDatabase db, final int whatKind){
        super(db);
        kind = whatKind;
        holder = nHolder;
    }
}
