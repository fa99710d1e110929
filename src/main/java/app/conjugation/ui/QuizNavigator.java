package app.conjugation.ui;

import app.conjugate.Conjugate;

/**
 * Call firstQuestion before nextQuestion, and call nextQuestion only while hasNext is true.
 */
public interface QuizNavigator {
  boolean hasNext();
  boolean isFinished();
  Conjugate nextQuestion();
  Conjugate firstQuestion();
  int questionCount();
}
