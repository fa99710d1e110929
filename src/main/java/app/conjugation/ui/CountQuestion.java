/*
 * Question of kind 3 that carries a single count value.
 */
package app.conjugation.ui;

public final class CountQuestion extends Question {
  public final int count;

  public CountQuestion(int count) {
    super(3);
    this.count = count;
  }
}
