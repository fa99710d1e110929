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
     * The holder's type must fit kind: ActionModeCallbackWrapper, ConjugateDao, ExamDao, or
     * StudyListDao for any other kind. A mismatch throws ClassCastException on the first bind.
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
                Answer imas = (Answer) entity;
                // An id of 0 becomes NULL through nullif(?, 0) in the SQL, so SQLite assigns a new
                // rowid.
                stmt.bindLong(1, imas.answerId);
                // Booleans are stored as the integers 1 and 0.
                stmt.bindLong(2, imas.allCorrect ? 1 : 0);
                stmt.bindLong(3, imas.elleSelected ? 1 : 0);
                Converters converters1 = (Converters) ((
                        ActionModeCallbackWrapper) holder).wrappers;
                // The converter is called statically, but getClass() still throws
                // NullPointerException if the holder has no converters object.
                converters1.getClass();
                Long _tmp = Converters.dateToTimestamp(imas.time);
                // A null date is bound as SQL NULL instead of a number.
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
                return;
            }
            case 1: {
                Conjugate imas = (Conjugate) entity;
                stmt.bindLong(1, imas.id);
                stmt.bindLong(2, imas.box);
                stmt.bindLong(3, imas.irregular ? 1 : 0);
                Converters converters1 = (Converters) ((
                        ConjugateDao) holder).converters;
                converters1.getClass();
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
                return;
            }
            case 2: {
                Session imas = (Session) entity;
                stmt.bindLong(1, imas.sessionId);
                Converters converters1 = (Converters) ((
                        ExamDao) holder).converters;
                converters1.getClass();
                Long _tmp = Converters.dateToTimestamp
                        (imas.date);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                stmt.bindLong(3, imas.vosotrosTest ? 1 : 0);
                return;
            }
            // Any kind other than 0 to 2 is handled as a StudyList.
            default: {
                StudyList imas = (StudyList) entity;
                stmt.bindLong(1, imas.studyListId);
                if (imas.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, imas.title);
                }
                StudyListDao studyListDao = (StudyListDao) holder;
                Converters converters = (Converters) studyListDao.converters;
                converters.getClass();
                // tensesToTest is stored as JSON text in column 3. A null result is bound as NULL.
                String _tmp = Converters.toJson(imas.tensesToTest);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                Converters converters0 = (Converters) studyListDao.converters;
                converters0.getClass();
                Long _tmp_1 = Converters.dateToTimestamp
                        (imas.createdDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                stmt.bindLong(5, imas.categoryId);
            }
        }
    }

    /**
     * The holder is checked only when bind casts it, not here.
     */
    public InsertStatements(final Object nHolder, AppDatabase db, final int whatKind){
        super(db);
        kind = whatKind;
        holder = nHolder;
        }

    @Override
    public String createQuery(){
        String query1;
        switch (kind){
            case 0:{
                // With OR ABORT, a constraint conflict stops this statement and undoes its
                // changes. There are twelve placeholders, matching bind indexes 1 to 12.
                query1 = "INSERT OR ABORT INTO `answer` (`id`,`allCorrect`,"
                        + "`elleSelected`,`time`,`p0`,`p1`,`p2`,`p3`,`p4`,"
                        + "`p5`,`conjugateID`,`sessionID`) "
                        + "VALUES " + "(nullif(?, 0),?,?,"
                        + "?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 1:{
                query1 = "INSERT OR ABORT INTO `conjugate` " +
                        "(`id`,`box`,`irregular`,`last_state_change`,`tense`," +
                        "`p0`,`p1`,`p2`,`p3`,`p4`,`p5`,`vocabularyID`)" +
                        " VALUES (nullif(?, 0),?,?,?,?,?,?," +
                        "?,?,?,?,?)";
                break;
            }
            case 2:{
                query1 ="INSERT OR ABORT INTO `session` (`id`,`date`," +
                        "`esTestVosotros`) " +
                        "VALUES (nullif(?, 0),?,?)";
                break;
            }
            default:{
                query1 = "INSERT OR ABORT INTO `studyList` " +
                        "(`id`,`title`,`tensesToTest`,`createdDate`,`categoryID`)" +
                        " VALUES (nullif(?, 0),?,?,?,?)";
            }
        }
        return  query1;
    }
}
