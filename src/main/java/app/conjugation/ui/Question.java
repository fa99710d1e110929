/*
 * Base for quiz entries, each tagged with a fixed kind number.
 */
package app.conjugation.ui;

public abstract class Question {
  public final int kind;

  public Question(int kind) {
    this.kind = kind;
  }
}
