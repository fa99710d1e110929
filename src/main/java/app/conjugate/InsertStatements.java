package app.conjugate;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.data.model.Converters;

// this class provides statements to the Dao to insert an entity
public final class InsertStatements extends
        C0.k_2 {
    /**
     * kind selects the table: 0 is answer, 1 is conjugate, 2 is session, and any other value is
     * studyList. q and l switch on the same value, so the bindings always match the SQL.
     */
    public final int kind;

    /**
     * The holder's type must fit kind: ActionModeCallbackWrapper, ConjugateDao, ExamDao, or
     * StudyListDao for any other kind. A mismatch throws ClassCastException on the first bind.
     */
    public final Object holder;

    /**
     * Binds fields to 1-based placeholders in the exact column order of l(). Reordering one side
     * without the other puts values into the wrong columns.
     */
    @Override
    public void q(G0.j_2 stmt, Object entity) {
        switch(kind) {
            case 0: {
                Answer imas = (Answer) entity;
                // An id of 0 becomes NULL through nullif(?, 0) in the SQL, so SQLite assigns a new
                // rowid.
                stmt.e(1, imas.answerId);
                // Booleans are stored as the integers 1 and 0.
                stmt.e(2, imas.allCorrect ? 1 : 0);
                stmt.e(3, imas.elleSelected ? 1 : 0);
                Converters converters1 = (Converters) ((
                        ActionModeCallbackWrapper) holder).wrappers;
                // The converter is called statically, but getClass() still throws
                // NullPointerException if the holder has no converters object.
                converters1.getClass();
                Long _tmp = Converters.dateToTimestamp(imas.time);
                // A null date is bound as SQL NULL instead of a number.
                if (_tmp == null) {
                    stmt.g(4);
                } else {
                    stmt.e(4, _tmp);
                }
                if (imas.form0 == null) {
                    stmt.g(5);
                } else {
                    // h takes the value first and the index second, the reverse of e. Keep that
                    // order when adding columns.
                    stmt.h(imas.form0, 5);
                }
                if (imas.form1 == null) {
                    stmt.g(6);
                } else {
                    stmt.h(imas.form1, 6);
                }
                if (imas.form2 == null) {
                    stmt.g(7);
                } else {
                    stmt.h(imas.form2, 7);
                }
                if (imas.form3 == null) {
                    stmt.g(8);
                } else {
                    stmt.h(imas.form3, 8);
                }
                if (imas.form4 == null) {
                    stmt.g(9);
                } else {
                    stmt.h(imas.form4, 9);
                }
                if (imas.form5 == null) {
                    stmt.g(10);
                } else {
                    stmt.h(imas.form5, 10);
                }
                stmt.e(11, imas.conjugateId);
                stmt.e(12, imas.sessionId);
                return;
            }
            case 1: {
                Conjugate imas = (Conjugate) entity;
                stmt.e(1, imas.id);
                stmt.e(2, imas.box);
                stmt.e(3, imas.irregular ? 1 : 0);
                Converters converters1 = (Converters) ((
                        ConjugateDao) holder).converters;
                converters1.getClass();
                Long _tmp = Converters.dateToTimestamp(imas.lastStateChange);
                if (_tmp == null) {
                    stmt.g(4);
                } else {
                    stmt.e(4, _tmp);
                }
                if (imas.tense == null) {
                    stmt.g(5);
                } else {
                    stmt.h(imas.tense, 5);
                }
                if (imas.form0 == null) {
                    stmt.g(6);
                } else {
                    stmt.h(imas.form0, 6);
                }
                if (imas.form1 == null) {
                    stmt.g(7);
                } else {
                    stmt.h(imas.form1, 7);
                }
                if (imas.form2 == null) {
                    stmt.g(8);
                } else {
                    stmt.h(imas.form2, 8);
                }
                if (imas.form3 == null) {
                    stmt.g(9);
                } else {
                    stmt.h(imas.form3, 9);
                }
                if (imas.form4 == null) {
                    stmt.g(10);
                } else {
                    stmt.h(imas.form4, 10);
                }
                if (imas.form5 == null) {
                    stmt.g(11);
                } else {
                    stmt.h(imas.form5, 11);
                }
                stmt.e(12, imas.vocabularyId);
                return;
            }
            case 2: {
                Session imas = (Session) entity;
                stmt.e(1, imas.sessionId);
                Converters converters1 = (Converters) ((
                        ExamDao) holder).converters;
                converters1.getClass();
                Long _tmp = Converters.dateToTimestamp
                        (imas.date);
                if (_tmp == null) {
                    stmt.g(2);
                } else {
                    stmt.e(2, _tmp);
                }
                stmt.e(3, imas.vosotrosTest ? 1 : 0);
                return;
            }
            // Any kind other than 0 to 2 is handled as a StudyList.
            default: {
                StudyList imas = (StudyList) entity;
                stmt.e(1, imas.studyListId);
                if (imas.title == null) {
                    stmt.g(2);
                } else {
                    stmt.h(imas.title, 2);
                }
                StudyListDao studyListDao = (StudyListDao) holder;
                Converters converters = (Converters) studyListDao.converters;
                converters.getClass();
                // tensesToTest is stored as JSON text in column 3. A null result is bound as NULL.
                String _tmp = Converters.toJson(imas.tensesToTest);
                if (_tmp == null) {
                    stmt.g(3);
                } else {
                    stmt.h(_tmp, 3);
                }
                Converters converters0 = (Converters) studyListDao.converters;
                converters0.getClass();
                Long _tmp_1 = Converters.dateToTimestamp
                        (imas.createdDate);
                if (_tmp_1 == null) {
                    stmt.g(4);
                } else {
                    stmt.e(4, _tmp_1);
                }
                stmt.e(5, imas.categoryId);
            }
        }
    }

    /**
     * The holder is checked only when q casts it, not here.
     */
    public InsertStatements(final Object nHolder, AppDatabase db, final int whatKind){
        super(db, 1);
        kind = whatKind;
        holder = nHolder;
        }

    @Override
    public String l(){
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
