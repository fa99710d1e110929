/*
 * Question whose kind number is chosen by the caller.
 */
package app.conjugation.ui;

public final class GenericQuestion extends Question {
  public GenericQuestion(int kind) {
    super(kind);
  }
}
