/*
 * Builds Room update adapters for the same four tables as InsertStatements, chosen by kind.
 * createQuery returns an UPDATE OR ABORT that rewrites every column of the row with a given id.
 * bind fills the SET placeholders in column order, then one more for the WHERE id. The entity's
 * own id is bound both as the new id and as the key, so these updates leave a row's id unchanged.
 */
package app.conjugate;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.data.model.Converters;

public final class UpdateStatements
        extends androidx.room.EntityDeletionOrUpdateAdapter {

    /**
     * 0 is answer, 1 is conjugate, 2 is session, and any other value is studyList. bind and
     * createQuery both switch on it.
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
                Answer answer = (Answer) entity;
                stmt.bindLong(1, answer.answerId);
                stmt.bindLong(2, answer.allCorrect ? 1 : 0);
                stmt.bindLong(3, answer.elleSelected ? 1 : 0);
                Converters converters = (Converters) ((
                        ActionModeCallbackWrapper) holder).wrappers;
                // Throws NullPointerException if the holder's converters object is null. The
                // conversion itself is static.
                converters.getClass();
                Long _tmp = Converters.dateToTimestamp(answer.time);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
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
                stmt.bindLong(11, answer.conjugateId);
                stmt.bindLong(12, answer.sessionId);
                // Example: an answer with id 7 binds 7 at index 1 and again at index 13, so the
                // row with id 7 is rewritten and keeps id 7. Leaving index 13 out would leave the
                // WHERE key unset for this entity.
                stmt.bindLong(13, answer.answerId);
                break;
            }
            case 1: {
                Conjugate conjugate = (Conjugate) entity;
                stmt.bindLong(1, conjugate.id);
                stmt.bindLong(2, conjugate.box);
                stmt.bindLong(3, conjugate.irregular ? 1 : 0);
                Converters converters = (Converters) ((ConjugateDao) holder).converters;
                converters.getClass();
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
                // The conjugate id is bound twice: at 1 for SET and at 13 for WHERE.
                stmt.bindLong(13, conjugate.id);
                break;
            }
            case 2: {
                Session session = (Session) entity;
                stmt.bindLong(1, session.sessionId);
                Converters converters = (Converters) ((
                        ExamDao) holder).converters;
                converters.getClass();
                final Long _tmp = Converters.dateToTimestamp(session.date);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                stmt.bindLong(3, session.vosotrosTest ? 1 : 0);
                // The session key goes at index 4. This case returns where the others break, with
                // the same effect.
                stmt.bindLong(4, session.sessionId);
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
                // tensesToTest is serialized by Converters.toJson. A null result binds NULL.
                final String _tmp = Converters.toJson(studyList.tensesToTest);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                Converters dateConverters = (Converters) studyListDao.converters;
                dateConverters.getClass();
                final Long _tmp_1 = Converters.dateToTimestamp(studyList.createdDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                stmt.bindLong(5, studyList.categoryId);
                // The studyList key goes at index 6, after the five SET values.
                stmt.bindLong(6, studyList.studyListId);
                break;
            }
        }
    }

    @Override
    public String createQuery(){
        String query;
        switch (kind){
            case 0:{
                // Thirteen placeholders. OR ABORT aborts the statement and raises an exception on
                // a constraint conflict.
                query = "UPDATE OR ABORT `answer` SET " +
                        "`id` = ?,`allCorrect` = ?,`elleSelected` = ?,`time` = ?," +
                        "`p0` = ?,`p1` = ?,`p2` = ?," +
                        "`p3` = ?,`p4` = ?,`p5` = ?,`conjugateID` = ?,`sessionID` = " +
                        "? WHERE `id` = ?";
                break;
            }
            case 1:{
                query = "UPDATE OR ABORT `conjugate` SET `id` = ?," +
                        "`box` = ?,`irregular` = ?,`last_state_change` = ?," +
                        "`tense` = ?,`p0` = ?,`p1` = ?,`p2` = ?,`p3` " +
                        "= ?,`p4` = ?,`p5` = ?,`vocabularyID` = ? WHERE `id` = ?";
                break;
            }
            case 2:{
                // Four placeholders: id, date, esTestVosotros, then the key.
                query ="UPDATE OR ABORT `session` SET `id` = ?,`date` = ?,`esTestVosotros` " +
                        "= ? WHERE `id` = ?";
                break;
            }
            default:{
                // Six placeholders. This branch serves every kind other than 0, 1 or 2.
                query = "UPDATE OR ABORT `studyList` SET " +
                        "`id` = ?,`title` = ?,`tensesToTest` = ?,`createdDate` = ?,`categoryID` = ?" +
                        " WHERE `id` = ?";
            }
        }
        return  query;
    }

    public UpdateStatements(final Object holder, AppDatabase db, final int kind){
        // The database goes to Room's base class, which prepares the statement from createQuery
        // against it.
        super(db);
        this.kind = kind;
        this.holder = holder;
    }
}
