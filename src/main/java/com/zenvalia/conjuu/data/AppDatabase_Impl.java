/*
 * Concrete Room database over eight tables: it hands out one lazily created instance per DAO,
 * builds the invalidation tracker that watches those tables, and supplies the open helper whose
 * delegate creates, drops and opens the version 15 schema. Opening the database through that
 * helper stores the connection and starts the tracker, after which the inherited transaction
 * helpers and clearAllTables work on the writable connection. All DAO accessors lock on this
 * object, so creating different DAOs at the same time is serialized.
 */
package com.zenvalia.conjuu.data;





import app.conjugate.ActionModeCallbackWrapper;
import app.conjugate.AnswerDao;
import app.conjugate.ConjugateDao;
import app.conjugate.ExamDao;
import app.conjugate.InsertStatements;
import app.conjugate.MiscStatements;
import app.conjugate.StudyListRepository;
import app.conjugate.StudyListDao;
import app.conjugate.StudyListVocabWrapperDao;
import app.conjugate.UpdateStatements;
import app.conjugate.VocabularyDao;


import app.runtime.NullChecks;

import android.content.Context;

import com.zenvalia.conjuu.data.model.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each cache field is volatile so that a thread reading it outside the lock sees either null
     * or a fully constructed DAO; once set, a field is never cleared, so every later call returns
     * the same instance.
     */
    public volatile StudyListVocabWrapperDao _studyListVocabWrapperDao;
    public volatile ConjugateDao _conjugateDao;
    public volatile ActionModeCallbackWrapper _answerDao;
    public volatile ExamDao _sessionDao;
    public volatile VocabularyDao _vocabularyDao;
    public volatile StudyListDao _studyListDao;
    public volatile StudyListRepository _reminderDao;


    /**
     * Double-checked locking: the volatile field is read once without the lock for the fast path
     * and again under the lock, so two threads never both create an instance.
     */
    @Override
    public final StudyListVocabWrapperDao studyListVocabWrapperDao() {
        StudyListVocabWrapperDao dao = this._studyListVocabWrapperDao;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this._studyListVocabWrapperDao != null) {
                    dao = this._studyListVocabWrapperDao;
                } else {
                    StudyListVocabWrapperDao created = new StudyListVocabWrapperDao(this);
                    this._studyListVocabWrapperDao = created;
                    dao = created;
                }
            }

            return dao;
        }
    }

    @Override
    public final StudyListDao studyListDao() {
        // Same double-checked pattern as above; here the result is returned from inside the
        // synchronized block, which behaves the same.
        StudyListDao dao = this._studyListDao;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this._studyListDao != null) {
                    dao = this._studyListDao;
                } else {
                    StudyListDao created = new StudyListDao(this);
                    this._studyListDao = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final ConjugateDao conjugateDao() {
        ConjugateDao dao = this._conjugateDao;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this._conjugateDao != null) {
                    dao = this._conjugateDao;
                } else {
                    ConjugateDao created = new ConjugateDao(this);
                    this._conjugateDao = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final VocabularyDao vocabularyDao() {
        VocabularyDao dao = this._vocabularyDao;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this._vocabularyDao != null) {
                    dao = this._vocabularyDao;
                } else {
                    VocabularyDao created = new VocabularyDao(this);
                    this._vocabularyDao = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final StudyListRepository reminderDao() {
        StudyListRepository dao = this._reminderDao;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this._reminderDao != null) {
                    dao = this._reminderDao;
                } else {
                    StudyListRepository created = new StudyListRepository(this);
                    this._reminderDao = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final ExamDao sessionDao() {
        ExamDao dao = this._sessionDao;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this._sessionDao != null) {
                    dao = this._sessionDao;
                } else {
                    ExamDao created = new ExamDao(this);
                    this._sessionDao = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final ActionModeCallbackWrapper answerDao() {
        ActionModeCallbackWrapper dao = this._answerDao;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this._answerDao != null) {
                    dao = this._answerDao;
                } else {
                    // The wrapper is built field by field: a Converters instance, this database as
                    // callback, and the insert and misc statement helpers, all bound to this
                    // database.
                    ActionModeCallbackWrapper created = new ActionModeCallbackWrapper();
                    created.wrappers = new Converters();
                    created.callback = this;
                    created.insertionAdapter = new InsertStatements(created, this, 0);
                    new UpdateStatements(created, this, 0);
                    created.answerStatement = new MiscStatements(this, 0);
                    // Publishing to the volatile field only after every assignment above means no
                    // other thread can obtain a half-initialized wrapper.
                    this._answerDao = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table has shadow tables and no views are tracked.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Lists the same eight tables that createAllTables creates; changes to a table absent from
        // this list would not be reported to observers when endTransaction calls
        // refreshVersionsAsync.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "vocabulary", "studyList", "studyListVocabWrapper", "studyListCategory", "session", "conjugate", "answer", "reminders");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 15 is the schema version; RoomOpenHelper compares it with the version stored in the
        // database file to decide between create, upgrade and plain open.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(15) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // Called by RoomOpenHelper when the file has no schema yet; IF NOT EXISTS makes a
                // repeated call leave existing tables and rows untouched. Tables refer to each
                // other only through plain INTEGER id columns such as vocabularyID and sessionID,
                // with no foreign key constraints.
                db.execSQL("CREATE TABLE IF NOT EXISTS `vocabulary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `infinitif` TEXT, `infinitifNoAccent` TEXT, `initialCharacter` TEXT, `hasIrregular` INTEGER NOT NULL, `reflexive` INTEGER NOT NULL, `free` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `def_en` TEXT, `def_ja` TEXT, `def_zh_t` TEXT, `def_zh_s` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `conjugate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `box` INTEGER NOT NULL, `irregular` INTEGER NOT NULL, `last_state_change` INTEGER, `tense` TEXT, `p0` TEXT, `p1` TEXT, `p2` TEXT, `p3` TEXT, `p4` TEXT, `p5` TEXT, `vocabularyID` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `allCorrect` INTEGER NOT NULL, `elleSelected` INTEGER NOT NULL, `time` INTEGER, `p0` TEXT, `p1` TEXT, `p2` TEXT, `p3` TEXT, `p4` TEXT, `p5` TEXT, `conjugateID` INTEGER NOT NULL, `sessionID` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `esTestVosotros` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `studyList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `tensesToTest` TEXT, `createdDate` INTEGER, `categoryID` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `studyListVocabWrapper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `studyListId` INTEGER NOT NULL, `vocabularyId` INTEGER NOT NULL, `isOn` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `studyListCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `on` INTEGER NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // Drops every table createAllTables creates; IF EXISTS lets it run on a partly
                // built schema without failing.
                db.execSQL("DROP TABLE IF EXISTS `vocabulary`");
                db.execSQL("DROP TABLE IF EXISTS `conjugate`");
                db.execSQL("DROP TABLE IF EXISTS `answer`");
                db.execSQL("DROP TABLE IF EXISTS `session`");
                db.execSQL("DROP TABLE IF EXISTS `studyList`");
                db.execSQL("DROP TABLE IF EXISTS `studyListVocabWrapper`");
                db.execSQL("DROP TABLE IF EXISTS `studyListCategory`");
                db.execSQL("DROP TABLE IF EXISTS `reminders`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Both the inherited mDatabase field and the connection field point at the open
                // connection before the tracker is initialized, so tracker setup runs on the
                // connection just opened.
                mDatabase = db;
                connection = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same identity hash is passed twice, as the current and the legacy hash;
        // RoomOpenHelper checks it against the hash recorded in the database when opening.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, delegate, "fc005226240c881c07115b99891a9637", "fc005226240c881c07115b99891a9637");
        Context context = configuration.context;
        // Throws before building the helper if the configuration carries no context.
        NullChecks.checkNotNullParameter("context", context);
        String name = configuration.name;
        // A null name gives an in-memory database; otherwise the name selects the database file.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
        // The factory from the configuration creates the real helper; RoomDatabase.init keeps it,
        // and AppDatabase.init copies it into openHelper for getOpenHelper.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless main-thread queries are allowed, before any connection
        // is opened.
        this.assertNotMainThread();
        SupportSQLiteDatabase db = this.getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes share one transaction: if any statement throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // every delete back.
            this.beginTransaction();
            // DELETE empties rows but keeps the tables and SQLite's AUTOINCREMENT counters, so if
            // vocabulary last issued id 40, the next insert still gets 41.
            db.execSQL("DELETE FROM `vocabulary`");
            db.execSQL("DELETE FROM `conjugate`");
            db.execSQL("DELETE FROM `answer`");
            db.execSQL("DELETE FROM `session`");
            db.execSQL("DELETE FROM `studyList`");
            db.execSQL("DELETE FROM `studyListVocabWrapper`");
            db.execSQL("DELETE FROM `studyListCategory`");
            db.execSQL("DELETE FROM `reminders`");
            this.setTransactionSuccessful();
        } finally {
            // Ending the outermost transaction also triggers a refresh of the invalidation
            // tracker, so observers learn that the tables changed.
            this.endTransaction();
        }
    }

    @Override
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto migrations are declared for any version.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required.
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, meaning none of them needs a type converter that
        // the builder must supply; Room checks this map when the database is built.
        Map converters = new HashMap();
        converters.put(ActionModeCallbackWrapper.class, Collections.emptyList());
        converters.put(ConjugateDao.class, Collections.emptyList());
        converters.put(ExamDao.class, Collections.emptyList());
        converters.put(StudyListDao.class, Collections.emptyList());
        converters.put(AnswerDao.class, Collections.emptyList());
        converters.put(StudyListVocabWrapperDao.class, Collections.emptyList());
        converters.put(VocabularyDao.class, Collections.emptyList());
        converters.put(StudyListRepository.class, Collections.emptyList());
        return converters;
    }


}
