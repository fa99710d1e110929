/*
 * One class whose four constructors give the same four fields different roles. The Context
 * constructor opens the vocabularies database, or creates it from a bundled asset on first run,
 * and then seeds default study lists into an empty table. The AppDatabase constructor keeps
 * reminder adapters for getReminders and update. The Provider constructor makes get build a
 * JobInfoScheduler. The no-argument constructor sets up a map that visit reads as a dependency
 * graph. Each method casts the fields to what its matching constructor stored, so calling it on
 * another form throws ClassCastException.
 */
package app.conjugate;


import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.util.MyApplication;

import app.prefkeys.PreferenceKeys;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.NullChecks;
import app.settings.AccentSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.collection.SimpleArrayMap;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import kotlin.collections.EmptyList;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import androidx.core.util.Pools;
import android.preference.PreferenceManager;
import com.google.android.datatransport.runtime.time.Clock;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import kotlin.collections.CollectionsKt;

public final class StudyListRepository implements Factory {
   /**
    * StudyListDao, reminder insert adapter, EventStore provider or dependency map, depending on
    * the constructor.
    */
   public final Object dependencyGraph;
   /**
    * Category-id map, reminder delete adapter, SchedulerConfig provider or an ArrayList, depending
    * on the constructor.
    */
   public final Object preferenceMap;
   /**
    * SharedPreferences, reminder update adapter, clock provider or a HashSet, depending on the
    * constructor.
    */
   public final Object preferences;
   /**
    * AppDatabase, context provider or a SimplePool of size 10; non-final because the Context
    * constructor assigns it inside try blocks.
    */
   public Object database;

   public StudyListRepository(Context context) {
      preferenceMap = MyApplication.categoryIds;
      // The editor taken below is used only on the first-run branch.
      this.preferences = context.getSharedPreferences(PreferenceKeys.preferencesName(context), Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = ((SharedPreferences)this.preferences).edit();
      // The file check happens before build, so it shows whether the database existed before this
      // start.
      if (!context.getDatabasePath("vocabularies").exists()) {
         Log.d("CONJUU StudyList", "NO DB found, copy pre populated DB");

         try {
            RoomDatabase.Builder dbBuilder = AccentSettings.databaseBuilder(context, "vocabularies");
            // Main-thread queries are allowed because the count and seed queries below run
            // synchronously in this constructor.
            dbBuilder.allowMainThreadQueries();
            dbBuilder.createFromAsset("database/vocabularies.db");
            this.database = dbBuilder.build();
         } catch (Exception e) {
            System.out.println("Could not initiate pre populate Database");
            // Any build failure is rethrown with its cause, so construction fails and no version
            // is written.
            throw new IllegalStateException("Could not initiate pre populate Database", e);
         }

         // Runs only when the build above succeeded. commit() writes synchronously.
         editor.putInt("vocabularyVersion", 13).commit();
      } else {
         try {
            RoomDatabase.Builder dbBuilder = AccentSettings.databaseBuilder(context, "vocabularies");
            dbBuilder.allowMainThreadQueries();
            this.database = dbBuilder.build();
         } catch (Exception e) {
            System.out.println("Could not initiate Database");
            throw new IllegalStateException("Could not initiate Database", e);
         }
      }

      AppDatabase appDatabase = (AppDatabase)this.database;
      // throwUninitializedPropertyAccessException throws, so the following throw null is never
      // reached.
      if (appDatabase != null) {
         this.dependencyGraph = appDatabase.studyListDao();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("database");
         throw null;
      }

      appDatabase = (AppDatabase)this.database;
      if (appDatabase != null) {
         // The DAOs from these calls are not kept; only the studyList DAO is stored.
         appDatabase.vocabularyDao();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("database");
         throw null;
      }

      appDatabase = (AppDatabase)this.database;
      if (appDatabase != null) {
         appDatabase.studyListVocabWrapperDao();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("database");
         throw null;
      }

      Log.d("CONJUU StudyList", "Database setup");
      StudyListDao listDao = (StudyListDao)this.dependencyGraph;
      if (listDao == null) {
         Intrinsics.throwUninitializedPropertyAccessException("studyListDao");
         throw null;
      }

      // The count query runs directly on the DAO's database; a cursor with no row counts as 0.
      RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM studyList", 0);
      AppDatabase countDatabase = (AppDatabase)listDao.database;
      countDatabase.assertNotSuspendingTransaction();
      Cursor cursor = countDatabase.query(countQuery, null);

      int count;
      try {
         if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
         } else {
            count = 0;
         }
      } finally {
         cursor.close();
         countQuery.release();
      }

      Log.d("CONJUU StudyList", "Count is: " + count);
      // Seed the default study lists when the table is still empty.
      if (count == 0) {
         // Only a category whose key in the id map equals llCatStudyLists gets seeded, and it
         // receives these eight titles in order.
         Map categoryStudyLists = Collections.singletonMap("llCatStudyLists", CollectionsKt.listOf(
                 new String[]{"LLStudyListEssential1", "LLStudyListEssential2", "LLStudyListElementary1",
                         "LLStudyListElementary2", "LLStudyListIntermediate1", "LLStudyListIntermediate2",
                         "LLStudyListIntermediate3", "LLStudyListAdvanced"}));
         NullChecks.checkNotNullExpressionValue("singletonMap(...)", categoryStudyLists);

         for (Map.Entry entry : (Set<Map.Entry>) ((Map)this.preferenceMap).entrySet()) {
            String categoryKey = (String)entry.getKey();
            int categoryId = ((Number)entry.getValue()).intValue();
            // Categories with no default titles get null here and are skipped.
            List titles = (List) categoryStudyLists.get(categoryKey);

            if (titles != null) {
               for (String title : (List<String>) titles) {
                  // New lists start with id 0, no tenses, the current date and the entry's
                  // category id.
                  StudyList studyList = new StudyList(0, title, EmptyList.INSTANCE, new Date(), categoryId);
                  StudyListDao studyListDao = (StudyListDao) this.dependencyGraph;
                  if (studyListDao == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("studyListDao");
                     throw null;
                  }

                  // Each list is inserted in its own transaction, and the first returned id is
                  // narrowed to int. For example, a returned 9 sets studyListId to 9.
                  Number insertedId = (Number) CollectionsKt.first(studyListDao.insert(studyList));
                  studyList.studyListId = (int) insertedId.longValue();
               }
            }
         }
      }
   }

