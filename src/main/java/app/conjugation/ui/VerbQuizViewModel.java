/*
 * Holds the state of one verb quiz screen: the conjugation being asked, six answer slots, a mode,
 * and DAOs taken from the Room database. The constructor first reads the questions-per-session
 * preference, then builds the database and keeps its session, answer and conjugate DAOs.
 * buildEntries turns the current conjugation and the given answers into QuizEntry rows followed by
 * one TimedQuestion. currentConjugation must be set before that call.
 */
package app.conjugation.ui;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.RoomDatabase;
import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zenvalia.conjuu.data.AppDatabase;

import app.conjugate.ActionModeCallbackWrapper;
import app.conjugate.Conjugate;
import app.conjugate.ConjugateDao;
import app.conjugate.ExamDao;
import app.conjugate.Session;
import app.settings.AccentSettings;

import java.util.ArrayList;
import java.util.List;

import app.prefkeys.PreferenceKeys;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class VerbQuizViewModel extends AndroidViewModel {
  public Conjugate currentConjugation;
  public AppDatabase database;
  public ActionModeCallbackWrapper answerDao;
  public ConjugateDao conjugateDao;
  public Session session;
  public ExamDao sessionDao;
  public boolean allAnswersCorrect;
  public int questionIndex;
  /**
   * 1 builds entries without checking answers; any other value checks each one and adds up time.
   */
  public int mode = 1;
  /**
   * Replaced in the constructor by the numberOfQuestionsPerSession preference.
   */
  public int questionsPerSession = 5;
  public boolean isRepeat;
  public boolean showTranslations;
  /**
   * One answer slot per pronoun index, all empty at first; pronoun i reads slot i, so there must
   * be at least as many slots as pronouns.
   */
  public final ArrayList givenAnswers = CollectionsKt.arrayListOf(new String[]{"", "", "", "", "", ""});

  public VerbQuizViewModel(Application application) {
    super(application);
    NullChecks.checkNotNullParameter("application", application);
    this.allAnswersCorrect = true;
    Context context;
    context = AccentSettings.appContext();
    Intrinsics.checkNotNull(context);
    String prefsName = PreferenceKeys.preferencesName(context);
    SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
    String countStr = sharedPreferences.getString("numberOfQuestionsPerSession", "5");
    // Integer.parseInt throws NumberFormatException on a non-numeric value; a missing key falls
    // back to "5".
    Integer count = countStr != null ? Integer.parseInt(countStr) : null;
    if (count != null) {
      this.questionsPerSession = count.intValue();
    }
    Context appContext;
    appContext = AccentSettings.appContext();
    if (appContext != null) {
      try {
        // Database client
        RoomDatabase.Builder<AppDatabase> builder = AccentSettings.databaseBuilder(appContext, "vocabularies");
        // Permits main-thread queries, which Room otherwise rejects.
        builder.allowMainThreadQueries();
        this.database = builder.build();
      } catch (Exception e) {
        System.out.println("Could not initiate Database");
        throw new IllegalStateException("Could not initiate Database", e);
      }
      // A failed build has already thrown above with its cause.
      AppDatabase db = this.database;
      if (db == null) {
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
      }
      db.conjugateDao();
      AppDatabase db2 = this.database;
      if (db2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
      }
      this.sessionDao = db2.sessionDao();
      AppDatabase db3 = this.database;
      if (db3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
      }
      this.answerDao = db3.answerDao();
      AppDatabase db4 = this.database;
      if (db4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
      }
      db4.vocabularyDao();
      AppDatabase db5 = this.database;
      if (db5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
      }
      this.conjugateDao = db5.conjugateDao();
    }
  }

  public final ArrayList buildEntries() {
      Context context;
      context = AccentSettings.appContext();
      Intrinsics.checkNotNull(context);
      String prefsName = PreferenceKeys.preferencesName(context);
      SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
      boolean includeVosotros = sharedPreferences.getBoolean("settingESTestVosotros", true);
      ArrayList entries = new ArrayList();
      List pronouns = AccentSettings.pronouns();
      long estimatedTotalTime = 0L;
      // index is at once the pronoun index, the form index on the conjugation and the answer slot.
      for (int index = 0; index < pronouns.size(); index++) {
           String pronoun = (String) pronouns.get(index);
           Conjugate conjugate = this.currentConjugation;
           Intrinsics.checkNotNull(conjugate);

           String correctAnswer = conjugate.getForm(index);
           // Pronouns whose form is "-" get no entry.
           if (!(Intrinsics.areEqual(correctAnswer, "-"))) {
                if (this.mode == 1) {
                    // Mode 1: the entry is marked correct with time 0, and the answer is not
                    // checked.
                    entries.add(new QuizEntry(pronoun, (String)this.givenAnswers.get(index), correctAnswer, true, index, 0));
                    Log.d("Conjuu", "Entry added at " + index);
                } else {
                      Conjugate conjugate2 = this.currentConjugation;
                      Intrinsics.checkNotNull(conjugate2);
                      // Only the first value of the returned pair, read as a Boolean verdict, is
                      // used.
                      boolean checkAnswerResult = ((Boolean) Conjugate.checkAnswerWithDefaults(conjugate2, context, (String)this.givenAnswers.get(index), index, this.showTranslations, false, 48).getFirst()).booleanValue();
                      // Each entry gets the running total before its own time is added.
                      entries.add(new QuizEntry(pronoun, (String)this.givenAnswers.get(index), correctAnswer, checkAnswerResult, index, estimatedTotalTime));
                      // Correct or blank answers add 100, wrong non-blank ones 300. Example:
                      // correct, blank, wrong give entry times 0, 100, 200 and a total of 500.
                      long timeToAdd = checkAnswerResult ? 100L : (Intrinsics.areEqual(this.givenAnswers.get(index), "") ? 100L : 300L);
                      estimatedTotalTime += timeToAdd;
                }
         }
      }

      // Always appended last; in mode 1 its total stays 0.
      TimedQuestion timerEntry = new TimedQuestion(estimatedTotalTime);
      entries.add(timerEntry);
      return entries;
  }
}
