/*
 * Builds Room insert adapters for four tables from one class, selected by kind. createQuery
 * returns an INSERT OR ABORT statement for the chosen table. bind fills its placeholders from the
 * entity, reading Converters for dates and lists through holder, whose type also depends on kind.
 * Room's EntityInsertionAdapter takes its statement from createQuery and calls bind once for each
 * entity it inserts.
 */
package app.conjugate;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.data.model.Converters;

// this class provides statements to the Dao to insert an entity
public final class InsertStatements extends
        androidx.room.EntityInsertionAdapter {
    /**
     * kind selects the table: 0 is answer, 1 is conjugate, 2 is session, and any other value is
     * studyList. bind and createQuery switch on the same value, so the bindings always match the SQL.
     */
    public final int kind;

    /**
     * Must match kind: an ActionModeCallbackWrapper (its wrappers field is read) for 0, a
     * ConjugateDao for 1, an ExamDao for 2, and a StudyListDao otherwise. Only its converters
     * object is used.
     */
    public final Object holder;

    /**
     * Binds fields to 1-based placeholders in the exact column order of createQuery(). Reordering one side
     * without the other puts values into the wrong columns.
     */
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object entity) {
        switch(kind) {
            case 0: {
                // The entity must be an Answer. Any other type throws ClassCastException.
                Answer answer = (Answer) entity;
                stmt.bindLong(1, answer.answerId);
                // Booleans are stored as 1 or 0.
                stmt.bindLong(2, answer.allCorrect ? 1 : 0);
                stmt.bindLong(3, answer.elleSelected ? 1 : 0);
                Converters converters = (Converters) ((
                        ActionModeCallbackWrapper) holder).wrappers;
                // getClass() throws NullPointerException if the converters object is null. The
                // conversion below is a static call, so this is the only use of the instance.
                converters.getClass();
                // A null Long binds SQL NULL. Otherwise the value is unboxed into bindLong.
                Long _tmp = Converters.dateToTimestamp(answer.time);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                // bindString only ever receives non-null values; null forms go through bindNull at
                // the same index.
                if (answer.form0 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, answer.form0);
                }
                if (answer.form1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, answer.form1);
                }
                if (answer.form2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, answer.form2);
                }
                if (answer.form3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, answer.form3);
                }
                if (answer.form4 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, answer.form4);
                }
                if (answer.form5 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, answer.form5);
                }
                // The conjugateID and sessionID columns take the last two of the twelve
                // placeholders.
                stmt.bindLong(11, answer.conjugateId);
                stmt.bindLong(12, answer.sessionId);
                // return ends this case. The default branch instead falls off the end of the
                // switch, with the same effect.
                return;
            }
            case 1: {
                Conjugate conjugate = (Conjugate) entity;
                // With the query's nullif, a conjugate id of 0 is inserted as NULL.
                stmt.bindLong(1, conjugate.id);
                stmt.bindLong(2, conjugate.box);
                stmt.bindLong(3, conjugate.irregular ? 1 : 0);
                Converters converters = (Converters) ((
                        ConjugateDao) holder).converters;
                converters.getClass();
                // lastStateChange fills the last_state_change column.
                Long _tmp = Converters.dateToTimestamp(conjugate.lastStateChange);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                if (conjugate.tense == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, conjugate.tense);
                }
                if (conjugate.form0 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, conjugate.form0);
                }
                if (conjugate.form1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, conjugate.form1);
                }
                if (conjugate.form2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, conjugate.form2);
                }
                if (conjugate.form3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, conjugate.form3);
                }
                if (conjugate.form4 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, conjugate.form4);
                }
                if (conjugate.form5 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, conjugate.form5);
                }
                stmt.bindLong(12, conjugate.vocabularyId);
                return;
            }
            case 2: {
                Session session = (Session) entity;
                // Only three placeholders: id, date as a timestamp, and vosotrosTest as 1 or 0
                // into esTestVosotros.
                stmt.bindLong(1, session.sessionId);
                Converters converters = (Converters) ((
                        ExamDao) holder).converters;
                converters.getClass();
                Long _tmp = Converters.dateToTimestamp
                        (session.date);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                stmt.bindLong(3, session.vosotrosTest ? 1 : 0);
                return;
            }
            default: {
                StudyList studyList = (StudyList) entity;
                stmt.bindLong(1, studyList.studyListId);
                if (studyList.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, studyList.title);
                }
                StudyListDao studyListDao = (StudyListDao) holder;
                Converters converters = (Converters) studyListDao.converters;
                converters.getClass();
                // tensesToTest is stored as a JSON string from Converters.toJson. A null result
                // binds NULL.
                String _tmp = Converters.toJson(studyList.tensesToTest);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // The same converters object is read again for the date, and that read also throws
                // if it is null.
                Converters dateConverters = (Converters) studyListDao.converters;
                dateConverters.getClass();
                Long _tmp_1 = Converters.dateToTimestamp
                        (studyList.createdDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                // categoryId fills the fifth and last placeholder.
                stmt.bindLong(5, studyList.categoryId);
            }
        }
    }

    /**
     * The holder is checked only when bind casts it, not here.
     */
    public InsertStatements(final Object holder, AppDatabase db, final int kind){
        super(db);
        this.kind = kind;
        this.holder = holder;
        }

    @Override
    public String createQuery(){
        String query;
        switch (kind){
            case 0:{
                // nullif(?, 0) turns a bound id of 0 into NULL before insertion. OR ABORT makes a
                // constraint conflict abort this statement and raise an exception.
                query = "INSERT OR ABORT INTO `answer` (`id`,`allCorrect`,"
                        + "`elleSelected`,`time`,`p0`,`p1`,`p2`,`p3`,`p4`,"
                        + "`p5`,`conjugateID`,`sessionID`) "
                        + "VALUES " + "(nullif(?, 0),?,?,"
                        + "?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 1:{
                query = "INSERT OR ABORT INTO `conjugate` " +
                        "(`id`,`box`,`irregular`,`last_state_change`,`tense`," +
                        "`p0`,`p1`,`p2`,`p3`,`p4`,`p5`,`vocabularyID`)" +
                        " VALUES (nullif(?, 0),?,?,?,?,?,?," +
                        "?,?,?,?,?)";
                break;
            }
            case 2:{
                query ="INSERT OR ABORT INTO `session` (`id`,`date`," +
                        "`esTestVosotros`) " +
                        "VALUES (nullif(?, 0),?,?)";
                break;
            }
            default:{
                // Every kind other than 0, 1 or 2 lands here, matching bind's default branch.
                query = "INSERT OR ABORT INTO `studyList` " +
                        "(`id`,`title`,`tensesToTest`,`createdDate`,`categoryID`)" +
                        " VALUES (nullif(?, 0),?,?,?,?)";
            }
        }
        return  query;
    }
}
