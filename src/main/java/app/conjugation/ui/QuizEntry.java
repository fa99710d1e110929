/*
 * Records one answered pronoun row as a question of kind 1. It holds the pronoun, the answer
 * given, the correct form, whether the answer was judged correct, its pronoun index and a time
 * value. The constructor rejects null for any of the three strings.
 */
package app.conjugation.ui;

import app.runtime.NullChecks;


public final class QuizEntry extends Question {
  public final String pronoun;

  public final String givenAnswer;

  public final String correctAnswer;

  public final boolean correct;

  public final int index;

  public final long timeTaken;

  public QuizEntry(String pronoun, String givenAnswer, String correctAnswer, boolean correct, int index, long timeTaken) {
    super(1);
    NullChecks.checkNotNullParameter("pronoun", pronoun);
    NullChecks.checkNotNullParameter("givenAnswer", givenAnswer);
    NullChecks.checkNotNullParameter("correctAnswer", correctAnswer);

    this.pronoun = pronoun;
    this.givenAnswer = givenAnswer;
    this.correctAnswer = correctAnswer;
    this.correct = correct;
    this.index = index;
    this.timeTaken = timeTaken;
  }
}
