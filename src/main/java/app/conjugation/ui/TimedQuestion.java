/*
 * Question of kind 2 holding one long time value.
 */
package app.conjugation.ui;

public final class TimedQuestion extends Question {
  public final long elapsedMillis;

  public TimedQuestion(long elapsedMillis) {
    super(2);
    this.elapsedMillis = elapsedMillis;
  }
}
