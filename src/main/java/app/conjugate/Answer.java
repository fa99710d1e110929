/*
 * Holds one immutable answer row: its id, two flags, a time, six answer strings, and the ids of
 * its conjugate and its session. Equality and hashing cover all twelve fields. The insert and
 * update adapters bind these fields to the answer table's columns in declaration order.
 */
package app.conjugate;

import app.binding.BindingMessages;

import java.util.Date;
import java.util.Objects;

public final class Answer {
    /**
     * The insert query wraps this in nullif, so 0 is inserted as NULL. Updates bind it unchanged,
     * both as the new id and as the WHERE key.
     */
    public final int answerId;

    public final boolean allCorrect;

    public final boolean elleSelected;

    /**
     * Converted to a Long by Converters.dateToTimestamp before binding, and bound as SQL NULL when
     * that result is null.
     */
    public final Date time;

    /**
     * form0 to form5 fill columns p0 to p5. Any of them may be null, which is bound as SQL NULL.
     */
    public final String form0;

    public final String form1;

    public final String form2;

    public final String form3;

    public final String form4;

    public final String form5;

    public final int conjugateId;

    public final int sessionId;

    /**
     * Assigns p0 to p5 into form0 to form5 in that order. Nothing is checked, and the Date
     * reference is stored as given.
     */
    public Answer(
            final int answerId,
            final boolean allCorrect,
            final boolean elleSelected,
            final Date time,
            final String p0,
            final String p1,
            final String p2,
            final String p3,
            final String p4,
            final String p5,
            final int conjugateId,
            final int sessionId){
        this.answerId = answerId;
        this.allCorrect = allCorrect;
        this.elleSelected = elleSelected;
        this.time = time;
        this.form0 = p0;
        this.form1 = p1;
        this.form2 = p2;
        this.form3 = p3;
        this.form4 = p4;
        this.form5 = p5;
        this.conjugateId = conjugateId;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null or any other type fails the instanceof test and returns false.
        if (!(o instanceof Answer)) {
            return false;
        }
        Answer other = (Answer) o;
        if (answerId != other.answerId) {
            return false;
        }
        if (allCorrect != other.allCorrect) {
            return false;
        }
        if (elleSelected != other.elleSelected) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so two answers that both lack a time or a form
        // still match on that field.
        if (!Objects.equals(time, other.time)) {
            return false;
        }
        if (!Objects.equals(form0, other.form0)) {
            return false;
        }
        if (!Objects.equals(form1, other.form1)) {
            return false;
        }
        if (!Objects.equals(form2, other.form2)) {
            return false;
        }
        if (!Objects.equals(form3, other.form3)) {
            return false;
        }
        if (!Objects.equals(form4, other.form4)) {
            return false;
        }
        if (!Objects.equals(form5, other.form5)) {
            return false;
        }
        if (conjugateId != other.conjugateId) {
            return false;
        }
        return sessionId == other.sessionId;
    }

    @Override
    public final int hashCode() {
        // Example before the forms: answerId 1, allCorrect true, elleSelected false and a null
        // time give 31, then 992, then 30752, then 953312. int overflow wraps silently, which is
        // harmless for a hash.
        int result = answerId * 31;
        result = (result + (allCorrect ? 1 : 0)) * 31;
        result = (result + (elleSelected ? 1 : 0)) * 31;
        result = (Objects.hashCode(time) + result) * 31;
        // the forms are folded in one after another by the shared hash helper
        result = BindingMessages.combineHash(result, 31, form0);
        result = BindingMessages.combineHash(result, 31, form1);
        result = BindingMessages.combineHash(result, 31, form2);
        result = BindingMessages.combineHash(result, 31, form3);
        result = BindingMessages.combineHash(result, 31, form4);
        result = BindingMessages.combineHash(result, 31, form5);
        // Every field that equals compares is folded in here, so equal answers always hash
        // equally.
        return (result + conjugateId) * 31 + sessionId;
    }

    @Override
    public final String toString() {
        // Labels use the column names (id, p0 to p5, conjugateID, sessionID) rather than the field
        // names.
        return "Answer(id=" + answerId + ", allCorrect=" + allCorrect + ", elleSelected=" + elleSelected
                + ", time=" + time + ", p0=" + form0 + ", p1=" + form1 + ", p2=" + form2 + ", p3=" + form3
                + ", p4=" + form4 + ", p5=" + form5 + ", conjugateID=" + conjugateId + ", sessionID=" + sessionId
                + ")";
    }
}
