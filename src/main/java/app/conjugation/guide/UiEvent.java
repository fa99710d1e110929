package app.conjugation.guide;

/**
 * Base of UI events. type tells subclasses apart: 1 for AnswerEvent, 2 for TextEvent.
 */
public abstract class UiEvent {

    public final int type;

    public UiEvent(int i) {
        this.type = i;
    }
}
