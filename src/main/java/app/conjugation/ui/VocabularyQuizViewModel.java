/*
 * Holds a vocabulary quiz. It opens the Room database in the constructor and keeps its conjugate
 * DAO, then walks a list of Conjugate questions with a cursor index through the QuizNavigator
 * methods. groups holds lists of items, and hasAnyItems reports whether any of them is non-empty.
 * The questions list must be filled before firstQuestion is called.
 */
package app.conjugation.ui;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.RoomDatabase;

import android.app.Application;
import android.content.Context;

import com.zenvalia.conjuu.data.AppDatabase;

import app.conjugate.Conjugate;
import app.conjugate.ConjugateDao;
import app.conjugate.StudyList;
import app.settings.AccentSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class VocabularyQuizViewModel extends AndroidViewModel implements QuizNavigator {
  public StudyList studyList;
  public AppDatabase database;
  public ConjugateDao conjugateDao;
  public final int batchSize = 5;
  public final ArrayList groups = new ArrayList<>();
  public final ArrayList questions = new ArrayList<>();
  public boolean finished;
  public int index;

  public final boolean useFrequencyFilter = true;

  public VocabularyQuizViewModel(Application application) {
    super(application);
    NullChecks.checkNotNullParameter("application", application);
    Context context = AccentSettings.appContext();
    if (context != null) {
      try {
        // Database client
        RoomDatabase.Builder<AppDatabase> builder = AccentSettings.databaseBuilder(context, "vocabularies");
        // Permits queries on the main thread, which Room otherwise rejects.
        builder.allowMainThreadQueries();
        this.database = builder.build();
      } catch (Exception e) {
        System.out.println("Could not initiate Database");
        throw new IllegalStateException("Could not initiate Database", e);
      }
      // A build that threw has already ended construction; with no app context, the dao stays null.
      AppDatabase db = this.database;
      if (db != null) {
        this.conjugateDao = db.conjugateDao();
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("database");
      throw null;
    }
  }

  @Override
  public final Conjugate firstQuestion() {
    this.index = 0;
    // Throws IndexOutOfBoundsException if questions is empty.
    return (Conjugate) this.questions.get(0);
  }

  @Override
  public final boolean hasNext() {
    // With n questions this is true for index 0 to n-2; an empty list gives false.
    return this.index < this.questions.size() - 1;
  }

  @Override
  public final boolean isFinished() {
    return this.finished;
  }

  @Override
  public final Conjugate nextQuestion() {
    // Increments first; call only after hasNext returned true, or get throws.
    this.index++;
    return (Conjugate) this.questions.get(this.index);
  }

  @Override
  public final int questionCount() {
    return this.questions.size();
  }

  /**
   * Returns true at the first non-empty group; no groups, or only empty ones, give false.
   */
  public final boolean hasAnyItems() {
    List groupList = this.groups;
    Iterator iter = groupList.iterator();

    boolean result;
    do {
      if (!iter.hasNext()) {
        return false;
      }
      result = ((List) iter.next()).isEmpty();
    } while (result);

    return true;
  }
}
