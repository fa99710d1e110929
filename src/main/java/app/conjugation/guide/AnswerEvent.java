package app.conjugation.guide;

import app.conjugate.Conjugate;

/**
 * Event of type 1, carrying the answered Conjugate and whether it was correct.
 */
public final class AnswerEvent extends UiEvent {

    public final Conjugate answer;
    public final boolean correct;

    public AnswerEvent(Conjugate conjugate, boolean z) {
        super(1);
        this.answer = conjugate;
        this.correct = z;
    }
}
