/*
 * Runs a verb-conjugation quiz screen. onCreate opens the Room database, creates a session row
 * when the shared VerbQuizViewModel has none, and builds the question order once. It builds a
 * conjugation quiz, or a study-list vocabulary quiz when a positive StudyListID argument is given.
 * onCreateView and onViewCreated wire the buttons, text-to-speech, the answer list and the review
 * drawer, then show the view model's currentConjugation. markAnswers grades givenAnswers, moves
 * the conjugation between boxes 0 to 4 and stores an Answer row. nextQuestion clears the inputs
 * and fetches the next item, reading the session and DAOs that onCreate set.
 */
package com.zenvalia.conjuu.ui.testView;

import com.zenvalia.conjuu.R;

import app.billing.TestViewAdapter;

import app.ui.binding.FragmentBinding;
import app.ui.binding.MainScreenBinding2;

import app.conjugate.ActionModeCallbackWrapper;
import app.conjugate.Answer;
import app.conjugate.Conjugate;
import app.conjugate.ConjugateDao;
import androidx.room.util.CursorUtil;
import app.conjugate.Session;
import app.conjugate.StudyList;
import app.conjugate.StudyListDao;
import app.conjugate.VocabularyDao;

import app.conjugation.guide.VocabularyFragment;

import app.tasks.ReviewGraphController;


import app.ui.clicks.SharedClickListener;

import app.conjugation.ui.ConjugationQuizViewModel;
import app.conjugation.ui.ConjugationViewHolder;
import app.conjugation.ui.QuizNavigator;
import app.conjugation.ui.TestViewClickListener;
import app.conjugation.ui.TestViewListener;
import app.conjugation.ui.VerbQuizViewModel;
import app.conjugation.ui.VocabularyQuizViewModel;

import app.feedback.FeedbackHost;
import app.feedback.TtsProgressListener;



import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.data.model.Converters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import app.conjugate.ExamDao;
import app.conjugate.Vocabulary;
import util.AppHelpers;
import app.feedback.FeedbackAdapter;
import app.settings.AccentSettings;
import app.runtime.AnimatorFlipTask;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.StringUtil;
import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;

/**
 * Serves as the FeedbackHost for the review drawer adapter through showReference and speakRow. It
 * is also the TextToSpeech init listener, so the engine built in onCreateView reports back through
 * onInit.
 */
public final class TestViewFragment extends Fragment implements FeedbackHost, TextToSpeech.OnInitListener {
    /**
     * Built in onCreate with main-thread queries allowed. If getContext() was null there, it stays
     * unset, and so do the DAO fields below.
     */
    public AppDatabase database;
    public DrawerLayout rootView;
    /**
     * The constructor sets this to true, and onCreate then replaces it with the
     * settingWarnOnIrregular preference. showQuestion reads it to decide whether irregular
     * conjugations are flagged on the tenses button.
     */
    public boolean warnOnIrregular;
    public FragmentBinding mainBinding;
    public MainScreenBinding2 contentBinding;
    /**
     * Created in the constructor with an empty item list, so it exists before any view does.
     * onViewCreated gives it a host and a source, and markAnswers and nextQuestion replace its
     * items with buildEntries().
     */
    public final TestViewAdapter adapter;
    public StudyListDao studyListDao;
    /**
     * Used by showCelebration for the correct and wrong counts and for the answers map of the
     * current session.
     */
    public ExamDao sessionDao;
    public VocabularyDao vocabularyDao;
    public ReviewGraphController reviewGraphController;
    /**
     * Holds either a ConjugationQuizViewModel or a VocabularyQuizViewModel, chosen in onCreate
     * from the StudyListID argument. Other methods read it through getTestController.
     */
    public QuizNavigator testController;
    /**
     * Holds the per-question state shared by the methods below: session, currentConjugation,
     * givenAnswers, questionIndex, mode, isRepeat and showTranslations. Because it is a ViewModel,
     * this state outlives view recreation.
     */
    public VerbQuizViewModel sessionControllerViewModel;
    public ImageButton speakerButton;
    public RecyclerView recyclerView;
    public TextToSpeech textToSpeech;
    public FeedbackAdapter reviewDrawerListAdapter;
    /**
     * Set to true as soon as speakText or speakRow hands text to the engine, and reset to false by
     * nextQuestion. While it is true, unforced speech requests go to pendingSpeech.
     */
    public boolean isSpeaking;
    /**
     * Holds Pair(text, row) entries, added by speakText and speakRow while isSpeaking is true.
     */
    public final ArrayList pendingSpeech = new ArrayList();
    /**
     * nextQuestion resets this to false together with isSpeaking.
     */
    public boolean isPendingSpeech;

    /**
     * Receives the fragment itself and is registered on the engine in onCreateView.
     */
    public final TtsProgressListener utteranceListener = new TtsProgressListener(1, this);

    /**
     * Gives warnOnIrregular a value before onCreate reads the preference, and leaves the adapter
     * with an empty list rather than none.
     */
    public TestViewFragment() {
        TestViewAdapter testViewAdapter = new TestViewAdapter();
        testViewAdapter.items = CollectionsKt.emptyList();
        this.adapter = testViewAdapter;
        this.warnOnIrregular = true;
    }

