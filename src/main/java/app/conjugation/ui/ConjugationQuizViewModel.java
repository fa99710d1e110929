/*
 * Serves a conjugation quiz: it opens the Room database, builds a parameterised SQL query over the
 * conjugate and vocabulary tables from the saved verb-type and tense preferences and a box number,
 * and maps the rows to Conjugate items. The questions list is walked with the index field through
 * the QuizNavigator methods. It has to be filled before firstQuestion is called, and each
 * nextQuestion call should follow a true hasNext. Without an application context the constructor
 * leaves the database and DAO null.
 */
package app.conjugation.ui;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import com.zenvalia.conjuu.data.AppDatabase;

import app.conjugate.Conjugate;
import app.conjugate.ConjugateDao;
import app.settings.AccentSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.prefkeys.PreferenceKeys;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class ConjugationQuizViewModel extends AndroidViewModel implements QuizNavigator {
  public final int batchSize;
  /**
   * Each element is read as a List by hasAnyItems.
   */
  public final ArrayList groups;
  public int limit;
  public final ArrayList questions;
  public boolean finished;
  public int index;
  public final boolean useFrequencyFilter = true;
  public AppDatabase database;
  public ConjugateDao conjugateDao;

  public ConjugationQuizViewModel(Application application) {
    super(application);
    NullChecks.checkNotNullParameter("application", application);
    this.groups = new ArrayList();
    this.questions = new ArrayList();
    this.batchSize = 5;
    this.limit = 5;
    Context context;
    context = AccentSettings.appContext();
    if (context != null) {
      try {
        // Database client
        RoomDatabase.Builder<AppDatabase> builder = AccentSettings.databaseBuilder(context, "vocabularies");
        // Lets queryConjugations run its synchronous query on the main thread, which Room
        // otherwise rejects.
        builder.allowMainThreadQueries();
        this.database = builder.build();
      } catch (Exception e) {
        System.out.println("Could not initiate Database");
        // Any build failure ends construction with an IllegalStateException carrying the caught
        // exception as its cause.
        throw new IllegalStateException("Could not initiate Database", e);
      }
      // If the builder threw, construction has already ended with its exception above.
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
    // With three questions this is true at index 0 and 1 and false at 2; an empty list gives 0 <
    // -1, which is false.
    return this.index < this.questions.size() - 1;
  }

  @Override
  public final boolean isFinished() {
    return this.finished;
  }

  @Override
  public final Conjugate nextQuestion() {
    // The index is raised before the read, so a call at the last index throws
    // IndexOutOfBoundsException.
    this.index++;
    return (Conjugate) this.questions.get(this.index);
  }

  @Override
  public final int questionCount() {
    return this.questions.size();
  }

  /**
   * Returns the conjugations in one box that match the saved verb types and tenses. A true
   * stickyFilter drops the one-day age limit for boxes above 1. Example: box 2, no sticky filter,
   * both verb types and tenses {a, b} bind 40000, a, b, 2 and now minus one day.
   */
  public final List<Conjugate> queryConjugations(int box, boolean stickyFilter) {
    // Builds the query for the given box from the saved verb type and tense preferences and runs it
    Context context;
    context = AccentSettings.appContext();
    Intrinsics.checkNotNull(context);
    String prefsName = PreferenceKeys.preferencesName(context);
    SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
    Set defaultSet = SetsKt.emptySet();

    Set selectedVerbTypes = sharedPreferences.getStringSet("selectedVerbTypes", defaultSet);

    // Copied into a mutable set because the two tags are removed from it below.
    Set verbTypes = CollectionsKt.toMutableSet(selectedVerbTypes != null ? selectedVerbTypes : defaultSet);
    Set selectedTenses = sharedPreferences.getStringSet("selectedTenses", defaultSet);

    Set tenses = selectedTenses != null ? selectedTenses : defaultSet;
    boolean hasIrregulars = verbTypes.contains("irregular"); // should we query for irregulars
    if (hasIrregulars) {
      verbTypes.remove("irregular");
    }
    boolean hasRegulars = verbTypes.contains("regular"); // should we query for regulars
    if (hasRegulars) {
      verbTypes.remove("regular");
    }
    ArrayList args = new ArrayList();

    String query;

    // With neither tag selected the last branch applies, so only rows with hasIrregular = 0 are
    // read. With both tags the WHERE has no condition yet, so the frequency clause must come right
    // after it.
    if (hasIrregulars && hasRegulars)
      query = "SELECT conjugate.id,box,irregular,last_state_change,tense,p0,p1,p2,p3,p4,p5,vocabularyID FROM conjugate INNER JOIN (SELECT * FROM vocabulary WHERE ";
    else if (hasIrregulars)
      query = "SELECT conjugate.id,box,irregular,last_state_change,tense,p0,p1,p2,p3,p4,p5,vocabularyID FROM conjugate INNER JOIN (SELECT * FROM vocabulary WHERE vocabulary.hasIrregular = 1 ";
    else // only regular verbs should be queried
      query = "SELECT conjugate.id,box,irregular,last_state_change,tense,p0,p1,p2,p3,p4,p5,vocabularyID FROM conjugate INNER JOIN (SELECT * FROM vocabulary WHERE vocabulary.hasIrregular = 0 ";

    // if the frequency filter is turned on
    if (this.useFrequencyFilter) {
      // AND is only needed when a hasIrregular condition comes before the frequency clause.
      if (!hasIrregulars || !hasRegulars) query += "AND ";

      query += "vocabulary.frequency < ? ";
      // Arguments bind to the ? marks by position, so they are added in query order: frequency
      // limit, tenses, box, then time.
      args.add(40000);
    }

    query += ") as v1 on conjugate.vocabularyID = v1.id ";

    // build IN clause for tenses
    int tenseCount = tenses.size();
    String s;
    StringBuilder sb = new StringBuilder();
    // Two tenses give "?, ?" and so tense in (?, ?); an empty set gives tense in ().
    for(int i = 0; i < tenseCount; ++i) {
      if (i > 0) {
        sb.append(", ");
      }

      sb.append("?");
    }

    s = sb.toString();
    NullChecks.checkNotNullExpressionValue("toString(...)", s);

    query += "WHERE tense in (" + s + ") ";

    for (Object tense : tenses) {
      args.add((String) tense);
    }

    query += "AND box = ? ";
    args.add(box);


    // 86,400,000 ms is 24 hours, so boxes above 1 keep only items whose last state change is more
    // than a day old.
    if (box > 1 && !stickyFilter) {
      query += "AND ";
      query += "last_state_change < ? ";
      args.add(new Date().getTime() - 86400000);
    }

    // frequency sort should only be applied at beginning
    if (box == 1) {
      query += "ORDER BY v1.frequency DESC ";
    } else {
      // Box 0 is also sorted here, but its result is shuffled below.
      query += "ORDER BY last_state_change ASC ";
    }

    SimpleSQLiteQuery finalQuery;
    Object[] queryArgs = args.toArray(new Object[0]);
    finalQuery = new SimpleSQLiteQuery(query, queryArgs);

    Log.d("CONJUU", "Built query: " + query);
    int count = queryArgs != null ? queryArgs.length : 0;
    Log.d("CONJUU", "Built argsc ount: " + count);

    List items;
    List verbs;
    Log.d("CONJUU", "Built args: " + args);

    ConjugateDao dao = this.conjugateDao;
    if (dao == null) {
      Intrinsics.throwUninitializedPropertyAccessException("conjugateDao");
      throw null;
    }
    AppDatabase db = (AppDatabase) dao.store;
    // Room's check that this blocking call is not made inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    Cursor cursor = db.query(finalQuery, null);
    try {
      items = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        items.add(dao.fromCursor(cursor));
      }
    } finally {
      // Closed in finally so the cursor is released even when mapping a row throws.
      cursor.close();
    }

    verbs = items;
    // Box 0 comes back in random order; other boxes keep the SQL order.
    if (box == 0) {
      List mutable = CollectionsKt.toMutableList(verbs);
      Collections.shuffle(mutable);
      return mutable;
    } else {
      return verbs;
    }
  }

  /**
   * Returns true at the first group that holds an item; no groups, or only empty ones, give false.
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