   public StudyListRepository(AppDatabase database) {
      this.database = database;
      // Variant 0 of each adapter targets reminders: insert, delete and, below, variant 1 for
      // update.
      this.dependencyGraph = new EntityInsertAdapters(database, 0);
      this.preferenceMap = new EntityDeleteUpdateAdapters(database, 0);
      this.preferences = new EntityDeleteUpdateAdapters(database, 1);
   }

   public StudyListRepository(Provider contextProvider, Provider eventStoreProvider, Provider schedulerConfigProvider) {
      // The clock provider comes from a static factory rather than from a parameter.
      TimeModule_EventClockFactory clockProvider = TimeModule_EventClockFactory.create();
      this.database = contextProvider;
      this.dependencyGraph = eventStoreProvider;
      this.preferenceMap = schedulerConfigProvider;
      this.preferences = clockProvider;
   }

   public StudyListRepository() {
      // SimplePool takes 10 as its maximum pool size.
      this.database = new Pools.SimplePool(10);
      this.dependencyGraph = new SimpleArrayMap();
      this.preferenceMap = new ArrayList();
      this.preferences = new HashSet();
   }

   @Override
   public Object get() {
      // Every call resolves the providers again and returns a new JobInfoScheduler.
      Context context = (Context)((Provider)this.database).get();
      EventStore eventStore = (EventStore)((Provider)this.dependencyGraph).get();
      SchedulerConfig schedulerConfig = (SchedulerConfig)((Provider)this.preferenceMap).get();
      // The fourth dependency is resolved but not passed on.
      Clock clock = (Clock)((Provider)this.preferences).get();
      return new JobInfoScheduler(context, eventStore, schedulerConfig);
   }

   /**
    * Returns every reminder row in cursor order, or an empty list when the table is empty.
    */
   public ArrayList getReminders() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reminders", 0);
      AppDatabase appDatabase = (AppDatabase)this.database;
      appDatabase.assertNotSuspendingTransaction();
      Cursor cursor = appDatabase.query(query, null);

      ArrayList reminders;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
         int onIndex = CursorUtil.getColumnIndexOrThrow(cursor, "on");
         reminders = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            // Any nonzero stored on value reads as true, for example 2 gives true.
            Reminder reminder = new Reminder(cursor.getInt(idIndex), cursor.getInt(timeIndex), cursor.getInt(onIndex) != 0);
            reminders.add(reminder);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return reminders;
   }

   /** Stores changed reminders (their time and on flag) by id. */
   public void update(Reminder... reminders) {
      AppDatabase appDatabase = (AppDatabase)this.database;
      appDatabase.assertNotSuspendingTransaction();
      appDatabase.beginTransaction();
      try {
         ((EntityDeleteUpdateAdapters)this.preferences).handleMultiple(reminders);
         // This is reached only if handleMultiple returns; an exception ends the transaction with
         // none of the updates kept.
         appDatabase.setTransactionSuccessful();
      } finally {
         appDatabase.endTransaction();
      }
   }

   // Depth-first ordering of the dependency graph; fails on cycles.
   public void visit(Object toVisit, ArrayList sorted, HashSet visiting) {
      // Nodes already placed are skipped, so a shared dependency appears only once.
      if (sorted.contains(toVisit)) {
         return;
      }

      // A node still in visiting has been reached again on the current path, which means a cycle.
      if (visiting.contains(toVisit)) {
         throw new RuntimeException("This graph contains cyclic dependencies");
      }

      visiting.add(toVisit);
      // A node missing from the map returns null and is treated as having no dependencies.
      ArrayList dependencies = (ArrayList)((SimpleArrayMap)this.dependencyGraph).get(toVisit);
      if (dependencies != null) {
         int size = dependencies.size();

         for(int i = 0; i < size; ++i) {
            this.visit(dependencies.get(i), sorted, visiting);
         }
      }

      // A node is appended only after all its dependencies. Example: A→[B] and B→[C] give sorted
      // [C, B, A].
      visiting.remove(toVisit);
      sorted.add(toVisit);
   }
}