    /**
     * Speaks one row's text under an utterance id prefixed Spoken row:. speakRow follows the same
     * queueing rule for the review drawer.
     */
    public final void speakText(String text, int row, boolean interrupt) {
        Intrinsics.checkNotNullParameter(text, "text");
        // While an utterance is playing, unforced requests are queued as (text, row) in
        // pendingSpeech instead of interrupting. A forced request flushes the current utterance
        // (queue mode 0).
        if (isSpeaking && !interrupt) {
            pendingSpeech.add(new Pair(text, Integer.valueOf(row)));
            return;
        }
        TextToSpeech textToSpeech = this.textToSpeech;
        // The engine is only created in onCreateView, so calling this earlier fails the not-null
        // check.
        Intrinsics.checkNotNull(textToSpeech);
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "Spoken row:" + row);
        // Marked before any progress callback arrives, so a second unforced call made right after
        // this one is queued rather than spoken.
        isSpeaking = true;
    }

    /**
     * Opens the database and its DAOs, makes sure the shared session exists, then picks the quiz
     * type and builds its question order once.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Preferences are read before the database so that warnOnIrregular is ready for the first
        // showQuestion call in onViewCreated.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        sharedPreferences.getBoolean("settingESTestVosotros", true);
        this.warnOnIrregular = sharedPreferences.getBoolean("settingWarnOnIrregular", true);
        Context context = getContext();
        if (context != null) {
            try {
                // The database is named vocabularies. Main-thread queries are allowed because this
                // class runs its DAO calls synchronously on the UI thread, including the
                // quiz-building queries below.
                RoomDatabase.Builder<AppDatabase> databaseBuilder = AccentSettings.databaseBuilder(context, "vocabularies");
                databaseBuilder.allowMainThreadQueries();
                this.database = databaseBuilder.build();
            } catch (Exception e) {
                // A failed build is printed and rethrown with its cause, so onCreate fails with it.
                System.out.println("Could not initiate Database");
                throw new IllegalStateException("Could not initiate Database", e);
            }
            // Each DAO comes from the same database instance. A null field here throws
            // UninitializedPropertyAccessException naming database.
            AppDatabase appDatabase = this.database;
            if (appDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            this.studyListDao = appDatabase.studyListDao();
            AppDatabase appDatabase2 = this.database;
            if (appDatabase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            this.sessionDao = appDatabase2.sessionDao();
            AppDatabase appDatabase3 = this.database;
            if (appDatabase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            appDatabase3.studyListDao();
            AppDatabase appDatabase4 = this.database;
            if (appDatabase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            this.vocabularyDao = appDatabase4.vocabularyDao();
            AppDatabase appDatabase5 = this.database;
            if (appDatabase5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            appDatabase5.studyListVocabWrapperDao();
        }
        // ViewModelProvider(this) scopes the view model to this fragment. After a configuration
        // change the same instance comes back, with its session and current question intact.
        this.sessionControllerViewModel = new ViewModelProvider(this).get(VerbQuizViewModel.class);
        VerbQuizViewModel sessionController = getSessionController();
        Context appContext = AccentSettings.appContext();
        Intrinsics.checkNotNull(appContext);
        // The vosotros preference is stored in the new session row as 1 or 0, so each session
        // records whether vosotros forms were tested.
        int vosotrosFlag = PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("settingESTestVosotros", true) ? 1 : 0;
        // A session row is created only when the view model holds none, so a recreated fragment
        // reuses the current session instead of starting another.
        if (sessionController.session == null) {
            ExamDao sessionDao = sessionController.sessionDao;
            if (sessionDao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sessionDao");
                throw null;
            }
            // Insert a new session row and read it back
            AppDatabase sessionDatabase = (AppDatabase) sessionDao.database;
            // The insert runs in its own transaction. The shared statement is released in the
            // outer finally whether or not executeInsert throws.
            sessionDatabase.assertNotSuspendingTransaction();
            SharedSQLiteStatement insertStatement = (SharedSQLiteStatement) sessionDao.insertStatement;
            SupportSQLiteStatement statement = insertStatement.acquire();
            statement.bindLong(1, vosotrosFlag);
            long insertedId;
            try {
                sessionDatabase.beginTransaction();
                try {
                    insertedId = statement.executeInsert();
                    sessionDatabase.setTransactionSuccessful();
                } finally {
                    sessionDatabase.endTransaction();
                }
            } finally {
                insertStatement.release(statement);
            }
            // The row id returned by executeInsert is narrowed to int and used to read the full
            // row back, including its date column.
            int newSessionId = (int) insertedId;
            ExamDao sessionDao2 = sessionController.sessionDao;
            if (sessionDao2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sessionDao");
                throw null;
            }
            // A pooled query with one argument; it goes back to the pool in the finally below.
            RoomSQLiteQuery sessionQuery = RoomSQLiteQuery.acquire("SELECT * FROM session WHERE id=?", 1);
            sessionQuery.bindLong(1, newSessionId);
            AppDatabase sessionDatabase2 = (AppDatabase) sessionDao2.database;
            sessionDatabase2.assertNotSuspendingTransaction();
            Cursor sessionCursor = sessionDatabase2.query(sessionQuery, null);
            Session session;
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(sessionCursor, "id");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(sessionCursor, "date");
                int vosotrosIndex = CursorUtil.getColumnIndexOrThrow(sessionCursor, "esTestVosotros");
                // If the read-back finds no row, session stays null. The not-null check on it in
                // onViewCreated then throws.
                if (sessionCursor.moveToFirst()) {
                    int sessionId = sessionCursor.getInt(idIndex);
                    // A NULL date column is passed on as a null timestamp rather than read as 0.
                    Long timestamp = sessionCursor.isNull(dateIndex) ? null : Long.valueOf(sessionCursor.getLong(dateIndex));
                    Date date = Converters.timestampToDate(timestamp);
                    boolean esTestVosotros = sessionCursor.getInt(vosotrosIndex) != 0;
                    session = new Session(sessionId, date, esTestVosotros);
                } else {
                    session = null;
                }
            } finally {
                // The cursor is closed and the pooled query released even when a column lookup
                // throws.
                sessionCursor.close();
                sessionQuery.release();
            }
            sessionController.session = session;
        }

        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 for a missing key. So a missing StudyListID, like any value at
        // or below 0, selects the conjugation quiz.
        Integer studyListId = arguments != null ? Integer.valueOf(arguments.getInt("StudyListID")) : null;
        if (studyListId == null || studyListId <= 0) {
            this.testController = new ViewModelProvider(this).get(ConjugationQuizViewModel.class);
            // Questions are built only while isFinished() reports false. When it reports true,
            // onCreate returns without assigning currentConjugation, which keeps whatever the view
            // model already held.
            if (!getTestController().isFinished()) {
                ConjugationQuizViewModel conjugationQuizViewModel = (ConjugationQuizViewModel) getTestController();
                // The finished flag is set before anything is built, so this block does not run
                // twice for the same view model and does not append its questions twice.
                if (!conjugationQuizViewModel.finished) {
                    conjugationQuizViewModel.finished = true;
                    Context appContext2 = AccentSettings.appContext();
                    Intrinsics.checkNotNull(appContext2);
                    SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(appContext2);
                    Set<String> emptySet = SetsKt.emptySet();
                    sharedPreferences2.getStringSet("selectedVerbTypes", emptySet);
                    sharedPreferences2.getStringSet("selectedTenses", emptySet);
                    conjugationQuizViewModel.index = 0;
                    // The limit is stored as a string preference. A missing value gives 5, and a
                    // non-numeric value makes parseInt throw NumberFormatException.
                    String string = sharedPreferences2.getString("pref_questions_per_test_values", "5");
                    conjugationQuizViewModel.limit = string != null ? Integer.parseInt(string) : 5;
                    int total = 0;
                    // Boxes 0 to 4 are appended in order, so groups must be empty here for index
                    // box to match the box.
                    for (int box = 0; box < 5; box++) {
                        // Each box is queried with the frequency filter. groups receives a mutable
                        // copy so the batching below can remove items from it.
                        Collection conjugations = conjugationQuizViewModel.queryConjugations(box, conjugationQuizViewModel.useFrequencyFilter);
                        conjugationQuizViewModel.groups.add(CollectionsKt.toMutableList(conjugations));
                        total += conjugations.size();
                    }
                    // Top up boxes 2 to 4 with unfiltered conjugations until the limit is reached
                    if (total < conjugationQuizViewModel.limit && conjugationQuizViewModel.useFrequencyFilter) {
                        int box = 2;
                        fill:
                        while (box < 5) {
                            for (Conjugate conjugate : conjugationQuizViewModel.queryConjugations(box, false)) {
                                List list = (List) conjugationQuizViewModel.groups.get(box);
                                if (!list.contains(conjugate)) {
                                    list.add(conjugate);
                                    total++;
                                }
                                conjugationQuizViewModel.groups.set(box, list);
                                // total starts below the limit and grows by one at a time, so the
                                // equality check is hit exactly when the limit is reached.
                                if (total == conjugationQuizViewModel.limit) {
                                    break fill;
                                }
                            }
                            box++;
                        }
                    }
                    // These locals alias the view model's own lists. The code below fills its
                    // questions list in place, and the batching path empties its groups.
                    ArrayList questions = conjugationQuizViewModel.questions;
                    int batchSize = conjugationQuizViewModel.batchSize;
                    boolean useFrequencyFilter = conjugationQuizViewModel.useFrequencyFilter;
                    ArrayList<List<Conjugate>> groups = conjugationQuizViewModel.groups;
                    if (useFrequencyFilter) {
                        ArrayList pool = new ArrayList();
                        int size = groups.size();
                        // Starts at 1 because box-0 items are inserted at fixed spacing below.
                        for (int box = 1; box < size; box++) {
                            for (Conjugate conjugate2 : groups.get(box)) {
                                pool.add(conjugate2);
                            }
                        }
                        ArrayList shuffled = new ArrayList();
                        // Each step removes a uniformly random element, which puts the pooled
                        // items from boxes 1 to 4 into a random order.
                        while (!pool.isEmpty()) {
                            shuffled.add(pool.remove(new Random().nextInt(pool.size())));
                        }
                        // Box-0 items keep their query order; only boxes 1 to 4 were shuffled.
                        int box0Count = groups.get(0).size();
                        for (int k = 0; k < box0Count; k++) {
                            // Places the k-th box-0 item at (k × batchSize²) / 2 in the shuffled
                            // list. With batchSize 4 the targets are 0, 8, 16… Each insert shifts
                            // later items by one. A target past the end appends instead.
                            int target = (k * batchSize * batchSize) / 2;
                            if (target < shuffled.size()) {
                                shuffled.add(target, groups.get(0).get(k));
                            } else {
                                shuffled.add(groups.get(0).get(k));
                            }
                        }
                        // The shuffled items are appended after any questions already present.
                        CollectionsKt.addAll(questions, shuffled);
                    } else {
                        // Build batches: mostly new and failed items first, then the rest, shuffled per batch
                        while (conjugationQuizViewModel.hasAnyItems()) {
                            ArrayList batch = new ArrayList();
                            do {
                                // Phase one fills the batch up to 60% of batchSize, preferring box
                                // 1, then boxes 0, 2, 3 and 4. With batchSize 10 the threshold is
                                // (int) 6.0 = 6 items. With batchSize 1 it is (int) 0.6 = 0, so
                                // this phase adds nothing.
                                if (batch.size() >= ((int) (batchSize * 0.6d))) {
                                    break;
                                } else if (groups.get(1).size() > 0) {
                                    batch.add(groups.get(1).remove(groups.get(1).size() - 1));
                                } else if (groups.get(0).size() > 0) {
                                    batch.add(groups.get(0).remove(groups.get(0).size() - 1));
                                } else if (groups.get(2).size() > 0) {
                                    batch.add(groups.get(2).remove(groups.get(2).size() - 1));
                                } else if (groups.get(3).size() > 0) {
                                    batch.add(groups.get(3).remove(groups.get(3).size() - 1));
                                } else if (groups.get(4).size() > 0) {
                                    batch.add(groups.get(4).remove(groups.get(4).size() - 1));
                                }
                            } while (conjugationQuizViewModel.hasAnyItems());
                            // Phase two tops the batch up to 80% of batchSize and now takes box 0
                            // before box 1. With batchSize 10 the batch grows from 6 to 8 items.
                            // It stops early once hasAnyItems() reports false.
                            while (batch.size() < ((int) (batchSize * 0.8d))) {
                                if (groups.get(0).size() > 0) {
                                    batch.add(groups.get(0).remove(groups.get(0).size() - 1));
                                } else if (groups.get(1).size() > 0) {
                                    batch.add(groups.get(1).remove(groups.get(1).size() - 1));
                                } else if (groups.get(2).size() > 0) {
                                    batch.add(groups.get(2).remove(groups.get(2).size() - 1));
                                } else if (groups.get(3).size() > 0) {
                                    batch.add(groups.get(3).remove(groups.get(3).size() - 1));
                                } else if (groups.get(4).size() > 0) {
                                    batch.add(groups.get(4).remove(groups.get(4).size() - 1));
                                }
                                if (!conjugationQuizViewModel.hasAnyItems()) {
                                    break;
                                }
                            }
                            // Phase three fills the rest from boxes 2 and 3 in random order,
                            // falling back to box 0, then 1, then 4. With batchSize 10 it adds
                            // items 9 and 10 when enough remain.
                            while (batch.size() < batchSize) {
                                // nextInt(2) + 2 yields 2 or 3 with equal chance; otherBox is always the
                                // other one.
                                int firstBox = new Random().nextInt(2) + 2;
                                int otherBox = firstBox == 2 ? 3 : 2;
                                if (groups.get(firstBox).size() > 0) {
                                    batch.add(groups.get(firstBox).remove(groups.get(firstBox).size() - 1));
                                } else if (groups.get(otherBox).size() > 0) {
                                    batch.add(groups.get(otherBox).remove(groups.get(otherBox).size() - 1));
                                } else if (groups.get(0).size() > 0) {
                                    batch.add(groups.get(0).remove(groups.get(0).size() - 1));
                                } else if (groups.get(1).size() > 0) {
                                    batch.add(groups.get(1).remove(groups.get(1).size() - 1));
                                } else if (groups.get(4).size() > 0) {
                                    batch.add(groups.get(4).remove(groups.get(4).size() - 1));
                                }
                                if (!conjugationQuizViewModel.hasAnyItems()) {
                                    break;
                                }
                            }
                            // Removing a random element each time drains the batch into questions
                            // in shuffled order. Items stay within their own batch but lose the
                            // order of the phases.
                            while (!batch.isEmpty()) {
                                questions.add(batch.remove(new Random().nextInt(batch.size())));
                            }
                        }
                    }
                }
                // The first question is stored in the shared view model, where onViewCreated reads
                // it.
                getSessionController().currentConjugation = getTestController().firstQuestion();
                return;
            }
            return;
        }
        // A positive StudyListID selects the vocabulary quiz, which draws conjugations only from
        // that study list.
        this.testController = new ViewModelProvider(this).get(VocabularyQuizViewModel.class);
        if (!getTestController().isFinished()) {
            StudyListDao studyListDao = this.studyListDao;
            if (studyListDao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("studyListDao");
                throw null;
            }
            // Needs the DAO assigned at the top of onCreate. If getContext() was null there, the
            // studyListDao check throws.
            StudyList studyListById = studyListDao.getStudyListById(studyListId);
            VocabularyQuizViewModel vocabularyQuizViewModel = (VocabularyQuizViewModel) getTestController();
            // A null study list from the DAO throws here, before the finished flag or any group is
            // set.
            Intrinsics.checkNotNullParameter(studyListById, "studyList");
            if (!vocabularyQuizViewModel.finished) {
                vocabularyQuizViewModel.finished = true;
                vocabularyQuizViewModel.studyList = studyListById;
                // Loads boxes 0 to 4 in order, so groups.get(box) holds box number box, provided
                // groups started empty.
                for (int i9 = 0; i9 < 5; i9++) {
                    ArrayList arrayList6 = vocabularyQuizViewModel.groups;
                    Context applicationContext2 = AccentSettings.appContext();
                    Intrinsics.checkNotNull(applicationContext2);
                    SharedPreferences sharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(applicationContext2);
                    // The unlock preferences are read again for each box. With either flag true,
                    // the query covers every vocabulary item of the list; otherwise it covers only
                    // vocabulary rows with free = 1.
                    boolean z2 = sharedPreferences3.getBoolean("vocabularyUnlocked", false);
                    boolean z3 = sharedPreferences3.getBoolean("proUpgradeUnlocked", false);
                    ArrayList arrayList7 = null;
                    if (z2 || z3) {
                        ConjugateDao conjugateDao = vocabularyQuizViewModel.conjugateDao;
                        if (conjugateDao == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("conjugateDao");
                            throw null;
                        }
                        StudyList studyList = vocabularyQuizViewModel.studyList;
                        if (studyList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("studyList");
                            throw null;
                        }
                        int i10 = studyList.studyListId;
                        List list2 = studyList.tensesToTest;
                        StringBuilder builder = new StringBuilder();
                        // The SQL binds the study list id at index 1, one placeholder per tense
                        // from index 2, and the box number last. With three tenses, acquire takes
                        // 3 + 1 + 1 = 5 arguments and the box goes to index 5.
                        builder.append("\n           SELECT * FROM conjugate\n           INNER JOIN (\n                SELECT vocabulary.id as vid FROM studyListVocabWrapper\n                INNER JOIN vocabulary on vocabularyId = vocabulary.id\n                WHERE studyListId = ");
                        builder.append("?");
                        builder.append("\n                AND isOn = 1\n           ) as v1 on conjugate.vocabularyID = v1.vid\n           WHERE tense in (");
                        int size2 = list2.size();
                        StringUtil.appendPlaceholders(builder, size2);
                        builder.append(")");
                        builder.append("\n");
                        builder.append("           AND box = ");
                        builder.append("?");
                        builder.append("\n");
                        builder.append("           ");
                        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), size2 + 1 + 1);
                        acquire.bindLong(1, i10);
                        // Null tense entries are bound as SQL NULL, and the counter moves one
                        // index per tense.
                        Iterator it = list2.iterator();
                        int i11 = 2;
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            if (str == null) {
                                acquire.bindNull(i11);
                            } else {
                                acquire.bindString(i11, str);
                            }
                            i11++;
                        }
                        acquire.bindLong(size2 + 2, i9);
                        AppDatabase conjugateDatabase = (AppDatabase) conjugateDao.store;
                        conjugateDatabase.assertNotSuspendingTransaction();
                        Cursor cursor = conjugateDatabase.query(acquire, null);
                        try {
                            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "box");
                            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "irregular");
                            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "last_state_change");
                            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "tense");
                            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "p0");
                            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "p1");
                            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "p2");
                            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "p3");
                            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "p4");
                            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "p5");
                            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "vocabularyID");
                            // Each row becomes a Conjugate. Nullable string columns are read as
                            // null, and a NULL last_state_change is passed on as a null timestamp.
                            arrayList7 = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                arrayList7.add(new Conjugate(cursor.getInt(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3) != 0, Converters.timestampToDate(cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4))), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8), cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9), cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10), cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11), cursor.getInt(columnIndexOrThrow12)));
                            }
                        } finally {
                            // The cursor is closed and the pooled query released even if a column
                            // lookup throws.
                            cursor.close();
                            acquire.release();
                        }
                    } else {
                        ConjugateDao conjugateDao2 = vocabularyQuizViewModel.conjugateDao;
                        if (conjugateDao2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("conjugateDao");
                            throw null;
                        }
                        StudyList studyList2 = vocabularyQuizViewModel.studyList;
                        if (studyList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("studyList");
                            throw null;
                        }
                        int i12 = studyList2.studyListId;
                        List list3 = studyList2.tensesToTest;
                        StringBuilder builder2 = new StringBuilder();
                        // Same query shape as above, except that vocabulary is first narrowed to
                        // rows with free = 1. The binding order and the row mapping match the
                        // other branch.
                        builder2.append("\n           SELECT * FROM conjugate\n           INNER JOIN (\n                SELECT vob.id as vid FROM studyListVocabWrapper\n                INNER JOIN (\n                    SELECT * FROM vocabulary\n                    WHERE free = 1\n                ) as vob\n                on vocabularyId = vob.id\n                WHERE studyListId = ");
                        builder2.append("?");
                        builder2.append("\n                AND isOn = 1\n           ) as v1 on conjugate.vocabularyID = v1.vid\n           WHERE tense in (");
                        int size3 = list3.size();
                        StringUtil.appendPlaceholders(builder2, size3);
                        builder2.append(")");
                        builder2.append("\n");
                        builder2.append("           AND box = ");
                        builder2.append("?");
                        builder2.append("\n");
                        builder2.append("           ");
                        RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire(builder2.toString(), size3 + 1 + 1);
                        acquire2.bindLong(1, i12);
                        Iterator it2 = list3.iterator();
                        int i13 = 2;
                        while (it2.hasNext()) {
                            String str2 = (String) it2.next();
                            if (str2 == null) {
                                acquire2.bindNull(i13);
                            } else {
                                acquire2.bindString(i13, str2);
                            }
                            i13++;
                        }
                        acquire2.bindLong(size3 + 2, i9);
                        AppDatabase conjugateDatabase2 = (AppDatabase) conjugateDao2.store;
                        conjugateDatabase2.assertNotSuspendingTransaction();
                        Cursor cursor2 = conjugateDatabase2.query(acquire2, null);
                        try {
                            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor2, "box");
                            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor2, "irregular");
                            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor2, "last_state_change");
                            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor2, "tense");
                            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor2, "p0");
                            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor2, "p1");
                            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor2, "p2");
                            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor2, "p3");
                            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor2, "p4");
                            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor2, "p5");
                            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor2, "vocabularyID");
                            arrayList7 = new ArrayList(cursor2.getCount());
                            while (cursor2.moveToNext()) {
                                arrayList7.add(new Conjugate(cursor2.getInt(columnIndexOrThrow13), cursor2.getInt(columnIndexOrThrow14), cursor2.getInt(columnIndexOrThrow15) != 0, Converters.timestampToDate(cursor2.isNull(columnIndexOrThrow16) ? null : Long.valueOf(cursor2.getLong(columnIndexOrThrow16))), cursor2.isNull(columnIndexOrThrow17) ? null : cursor2.getString(columnIndexOrThrow17), cursor2.isNull(columnIndexOrThrow18) ? null : cursor2.getString(columnIndexOrThrow18), cursor2.isNull(columnIndexOrThrow19) ? null : cursor2.getString(columnIndexOrThrow19), cursor2.isNull(columnIndexOrThrow20) ? null : cursor2.getString(columnIndexOrThrow20), cursor2.isNull(columnIndexOrThrow21) ? null : cursor2.getString(columnIndexOrThrow21), cursor2.isNull(columnIndexOrThrow22) ? null : cursor2.getString(columnIndexOrThrow22), cursor2.isNull(columnIndexOrThrow23) ? null : cursor2.getString(columnIndexOrThrow23), cursor2.getInt(columnIndexOrThrow24)));
                            }
                        } finally {
                            cursor2.close();
                            acquire2.release();
                        }
                    }
                    // A mutable copy is stored so the batching below can remove items from it.
                    arrayList6.add(CollectionsKt.toMutableList((Collection) arrayList7));
                    arrayList7.size();
                }
                ArrayList questions = vocabularyQuizViewModel.questions;
                boolean useFrequencyFilter = vocabularyQuizViewModel.useFrequencyFilter;
                int batchSize = vocabularyQuizViewModel.batchSize;
                ArrayList<List<Conjugate>> groups = vocabularyQuizViewModel.groups;
                // Orders questions the same way as the conjugation quiz, with two differences.
                // Box-0 items are spaced by batchSize rather than by batchSize squared over 2, and
                // the random source is Kotlin's Random.Default.
                if (useFrequencyFilter) {
                    ArrayList pool = new ArrayList();
                    int groupCount = groups.size();
                    for (int box = 1; box < groupCount; box++) {
                        pool.addAll(groups.get(box));
                    }
                    ArrayList shuffled = new ArrayList();
                    while (!pool.isEmpty()) {
                        shuffled.add(pool.remove(kotlin.random.Random.Default.nextInt(pool.size())));
                    }
                    int box0Count = groups.get(0).size();
                    for (int k = 0; k < box0Count; k++) {
                        // Example with batchSize 4: the targets are 2, 6, 10 and so on, so a box-0
                        // item lands about once per batch. Each target is counted in the list as
                        // already grown by earlier inserts, and a target at or past its current
                        // size appends instead.
                        int target = batchSize / 2 + k * batchSize;
                        if (target < shuffled.size()) {
                            shuffled.add(target, groups.get(0).get(k));
                        } else {
                            shuffled.add(groups.get(0).get(k));
                        }
                    }
                    questions.addAll(shuffled);
                } else {
                    while (vocabularyQuizViewModel.hasAnyItems()) {
                        ArrayList batch = new ArrayList();
                        do {
                            if (batch.size() >= ((int) (batchSize * 0.6d))) {
                                break;
                            } else if (!groups.get(1).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(1)));
                            } else if (!groups.get(0).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(0)));
                            } else if (!groups.get(2).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(2)));
                            } else if (!groups.get(3).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(3)));
                            } else if (!groups.get(4).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(4)));
                            }
                        } while (vocabularyQuizViewModel.hasAnyItems());
                        while (batch.size() < ((int) (batchSize * 0.8d))) {
                            if (!groups.get(0).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(0)));
                            } else if (!groups.get(1).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(1)));
                            } else if (!groups.get(2).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(2)));
                            } else if (!groups.get(3).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(3)));
                            } else if (!groups.get(4).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(4)));
                            }
                            if (!vocabularyQuizViewModel.hasAnyItems()) {
                                break;
                            }
                        }
                        while (batch.size() < batchSize) {
                            // nextInt(2, 4) excludes its upper bound, so firstBox is 2 or 3 and
                            // otherBox is the other one.
                            int firstBox = kotlin.random.Random.Default.nextInt(2, 4);
                            int otherBox = firstBox == 2 ? 3 : 2;
                            if (!groups.get(firstBox).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(firstBox)));
                            } else if (!groups.get(otherBox).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(otherBox)));
                            } else if (!groups.get(0).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(0)));
                            } else if (!groups.get(1).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(1)));
                            } else if (!groups.get(4).isEmpty()) {
                                batch.add(CollectionsKt.removeLast(groups.get(4)));
                            }
                            if (!vocabularyQuizViewModel.hasAnyItems()) {
                                break;
                            }
                        }
                        // The batch is copied, then the copy is drained into questions in random
                        // order.
                        List batchCopy = CollectionsKt.toMutableList((Collection) batch);
                        while (!batchCopy.isEmpty()) {
                            questions.add(batchCopy.remove(kotlin.random.Random.Default.nextInt(batchCopy.size())));
                        }
                    }
                }
            }
            // Stored in the shared view model for onViewCreated, whose not-null check fails if
            // this is null.
            getSessionController().currentConjugation = getTestController().firstQuestion();
        }
    }

    /**
     * Inflates the layout and stores its bindings, then wires the screen's buttons and drawer
     * listener. It also starts the text-to-speech engine and returns the root view.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root view itself.
        FragmentBinding inflate = FragmentBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // mainBinding and rootView are assigned before updateAccentHintVisibility and every
        // findViewById below, which read them. updateAccentHintVisibility also needs the session
        // controller that onCreate assigned.
        this.mainBinding = inflate;
        DrawerLayout drawerLayout = inflate.drawerLayout;
        Intrinsics.checkNotNullExpressionValue(drawerLayout, "mainBinding.drawerLayout");
        this.rootView = drawerLayout;
        FragmentBinding fragmentBinding = this.mainBinding;
        Intrinsics.checkNotNull(fragmentBinding);
        fragmentBinding.backButton.setOnClickListener(new TestViewClickListener(this, 0));
        updateAccentHintVisibility();
        MainScreenBinding2 mainScreenBinding2 = inflate.contentBinding;
        this.contentBinding = mainScreenBinding2;
        Intrinsics.checkNotNull(mainScreenBinding2);
        Context requireContext = requireContext();
        // The graph controller must exist before showCelebration runs, since that method sets its
        // totals; onViewCreated and openReviewDrawer both call it.
        this.reviewGraphController = new ReviewGraphController(mainScreenBinding2, 24, requireContext);
        DrawerLayout rootView = this.rootView;
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        // The accent hint is looked up once and passed both to its own click listener and to the
        // infinitive button's listener.
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.accentHint);
        linearLayout.setOnClickListener(new SharedClickListener(8, linearLayout));
        DrawerLayout rootView2 = this.rootView;
        if (rootView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        ((Button) rootView2.findViewById(R.id.infinitiveButton)).setOnClickListener(new TestViewClickListener(linearLayout, this));
        DrawerLayout rootView3 = this.rootView;
        if (rootView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        ((Button) rootView3.findViewById(R.id.personButton)).setOnClickListener(new TestViewClickListener(this, 2));
        DrawerLayout rootView4 = this.rootView;
        if (rootView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        ((Button) rootView4.findViewById(R.id.continueButton)).setOnClickListener(new TestViewClickListener(this, 3));
        DrawerLayout rootView5 = this.rootView;
        if (rootView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        ((Toolbar) rootView5.findViewById(R.id.reviewToolbar)).setVisibility(View.GONE);
        DrawerLayout rootView6 = this.rootView;
        if (rootView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        ((Button) rootView6.findViewById(R.id.againButton)).setOnClickListener(new TestViewClickListener(this, 4));
        DrawerLayout rootView7 = this.rootView;
        if (rootView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        // TestViewListener receives this fragment and listens on the drawer that openReviewDrawer
        // opens.
        rootView7.addDrawerListener(new TestViewListener(this));
        DrawerLayout rootView8 = this.rootView;
        if (rootView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        View findViewById = rootView8.findViewById(R.id.speakerButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "this.rootView.findViewBy…tton>(R.id.speakerButton)");
        ImageButton imageButton = (ImageButton) findViewById;
        this.speakerButton = imageButton;
        imageButton.setOnClickListener(new TestViewClickListener(this, 5));
        DrawerLayout rootView9 = this.rootView;
        if (rootView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        ((ImageButton) rootView9.findViewById(R.id.infoButton)).setOnClickListener(new TestViewClickListener(this, 6));
        DrawerLayout rootView10 = this.rootView;
        if (rootView10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        ((Button) rootView10.findViewById(R.id.tensesButton)).setOnClickListener(new TestViewClickListener(this, 7));
        // Initialization is asynchronous: the engine reports to onInit later, and the language is
        // set there.
        this.textToSpeech = new TextToSpeech(getContext(), this);
        TextToSpeech textToSpeech = this.textToSpeech;
        textToSpeech.setOnUtteranceProgressListener(this.utteranceListener);
        FragmentBinding fragmentBinding2 = this.mainBinding;
        Intrinsics.checkNotNull(fragmentBinding2);
        return fragmentBinding2.getRoot();
    }

    /**
     * Releases the text-to-speech engine when the view goes away.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // The Fragment base class checks that the override ran its super step.
        super.onDestroyView();
        // stop ends any current utterance and shutdown releases the engine. The field keeps the
        // shut-down instance, and onCreateView builds a new one when the view is recreated.
        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            textToSpeech.stop();
            TextToSpeech textToSpeech2 = this.textToSpeech;
            Intrinsics.checkNotNull(textToSpeech2);
            textToSpeech2.shutdown();
        }
    }

    /**
     * Opens the reference dialog for a vocabulary item and one of its conjugations.
     */
    @Override // app.feedback.FeedbackHost
    public final void showReference(Vocabulary vocabulary, Conjugate conjugate) {
        Intrinsics.checkNotNullParameter(vocabulary, "vocabulary");
        Intrinsics.checkNotNullParameter(conjugate, "conjugate");
        // The dialog is shown on the parent fragment manager under a fixed tag.
        new VocabularyFragment(vocabulary, conjugate).show(getParentFragmentManager(), "reference_dialog_fragment");
    }

    /**
     * Sets up the answer list and the review drawer list, shows the current question and fills the
     * rows.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Needs rootView from onCreateView, and the session and current question from onCreate.
        DrawerLayout rootView = this.rootView;
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        View findViewById = rootView.findViewById(R.id.testRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "this.rootView.findViewBy…w>(R.id.testRecyclerView)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.recyclerView = recyclerView;
        // Both lists in this method have nested scrolling turned off and a vertical
        // LinearLayoutManager.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        TestViewAdapter testViewAdapter = this.adapter;
        recyclerView.setAdapter(testViewAdapter);
        Session session = getSessionController().session;
        // The session comes from the insert and read-back in onCreate. A failed read-back leaves
        // it null, and this check then throws.
        Intrinsics.checkNotNull(session);
        // The review drawer adapter starts with the current session as its only item and calls
        // back into this fragment as its host.
        FeedbackAdapter reviewDrawerListAdapter = new FeedbackAdapter(CollectionsKt.listOf(session));
        this.reviewDrawerListAdapter = reviewDrawerListAdapter;
        reviewDrawerListAdapter.host = this;
        reviewDrawerListAdapter.initDatabase();
        // Fills the graph totals as soon as the view exists. The confetti part only fires when
        // questionIndex is a positive multiple of questionsPerSession.
        showCelebration();
        FeedbackAdapter reviewDrawerListAdapter2 = this.reviewDrawerListAdapter;
        if (reviewDrawerListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewDrawerListAdapter");
            throw null;
        }
        reviewDrawerListAdapter2.reloadItems();
        FeedbackAdapter reviewDrawerListAdapter3 = this.reviewDrawerListAdapter;
        if (reviewDrawerListAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewDrawerListAdapter");
            throw null;
        }
        reviewDrawerListAdapter3.notifyDataSetChanged();
        DrawerLayout rootView2 = this.rootView;
        if (rootView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        RecyclerView recyclerView2 = (RecyclerView) rootView2.findViewById(R.id.reviewRecyclerView);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        FeedbackAdapter reviewDrawerListAdapter4 = this.reviewDrawerListAdapter;
        if (reviewDrawerListAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewDrawerListAdapter");
            throw null;
        }
        recyclerView2.setAdapter(reviewDrawerListAdapter4);
        Conjugate conjugate = getSessionController().currentConjugation;
        Intrinsics.checkNotNull(conjugate);
        // showQuestion runs before the adapter receives entries, so the button texts and progress
        // are in place before the answer rows appear.
        showQuestion(conjugate);
        // Host and source are set before buildEntries replaces the adapter's empty list.
        testViewAdapter.setHost(this);
        testViewAdapter.setSource(getSessionController());
        testViewAdapter.items = getSessionController().buildEntries();
        testViewAdapter.notifyDataSetChanged();
        // Focus is deferred because the rows announced by notifyDataSetChanged are not laid out
        // yet.
        focusFirstAnswerLater();
        PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("conjugationGuideShown", false);
    }

    /**
     * Shows the accent hint only while accentHasBeenTypedBefore is false and some form of the
     * current conjugation contains one of the getAccentWords() entries. Every other case hides it.
     */
    public final void updateAccentHintVisibility() {
        List accentedForms = AccentSettings.getAccentWords();
        Context context = requireContext();
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("accentHasBeenTypedBefore", false)) {
            Collection wordSlots = AccentSettings.pronouns();
            // With no current conjugation yet, the hint is hidden.
            if (getSessionController().currentConjugation != null) {
                int size = wordSlots.size();
                boolean hasAccent = false;
                for (int person = 0; person < size; person++) {
                    Conjugate conjugate = getSessionController().currentConjugation;
                    Intrinsics.checkNotNull(conjugate);
                    String form = conjugate.getForm(person);
                    int size2 = accentedForms.size();
                    for (int k = 0; k < size2; k++) {
                        // The match is case-sensitive (ignoreCase false) and does not stop at the
                        // first hit, so every slot is checked against every word.
                        if (StringsKt.contains(form, (String) accentedForms.get(k), false)) {
                            hasAccent = true;
                        }
                    }
                }
                if (hasAccent) {
                    FragmentBinding fragmentBinding = this.mainBinding;
                    Intrinsics.checkNotNull(fragmentBinding);
                    fragmentBinding.accentHint.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        FragmentBinding fragmentBinding2 = this.mainBinding;
        Intrinsics.checkNotNull(fragmentBinding2);
        fragmentBinding2.accentHint.setVisibility(View.GONE);
    }

    /**
     * Pushes this session's correct and wrong counts to the graph and hides the keyboard. At a
     * session boundary, it then fires confetti only if every stored answer of the session was
     * correct.
     */
    public final void showCelebration() {
        Session session = getSessionController().session;
        Intrinsics.checkNotNull(session);
        ExamDao sessionDao = this.sessionDao;
        if (sessionDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionDao");
            throw null;
        }
        int sessionId = session.sessionId;
        int countCorrect = sessionDao.countCorrect(sessionId);
        ExamDao sessionDao2 = this.sessionDao;
        if (sessionDao2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionDao");
            throw null;
        }
        int countWrong = sessionDao2.countWrong(sessionId);
        ReviewGraphController graphController = this.reviewGraphController;
        if (graphController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewGraphController");
            throw null;
        }
        graphController.setTotals(countCorrect, countWrong);
        AppHelpers.hideKeyboard(this);
        VerbQuizViewModel sessionController = getSessionController();
        int perSession = sessionController.questionsPerSession;
        // Continues only when questionsPerSession is non-zero and questionIndex is a positive
        // multiple of it. With 10 per session, an index of 20 continues, while 15 or 0 returns.
        if (perSession == 0 || sessionController.questionIndex % perSession != 0 || sessionController.questionIndex <= 0) {
            return;
        }
        ExamDao sessionDao3 = this.sessionDao;
        if (sessionDao3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionDao");
            throw null;
        }
        // Confetti only when every answer of the session was correct
        Iterator it = sessionDao3.getAnswersBySession(sessionId).entrySet().iterator();
        // The do-while keeps reading answers while each key's allCorrect is true. The first false
        // one ends the loop, and the method, with no confetti. Reaching the end of the entries,
        // including an empty map, starts the confetti.
        do {
            if (!it.hasNext()) {
                DrawerLayout rootView = this.rootView;
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
                KonfettiView konfettiView = (KonfettiView) rootView.findViewById(R.id.konfettiView);
                List colors = CollectionsKt.listOf(new Integer[]{16572810, 16740973, 16003181, 11832815});
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                EmitterConfig emitterConfig = new EmitterConfig(new Emitter(100L, timeUnit));
                // 100 ms converted to milliseconds is 100, so the amount per ms is 100 / 100 / 1000.0 = 0.001.
                emitterConfig.setAmountPerMs(emitterConfig.getEmittingTime() / 100 / 1000.0F);
                // Relative positions are fractions of the view: half its width across and 30% of
                // its height down.
                Position position = new Position.Relative(0.5, 0.3);
                Party party = new PartyFactory(emitterConfig).colors(colors).position(position).build();
                konfettiView.start(party);
                konfettiView.invalidate();
                return;
            }
        } while (((Answer) ((Map.Entry) it.next()).getKey()).allCorrect);
    }

    /**
     * Copies the answer for person, trimmed and lower-cased, into the next person's row and focuses
     * it: the copy button of a row passes the row above, the NEXT key with auto-copy passes its own row.
     */
    public final void copyAnswerToNextRow(int person) {
        // person must be below the last index, because set on nextPerson throws
        // IndexOutOfBoundsException otherwise. The stored text is the trimmed, Locale.ROOT
        // lower-cased answer.
        String lowerCase = StringsKt.trim((CharSequence) (String) getSessionController().givenAnswers.get(person)).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        int nextPerson = person + 1;
        getSessionController().givenAnswers.set(nextPerson, lowerCase);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Rows are only made for real forms: with the "-" slots (first) left out, nextPerson's row is
        // nextPerson minus their count.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(nextPerson - (AccentSettings.pronouns().size() - countAnswerableWords()));
        ConjugationViewHolder conjugationViewHolder = viewHolder instanceof ConjugationViewHolder ? (ConjugationViewHolder) viewHolder : null;
        // A row that is not laid out has no view holder. In that case only the view model's answer
        // is updated.
        if (conjugationViewHolder != null) {
            EditText editText = (EditText) conjugationViewHolder.itemView.findViewById(R.id.emailField);
            editText.setText(lowerCase);
            editText.requestFocus();
            // If the copied text has a space, only its first word is selected, so typing replaces
            // it; for "me lavo" the selection covers "me". Otherwise the cursor goes to the end.
            int indexOf = StringsKt.indexOf(lowerCase, " ", 0, false);
            if (indexOf > -1) {
                editText.setSelection(0, indexOf);
            } else {
                editText.setSelection(editText.getText().length());
            }
        }
    }

    public final void focusFirstAnswerLater() {
        // The task runs on the main looper 100 ms later, once the adapter's pending layout has
        // been done, and is given this fragment.
        new Handler(Looper.getMainLooper()).postDelayed(new AnimatorFlipTask(10, this), 100L);
    }

    /**
     * Throws UninitializedPropertyAccessException if onCreate has not yet assigned the view model.
     */
    public final VerbQuizViewModel getSessionController() {
        VerbQuizViewModel verbQuizViewModel = this.sessionControllerViewModel;
        if (verbQuizViewModel != null) {
            return verbQuizViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionControllerViewModel");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException if onCreate has not yet chosen the quiz view
     * model.
     */
    public final QuizNavigator getTestController() {
        QuizNavigator quizNavigator = this.testController;
        if (quizNavigator != null) {
            return quizNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("testController");
        throw null;
    }

    /**
     * Grades the current question and moves its box, then stores both the new box and an Answer
     * row. Finally it switches the view model to mode 2 and shows the speaker button.
     */
    public final void markAnswers() {
        VerbQuizViewModel sessionController = getSessionController();
        Context appContext = AccentSettings.appContext();
        Intrinsics.checkNotNull(appContext);
        PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("settingESTestVosotros", true);
        sessionController.mode = 2;
        // A repeat pass does not advance questionIndex, so both the progress text and the session
        // boundary in showCelebration count each question once.
        if (!sessionController.isRepeat) {
            sessionController.questionIndex++;
        }
        sessionController.allAnswersCorrect = true;
        ArrayList givenAnswers = sessionController.givenAnswers;
        int size = givenAnswers.size();
        // Parentheses are removed first, then each answer is trimmed and lower-cased with
        // Locale.ROOT, so "(Yo) Hablo " becomes "yo hablo".
        for (int i = 0; i < size; i++) {
            givenAnswers.set(i, StringsKt.replace(StringsKt.replace((String) givenAnswers.get(i), "(", "", false), ")", "", false));
        }
        int size2 = givenAnswers.size();
        for (int i2 = 0; i2 < size2; i2++) {
            String lowerCase = StringsKt.trim((CharSequence) (String) givenAnswers.get(i2)).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            givenAnswers.set(i2, lowerCase);
        }
        int personCount = AccentSettings.pronouns().size();
        int person = 0;
        // Finds the first slot whose form is not "-". If every slot is "-", the loop resets person
        // to 0.
        while (true) {
            if (person >= personCount) {
                person = 0;
                break;
            }
            Conjugate conjugate = sessionController.currentConjugation;
            Intrinsics.checkNotNull(conjugate);
            if (!Intrinsics.areEqual(conjugate.getForm(person), "-")) {
                break;
            } else {
                person++;
            }
        }
        int size4 = givenAnswers.size();
        int dashCount = 0;
        // Counts the "-" forms over as many slots as there are answers.
        for (int p = 0; p < size4; p++) {
            Conjugate conjugate2 = sessionController.currentConjugation;
            Intrinsics.checkNotNull(conjugate2);
            if (Intrinsics.areEqual(conjugate2.getForm(p), "-")) {
                dashCount++;
            }
        }
        // Checks answers from the first real slot onward; the end is the answer count plus that
        // offset minus the number of "-" forms. With six answers and only slot 0 set to "-",
        // indexes 1 to 5 are checked. The first wrong answer sets allAnswersCorrect to false and
        // stops the loop, so that flag means "all checked answers correct" for the rest of this
        // method.
        for (int end = (givenAnswers.size() + person) - dashCount; person < end; person++) {
            String given = (String) givenAnswers.get(person);
            Conjugate conjugate3 = sessionController.currentConjugation;
            Intrinsics.checkNotNull(conjugate3);
            // Only the first element of the returned pair is read, as the pass or fail result for
            // this slot.
            if (!((Boolean) Conjugate.checkAnswerWithDefaults(conjugate3, appContext, given, person, sessionController.showTranslations, true, 32).getFirst())) {
                sessionController.allAnswersCorrect = false;
                break;
            }
        }
        // Updates the Leitner-style box of the current conjugation. When every checked slot was
        // right and this is not a repeat pass (isRepeat false), the box moves 0→2, 1→4, 2→3
        // and 3→4, and box 4 or any other value is left as it is. A wrong answer or a repeat pass
        // always sends the item back to box 0.
        if (!sessionController.isRepeat && sessionController.allAnswersCorrect) {
            if (sessionController.allAnswersCorrect && !sessionController.isRepeat) {
                Conjugate conjugate5 = sessionController.currentConjugation;
                Intrinsics.checkNotNull(conjugate5);
                int box = conjugate5.box;
                if (box != 0) {
                    if (box != 1) {
                        if (box == 2) {
                            Conjugate conjugate6 = sessionController.currentConjugation;
                            Intrinsics.checkNotNull(conjugate6);
                            conjugate6.box = 3;
                        } else if (box == 3) {
                            Conjugate conjugate7 = sessionController.currentConjugation;
                            Intrinsics.checkNotNull(conjugate7);
                            conjugate7.box = 4;
                        }
                    } else {
                        Conjugate conjugate8 = sessionController.currentConjugation;
                        Intrinsics.checkNotNull(conjugate8);
                        conjugate8.box = 4;
                    }
                } else {
                    Conjugate conjugate9 = sessionController.currentConjugation;
                    Intrinsics.checkNotNull(conjugate9);
                    conjugate9.box = 2;
                }
            }
        } else {
            Conjugate conjugate10 = sessionController.currentConjugation;
            Intrinsics.checkNotNull(conjugate10);
            conjugate10.box = 0;
        }
        // The result and the translation mode are read once. The same Date stamps both the box
        // update and the Answer row.
        boolean allCorrect = sessionController.allAnswersCorrect;
        boolean showTranslations = sessionController.showTranslations;
        Date date = new Date();
        // The box is written back with the time of this answer, so the Leitner progress outlasts
        // the screen (last_state_change in epoch ms, as the box queries compare it).
        Conjugate conjugate12 = sessionController.currentConjugation;
        Intrinsics.checkNotNull(conjugate12);
        // The statement is compiled on the view model's conjugate store and run directly, outside
        // any transaction.
        SupportSQLiteStatement boxStatement = ((AppDatabase) sessionController.conjugateDao.store).compileStatement("UPDATE conjugate SET box = ?, last_state_change = ? WHERE id = ?");
        boxStatement.bindLong(1, conjugate12.box);
        boxStatement.bindLong(2, date.getTime());
        boxStatement.bindLong(3, conjugate12.id);
        boxStatement.executeUpdateDelete();
        // givenAnswers needs at least six entries, one for each Answer form column. The values
        // stored are the cleaned, lower-cased answers.
        String form0 = (String) givenAnswers.get(0);
        String form1 = (String) givenAnswers.get(1);
        String form2 = (String) givenAnswers.get(2);
        String form3 = (String) givenAnswers.get(3);
        String form4 = (String) givenAnswers.get(4);
        String form5 = (String) givenAnswers.get(5);
        Conjugate conjugate11 = sessionController.currentConjugation;
        Intrinsics.checkNotNull(conjugate11);
        Session session = sessionController.session;
        Intrinsics.checkNotNull(session);
        // 0 is passed as the id; the id the database actually stored comes back from
        // insertAndReturnIdsList.
        Answer answer = new Answer(0, allCorrect, showTranslations, date, form0, form1, form2, form3, form4, form5, conjugate11.id, session.sessionId);
        ActionModeCallbackWrapper answerDao = sessionController.answerDao;
        if (answerDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answerDao");
            throw null;
        }
        Answer[] answers = {answer};
        AppDatabase answerDatabase = (AppDatabase) answerDao.callback;
        answerDatabase.assertNotSuspendingTransaction();
        answerDatabase.beginTransaction();
        List insertedIds;
        try {
            // The insert runs inside a transaction that is ended in finally. If
            // setTransactionSuccessful is not reached, the insert is rolled back.
            insertedIds = ((EntityInsertionAdapter) answerDao.insertionAdapter).insertAndReturnIdsList(answers);
            answerDatabase.setTransactionSuccessful();
        } finally {
            answerDatabase.endTransaction();
        }
        // Only one answer is inserted, so the last id in the returned list is its id.
        int answerId = (int) ((Number) CollectionsKt.last(insertedIds)).longValue();
        ActionModeCallbackWrapper answerDao2 = sessionController.answerDao;
        if (answerDao2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answerDao");
            throw null;
        }
        AppDatabase answerDatabase2 = (AppDatabase) answerDao2.callback;
        answerDatabase2.assertNotSuspendingTransaction();
        SharedSQLiteStatement answerStatement = (SharedSQLiteStatement) answerDao2.answerStatement;
        // The shared answer statement is bound to the new answer id and run in its own
        // transaction. It is released in the outer finally.
        SupportSQLiteStatement statement = answerStatement.acquire();
        statement.bindLong(1, answerId);
        try {
            answerDatabase2.beginTransaction();
            try {
                statement.executeUpdateDelete();
                answerDatabase2.setTransactionSuccessful();
            } finally {
                answerDatabase2.endTransaction();
            }
        } finally {
            answerStatement.release(statement);
        }
        ImageButton imageButton = this.speakerButton;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speakerButton");
            throw null;
        }
        // The speaker button is visible only in the marked state; nextQuestion hides it again.
        imageButton.setVisibility(View.VISIBLE);
        AppHelpers.hideKeyboard(this);
        // Entries are rebuilt from the updated view model so that the rows show the graded state.
        ArrayList buildEntries = getSessionController().buildEntries();
        TestViewAdapter testViewAdapter = this.adapter;
        testViewAdapter.items = buildEntries;
        testViewAdapter.notifyDataSetChanged();
        testViewAdapter.notifyDataSetChanged();
        Log.d("CONJUU", "Mark Answers called, given answers are " + getSessionController().givenAnswers);
    }

    /**
     * Moves to the next question. It resets mode to 1 and clears the repeat and speech flags,
     * empties every answer, and picks the translation mode at random. Then it fetches the next
     * conjugation and rebuilds the rows.
     */
    public final void nextQuestion() {
        VerbQuizViewModel sessionController = getSessionController();
        sessionController.mode = 1;
        ImageButton imageButton = this.speakerButton;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speakerButton");
            throw null;
        }
        imageButton.setVisibility(View.GONE);
        getSessionController().isRepeat = false;
        this.isPendingSpeech = false;
        this.isSpeaking = false;
        // Runs on the rows that still show the previous question. focusFirstAnswerLater below acts
        // after the new rows are laid out.
        focusFirstAnswer();
        int size = getSessionController().givenAnswers.size();
        for (int i = 0; i < size; i++) {
            getSessionController().givenAnswers.set(i, "");
        }
        // nextInt(2) returns 0 or 1, so translations are shown for about half of the questions.
        getSessionController().showTranslations = new Random().nextInt(2) != 0;
        // The test controller must return a conjugation here, or the not-null check below throws.
        getSessionController().currentConjugation = getTestController().nextQuestion();
        Conjugate conjugate = getSessionController().currentConjugation;
        Intrinsics.checkNotNull(conjugate);
        showQuestion(conjugate);
        ArrayList buildEntries = getSessionController().buildEntries();
        TestViewAdapter testViewAdapter = this.adapter;
        testViewAdapter.items = buildEntries;
        testViewAdapter.notifyDataSetChanged();
        testViewAdapter.notifyDataSetChanged();
        focusFirstAnswerLater();
        // Runs after currentConjugation has changed, because the hint depends on the new forms.
        updateAccentHintVisibility();
    }

    /**
     * Counts the pronoun slots whose form is not "-"; six slots with one "-" give 5.
     * copyAnswerToNextRow uses this count to map a person to an adapter position.
     */
    public final int countAnswerableWords() {
        int size = AccentSettings.pronouns().size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            Conjugate conjugate = getSessionController().currentConjugation;
            Intrinsics.checkNotNull(conjugate);
            if (!Intrinsics.areEqual(conjugate.getForm(i2), "-")) {
                i++;
            }
        }
        return i;
    }

    /**
     * Serves the review drawer through FeedbackHost. It follows the same queueing rule as
     * speakText, but its utterance id starts with Review row:.
     */
    @Override // app.feedback.FeedbackHost
    public final void speakRow(String text, int row, boolean interrupt) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (isSpeaking && !interrupt) {
            pendingSpeech.add(new Pair(text, Integer.valueOf(row)));
            return;
        }
        TextToSpeech textToSpeech = this.textToSpeech;
        Intrinsics.checkNotNull(textToSpeech);
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "Review row:" + row);
        isSpeaking = true;
    }

    /**
     * Puts focus on the answer field at adapter position 0, with the cursor at the end. If that
     * row is not laid out yet, nothing happens.
     */
    public final void focusFirstAnswer() {
        RecyclerView recyclerView = this.recyclerView;
        View firstRow = null;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            firstRow = layoutManager.findViewByPosition(0);
        }
        if (firstRow != null) {
            EditText editText = (EditText) firstRow.findViewById(R.id.emailField);
            editText.requestFocus();
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Fills the header for a conjugation: the infinitive and localized definition from its
     * vocabulary row, the tense label on the tenses button, and a current / total progress on the
     * person button.
     */
    public final void showQuestion(Conjugate conjugate) {
        VocabularyDao vocabularyDao = this.vocabularyDao;
        if (vocabularyDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
            throw null;
        }
        // The vocabulary row is looked up by the conjugation's vocabularyId on the main thread.
        Vocabulary vocabulary = vocabularyDao.findById(conjugate.vocabularyId);
        DrawerLayout rootView = this.rootView;
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        ((Button) rootView.findViewById(R.id.infinitiveButton)).setText(vocabulary.infinitif);
        DrawerLayout rootView2 = this.rootView;
        if (rootView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        ((TextView) rootView2.findViewById(R.id.definitionText)).setText(vocabulary.getLocalizedDefinition());
        DrawerLayout rootView3 = this.rootView;
        if (rootView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        TextView progressText = (Button) rootView3.findViewById(R.id.personButton);
        DrawerLayout rootView4 = this.rootView;
        if (rootView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        TextView tenseButton = (Button) rootView4.findViewById(R.id.tensesButton);
        // Irregular conjugations get the prefix and the highlight only while warnOnIrregular is
        // on.
        if (conjugate.irregular && this.warnOnIrregular) {
            tenseButton.setText("starke / " + conjugate.getTenseLabel());
            AppHelpers.highlight(tenseButton);
        } else {
            tenseButton.setText(conjugate.getTenseLabel());
        }
        int total = getSessionController().questionsPerSession;
        // With questionsPerSession 0, the progress text is left as it was.
        if (total != 0) {
            // Round the progress total up to the end of the current block of questions
            while (getSessionController().questionIndex + 1 > total) {
                total += getSessionController().questionsPerSession;
            }
            // Example: 10 per session and questionIndex 14 give current 15 and total 20. With
            // questionCount() 17, the total is clamped to 17 and the button shows "15 / 17".
            if (total > getTestController().questionCount()) {
                total = getTestController().questionCount();
            }
            StringBuilder builder;
            // With a positive questionsPerSession, total can only be 0 here when questionCount()
            // is 0. The else branch then shows questionCount() as well.
            if (total != 0) {
                int current = getSessionController().questionIndex + 1;
                builder = new StringBuilder();
                builder.append(current);
                builder.append(" / ");
                builder.append(total);
            } else {
                int current = getSessionController().questionIndex + 1;
                int questionCount = getTestController().questionCount();
                builder = new StringBuilder();
                builder.append(current);
                builder.append(" / ");
                builder.append(questionCount);
            }
            progressText.setText(builder.toString());
        }
    }

    /**
     * Reloads the review items before opening the drawer from the start edge, then refreshes the
     * graph totals and checks for confetti.
     */
    public final void openReviewDrawer() {
        FeedbackAdapter reviewDrawerListAdapter = this.reviewDrawerListAdapter;
        if (reviewDrawerListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewDrawerListAdapter");
            throw null;
        }
        reviewDrawerListAdapter.reloadItems();
        DrawerLayout rootView = this.rootView;
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        rootView.openDrawer(GravityCompat.START);
        showCelebration();
    }

    /**
     * Runs once the engine started in onCreateView has finished initializing.
     */
    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        // The second setLanguage replaces the first, and only its result is checked.
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = this.textToSpeech;
            Intrinsics.checkNotNull(textToSpeech);
            textToSpeech.setLanguage(new Locale("es", "ES"));
            TextToSpeech textToSpeech2 = this.textToSpeech;
            Intrinsics.checkNotNull(textToSpeech2);
            int language = textToSpeech2.setLanguage(new Locale("es", "ES"));
            // On LANG_NOT_SUPPORTED or LANG_MISSING_DATA only an error is logged: no flag is set,
            // and later speak calls still go to the engine. A status other than SUCCESS skips the
            // language setup entirely.
            if (language == TextToSpeech.LANG_NOT_SUPPORTED || language == TextToSpeech.LANG_MISSING_DATA) {
                Log.e("TTS", "The Language not supported!");
            }
        }
    }
}
