package com.zenvalia.conjuu.data;

import B0.D_2;

import C0.i_2;
import C0.q_2;
import C0.v_2;

import app.conjugate.ActionModeCallbackWrapper;
import app.conjugate.AnswerDao;
import app.conjugate.ConjugateDao;
import app.conjugate.ExamDao;
import app.conjugate.InsertStatements;
import app.conjugate.MiscStatements;
import app.conjugate.StudyListRepository;
import app.conjugate.StudyListDao;
import app.conjugate.StudyListDao2;
import app.conjugate.UpdateStatements;
import app.conjugate.VocabularyDao;

import F0.b_2;

import V2.e_2;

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

/**
 * Concrete database: each DAO is created lazily and at most once, and the tracker and open helper
 * are built from the fixed configuration below.
 */
public final class AppDatabase_Impl extends AppDatabase {

    public volatile StudyListDao2 conjugateDaoInstance;
    public volatile ConjugateDao studyListDaoInstance;
    public volatile ActionModeCallbackWrapper vocabularyDaoInstance;
    public volatile ExamDao sessionDaoInstance;
    public volatile VocabularyDao studyListCategoryDaoInstance;
    public volatile StudyListDao answerDaoInstance;
    public volatile StudyListRepository reminderDaoInstance;


    /**
     * Double-checked locking: the volatile field is read once without the lock for the fast path
     * and again under the lock, so two threads never both create an instance. This accessor caches
     * in conjugateDaoInstance, not a field named after itself.
     */
    @Override
    public final StudyListDao2 answerDao() {
        StudyListDao2 dao = this.conjugateDaoInstance;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this.conjugateDaoInstance != null) {
                    dao = this.conjugateDaoInstance;
                } else {
                    StudyListDao2 created = new StudyListDao2(this);
                    this.conjugateDaoInstance = created;
                    dao = created;
                }
            }

            return dao;
        }
    }

    /**
     * This accessor caches in answerDaoInstance; the field names do not match the accessor names,
     * so keep each accessor tied to its own field.
     */
    @Override
    public final StudyListDao conjugateDao() {
        StudyListDao dao = this.answerDaoInstance;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this.answerDaoInstance != null) {
                    dao = this.answerDaoInstance;
                } else {
                    StudyListDao created = new StudyListDao(this);
                    this.answerDaoInstance = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final ConjugateDao studyListDao() {
        ConjugateDao dao = this.studyListDaoInstance;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this.studyListDaoInstance != null) {
                    dao = this.studyListDaoInstance;
                } else {
                    ConjugateDao created = new ConjugateDao(this);
                    this.studyListDaoInstance = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final VocabularyDao studyListCategoryDao() {
        VocabularyDao dao = this.studyListCategoryDaoInstance;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this.studyListCategoryDaoInstance != null) {
                    dao = this.studyListCategoryDaoInstance;
                } else {
                    VocabularyDao created = new VocabularyDao(this);
                    this.studyListCategoryDaoInstance = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final StudyListRepository reminderDao() {
        StudyListRepository dao = this.reminderDaoInstance;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this.reminderDaoInstance != null) {
                    dao = this.reminderDaoInstance;
                } else {
                    StudyListRepository created = new StudyListRepository(this);
                    this.reminderDaoInstance = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final ExamDao sessionDao() {
        ExamDao dao = this.sessionDaoInstance;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this.sessionDaoInstance != null) {
                    dao = this.sessionDaoInstance;
                } else {
                    ExamDao created = new ExamDao(this);
                    this.sessionDaoInstance = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final ActionModeCallbackWrapper vocabularyDao() {
        ActionModeCallbackWrapper dao = this.vocabularyDaoInstance;
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (this.vocabularyDaoInstance != null) {
                    dao = this.vocabularyDaoInstance;
                } else {
                    // The converters and database are set before the statement objects are built,
                    // because those constructors receive the partly built DAO.
                    ActionModeCallbackWrapper created = new ActionModeCallbackWrapper();
                    created.converters = new Converters();
                    created.database = this;
                    created.insertStatements = new InsertStatements(created, this, 0);
                    new UpdateStatements(created, this, 0);
                    created.miscStatements = new MiscStatements(this, 0);
                    // The instance is published only after it is fully wired, so a thread on the
                    // lock-free path never sees a half-built DAO.
                    this.vocabularyDaoInstance = created;
                    dao = created;
                }

                return dao;
            }
        }
    }

    @Override
    public final q_2 createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only the table names listed here are passed to the tracker; a new table has to be added
        // to this list. Both maps are empty, so there are no shadow tables or views.
        return new q_2(this, shadowTablesMap, viewTables, "vocabulary", "studyList", "studyListVocabWrapper", "studyListCategory", "session", "conjugate", "answer", "reminders");
    }

    @Override
    public final b_2 createOpenHelper(i_2 configuration) {
        D_2 delegate = new D_2(15, this);
        v_2 callback = new v_2();
        callback.a = 1;
        callback.b = configuration;
        callback.c = delegate;
        // The helper is built from the context and database name in the configuration, plus the
        // callback that wraps the delegate.
        Context context = configuration.a;
        e_2.e("context", context);
        String name = configuration.b;
        VocabularyDao helperConfiguration = new VocabularyDao(context, name, callback);
        return configuration.c.f(helperConfiguration);
    }

    /**
     * Fresh empty collections: this database declares no auto migrations and needs no migration
     * specs.
     */
    @Override
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        // Every DAO type maps to an empty list, so none of them requires a type converter.
        Map converters = new HashMap();
        converters.put(ActionModeCallbackWrapper.class, Collections.emptyList());
        converters.put(ConjugateDao.class, Collections.emptyList());
        converters.put(ExamDao.class, Collections.emptyList());
        converters.put(StudyListDao.class, Collections.emptyList());
        converters.put(AnswerDao.class, Collections.emptyList());
        converters.put(StudyListDao2.class, Collections.emptyList());
        converters.put(VocabularyDao.class, Collections.emptyList());
        converters.put(StudyListRepository.class, Collections.emptyList());
        return converters;
    }


}
