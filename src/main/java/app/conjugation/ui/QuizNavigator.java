package app.conjugation.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.conjugate.Conjugate;
import app.prefkeys.PreferenceKeys;
import app.settings.AccentSettings;

/**
 * Call firstQuestion before nextQuestion, and call nextQuestion only while hasNext is true.
 */
public interface QuizNavigator {
  boolean hasNext();
  boolean isFinished();
  Conjugate nextQuestion();
  Conjugate firstQuestion();
  int questionCount();

  /** Whether the whole vocabulary is unlocked; the timer row then offers to keep the time instead of skipping. */
  default boolean isUnlocked() {
    Context context = AccentSettings.appContext();
    SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.preferencesName(context), 0);
    return prefs.getBoolean("vocabularyUnlocked", false) || prefs.getBoolean("proUpgradeUnlocked", false);
  }
}
