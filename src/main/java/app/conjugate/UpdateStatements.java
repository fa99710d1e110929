package app.conjugate;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.data.model.Converters;

/**
 * Binds the same SET columns in the same order as InsertStatements, plus one more placeholder for
 * the WHERE id.
 */
public final class UpdateStatements
        extends C0.k_2 {

    /**
     * The kind codes are the same as InsertStatements: 0 answer, 1 conjugate, 2 session, otherwise
     * studyList.
     */
    public final int kind;

    /**
     * The holder's type follows kind exactly as in InsertStatements. A mismatch throws
     * ClassCastException in q.
     */
    public final Object holder;

    @Override
    public void q(G0.j_2 stmt, Object entity) {
        switch(kind) {
            case 0: {
                Answer imas = (Answer) entity;
                stmt.e(1, imas.answerId);
                stmt.e(2, imas.allCorrect ? 1 : 0);
                stmt.e(3, imas.elleSelected ? 1 : 0);
                Converters _converters_1 = (Converters) ((
                        ActionModeCallbackWrapper) holder).wrappers;
                _converters_1.getClass();
                Long _tmp = Converters.dateToTimestamp(imas.time);
                if (_tmp == null) {
                    stmt.g(4);
                } else {
                    stmt.e(4, _tmp);
                }
                if (imas.form0 == null) {
                    stmt.g(5);
                } else {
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
                // Index 13 feeds the WHERE clause. The SET also writes id with the same value, so
                // the row keeps its key.
                stmt.e(13, imas.answerId);
                break;
            }
            case 1: {
                Conjugate imas = (Conjugate) entity;
                stmt.e(1, imas.id);
                stmt.e(2, imas.box);
                stmt.e(3, imas.irregular ? 1 : 0);
                Converters _converters_1 = (Converters) ((ConjugateDao) holder).converters;
                _converters_1.getClass();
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
                // The last placeholder is the row to update. If no row has this id, nothing
                // changes.
                stmt.e(13, imas.id);
                break;
            }
            case 2: {
                Session imas = (Session) entity;
                stmt.e(1, imas.sessionId);
                Converters _converters_1 = (Converters) ((
                        ExamDao) holder).converters;
                _converters_1.getClass();
                final Long _tmp = Converters.dateToTimestamp(imas.date);
                if (_tmp == null) {
                    stmt.g(2);
                } else {
                    stmt.e(2, _tmp);
                }
                stmt.e(3, imas.vosotrosTest ? 1 : 0);
                // The session statement has four placeholders: three SET values, then the WHERE
                // id.
                stmt.e(4, imas.sessionId);
                // Returning here has the same effect as break, since nothing follows the switch.
                return;
            }
            default: {
                StudyList imas = (StudyList) entity;
                stmt.e(1, imas.studyListId);
                if (imas.title == null) {
                    stmt.g(2);
                } else {
                    stmt.h(imas.title, 2);
                }
                StudyListDao studyListDao = (StudyListDao) holder;
                Converters _converters_1 = (Converters) studyListDao.converters;
                _converters_1.getClass();
                final String _tmp = Converters.toJson(imas.tensesToTest);
                if (_tmp == null) {
                    stmt.g(3);
                } else {
                    stmt.h(_tmp, 3);
                }
                Converters _converters_2 = (Converters) studyListDao.converters;
                _converters_2.getClass();
                final Long _tmp_1 = Converters.dateToTimestamp(imas.createdDate);
                if (_tmp_1 == null) {
                    stmt.g(4);
                } else {
                    stmt.e(4, _tmp_1);
                }
                stmt.e(5, imas.categoryId);
                // The studyList statement has six placeholders. The sixth, the id again, selects
                // the row.
                stmt.e(6, imas.studyListId);
                break;
            }
        }
    }

    @Override
    public String l(){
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
        // Passes 0 where InsertStatements passes 1.
        super(db, 0);
        kind = whatKind;
        holder = nHolder;
    }
}
