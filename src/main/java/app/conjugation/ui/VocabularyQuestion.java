/*
 * Question of kind 4 pairing a vocabulary item with a conjugation. The vocabulary must not be
 * null; the conjugation is stored without a null check.
 */
package app.conjugation.ui;


import app.conjugate.Conjugate;
import app.conjugate.Vocabulary;
import app.runtime.NullChecks;

public final class VocabularyQuestion extends Question {
  public final Vocabulary vocabulary;

  public final Conjugate conjugation;

  public VocabularyQuestion(Vocabulary vocabulary, Conjugate conjugation) {
    super(4);
    NullChecks.checkNotNullParameter("vocabulary", vocabulary);
    this.vocabulary = vocabulary;
    this.conjugation = conjugation;
  }
}
