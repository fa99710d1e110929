/*
 * Shows the review screen for one local calendar day, chosen by the "local_start_date" argument.
 * onCreate opens the Room database and its ExamDao. onCreateView turns that day into a UTC range,
 * loads the matching Session rows, starts TextToSpeech and inflates the binding. onViewCreated
 * sums correct and wrong answers over those sessions for the graph and hands the same session list
 * to a FeedbackAdapter. As the adapter's FeedbackHost, the fragment opens reference dialogs and
 * speaks rows, holding back requests while speech is active; onDestroyView shuts the speech engine
 * down.
 */
package com.zenvalia.conjuu.ui.review;

import com.zenvalia.conjuu.R;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MainScreenBinding2;
import app.ui.clicks.SharedClickListener;
import app.conjugate.Conjugate;
import app.conjugate.ExamDao;
import app.conjugate.Session;
import app.conjugate.Vocabulary;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.feedback.FeedbackAdapter;
import app.feedback.FeedbackHost;
import app.feedback.TtsProgressListener;
import app.conjugation.guide.VocabularyFragment;
import app.settings.AccentSettings;
import app.tasks.ReviewGraphController;

import kotlin.Pair;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.data.model.Converters;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.NullChecks;

public final class ReviewSessionFragment extends Fragment implements FeedbackHost, TextToSpeech.OnInitListener {
    public FeedbackAdapter reviewListAdapter;
    public AppDatabase database;
    public ExamDao sessionDao;
    /**
     * Session objects for the chosen day; stays null until onCreateView finds a date argument, and
     * the same list object is later handed to the adapter.
     */
    public ArrayList sessions;
    public MainScreenBinding2 binding;
    public ReviewGraphController reviewGraphController;
    public TextToSpeech tts;
    /**
     * Checked and set by speakRow to decide whether a new request waits or plays at once.
     */
    public boolean isSpeaking;
    /**
     * Pair(text, row) entries that speakRow held back because speech was already active and
     * interruption was not requested.
     */
    public final ArrayList pendingSpeech;
    /**
     * Built with this fragment as its host and attached to the engine in onCreateView, so it
     * receives progress for the "Spoken row:" utterance ids.
     */
    public final TtsProgressListener utteranceListener;

    public ReviewSessionFragment() {
        // Same value that onCreateView passes when inflating the binding; keep the two in step.
        super(R.layout.fragment_review_session);
        this.pendingSpeech = new ArrayList();
        this.utteranceListener = new TtsProgressListener(0, this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Opens the database file named "vocabularies" through the shared builder helper.
            RoomDatabase.Builder<AppDatabase> builder = AccentSettings.databaseBuilder(requireContext(), "vocabularies");
            // onCreateView and onViewCreated query the database synchronously from lifecycle
            // callbacks, which run on the main thread, so the builder must allow main-thread queries.
            builder.allowMainThreadQueries();
            this.database = builder.build();
        } catch (Exception unused) {
            System.out.println("Could not initiate Database");
            // Any builder failure is rethrown with its cause, so the fragment cannot go on without
            // a database.
            throw new IllegalStateException("Could not initiate Database", unused);
        }
        AppDatabase appDatabase = this.database;
        if (appDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        // The one DAO instance used by both onCreateView and onViewCreated.
        this.sessionDao = appDatabase.sessionDao();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", layoutInflater);
        Bundle bundle = getArguments();
        String localStartDate = bundle != null ? bundle.getString("local_start_date") : null;
        // Without a "local_start_date" argument, sessions stays null and onViewCreated fails at its
        // sessions check.
        if (localStartDate != null) {
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
            // Local midnight in the device zone is moved to the same instant in UTC; in a zone at
            // UTC+2, local midnight becomes 22:00 of the previous UTC day.
            ZonedDateTime startOfDayUtc = ZonedDateTime.of(LocalDate.parse(localStartDate), LocalTime.MIDNIGHT, ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC);
            String startText = startOfDayUtc.format(dateTimeFormatter);
            NullChecks.checkNotNullExpressionValue("sameTimeInUTC.format(formatter)", startText);
            // ISO_LOCAL_DATE_TIME puts a single "T" between date and time, so the case-sensitive
            // replace gives "yyyy-MM-dd HH:mm:ss" text, for example "...-10 22:00:00".
            String startDate = StringsKt.replace(startText, "T", " ", false);
            // Adding one day in the fixed UTC offset is exactly 24 hours, giving the end of the
            // local day.
            String endText = startOfDayUtc.plusDays(1L).format(dateTimeFormatter);
            NullChecks.checkNotNullExpressionValue("add24HoursLater.format(formatter)", endText);
            String endDate = StringsKt.replace(endText, "T", " ", false);
            ExamDao sessionDao = this.sessionDao;
            if (sessionDao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sessionDao");
                throw null;
            }
            // Both bounds are strict, so a row dated exactly at either boundary is not returned.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT * FROM session\n                WHERE date > ?\n                AND date < ?\n            ", 2);
            query.bindString(1, startDate);
            query.bindString(2, endDate);
            AppDatabase appDatabase = (AppDatabase) sessionDao.database;
            // Room's guard against running this blocking query inside a suspending transaction.
            appDatabase.assertNotSuspendingTransaction();
            Cursor cursor = appDatabase.query(query, null);
            ArrayList sessionList;
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int vosotrosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "esTestVosotros");
                // Sized to the row count, since every row becomes one Session.
                sessionList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int sessionId = cursor.getInt(idIndex);
                    // A NULL date column gives a null timestamp, which is passed to the converter
                    // unchanged.
                    Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                    Converters converters = (Converters) sessionDao.converters;
                    converters.getClass();
                    Date date = Converters.timestampToDate(timestamp);
                    // A nonzero esTestVosotros column becomes true.
                    sessionList.add(new Session(sessionId, date, cursor.getInt(vosotrosIndex) != 0));
                }
            } finally {
                // Runs even if a column lookup throws, so the cursor is closed and the pooled
                // query is returned.
                cursor.close();
                query.release();
            }
            this.sessions = sessionList;
        }
        // The engine starts asynchronously and reports back through onInit, so speakRow may be
        // called before the language is set.
        this.tts = new TextToSpeech(getContext(), this);
        TextToSpeech textToSpeech = this.tts;
        textToSpeech.setOnUtteranceProgressListener(this.utteranceListener);
        int unused = MainScreenBinding2.NO_ID;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Inflated with attachToRoot false because the fragment machinery adds the returned root
        // to the container itself.
        MainScreenBinding2 inflatedBinding = (MainScreenBinding2) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_review_session, viewGroup, false, null);
        this.binding = inflatedBinding;
        Intrinsics.checkNotNull(inflatedBinding);
        return inflatedBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops current speech, then shuts the engine down so it releases its resources along with
        // the view.
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            Intrinsics.checkNotNull(textToSpeech);
            textToSpeech.stop();
            TextToSpeech textToSpeech2 = this.tts;
            Intrinsics.checkNotNull(textToSpeech2);
            textToSpeech2.shutdown();
        }
        // Clearing the binding keeps no view references past the view's lifetime; the checkNotNull
        // calls in onViewCreated rely on onCreateView having set it.
        this.binding = null;
    }

    @Override // app.feedback.FeedbackHost
    public final void showReference(Vocabulary vocabulary, Conjugate conjugate) {
        NullChecks.checkNotNullParameter("vocabulary", vocabulary);
        NullChecks.checkNotNullParameter("conjugate", conjugate);
        // Opens the reference dialog for this vocabulary and conjugation under the tag
        // "reference_dialog_fragment".
        new VocabularyFragment(vocabulary, conjugate).show(getParentFragmentManager(), "reference_dialog_fragment");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter("view", view);
        MainScreenBinding2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.toolbar.setNavigationOnClickListener(new SharedClickListener(5, this));
        MainScreenBinding2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        Context context = requireContext();
        // The controller draws into the same binding and is created before the totals are
        // computed, because setTotals is called on it right after the loop.
        this.reviewGraphController = new ReviewGraphController(viewBinding2, 24, context);
        ArrayList sessionList = this.sessions;
        if (sessionList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessions");
            throw null;
        }
        // Runs two synchronous count queries per session; sessions scoring 3/1 and 5/2 give
        // correct 8 and wrong 3, and an empty list gives 0 and 0.
        Iterator it = sessionList.iterator();
        int correct = 0;
        int wrong = 0;
        while (it.hasNext()) {
            Session session = (Session) it.next();
            ExamDao sessionDao = this.sessionDao;
            if (sessionDao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sessionDao");
                throw null;
            }
            correct += sessionDao.countCorrect(session.sessionId);
            ExamDao sessionDao2 = this.sessionDao;
            if (sessionDao2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sessionDao");
                throw null;
            }
            wrong += sessionDao2.countWrong(session.sessionId);
        }
        ReviewGraphController graphController = this.reviewGraphController;
        if (graphController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewGraphController");
            throw null;
        }
        graphController.setTotals(correct, wrong);
        MainScreenBinding2 viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        View actionButton = viewBinding3.actionButton;
        NullChecks.checkNotNullExpressionValue("this.binding.continueButton", actionButton);
        // The action button and list layout from the shared layout are hidden on this screen.
        actionButton.setVisibility(View.GONE);
        MainScreenBinding2 viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        viewBinding4.listLayout.setVisibility(View.GONE);
        // The adapter gets the same list used for the totals, so rows and graph describe the same
        // sessions.
        FeedbackAdapter feedbackAdapter = new FeedbackAdapter(sessionList);
        this.reviewListAdapter = feedbackAdapter;
        // The host is set before initDatabase and reloadItems so the adapter can call back into
        // this fragment.
        feedbackAdapter.host = this;
        feedbackAdapter.initDatabase();
        MainScreenBinding2 viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        RecyclerView recyclerView = viewBinding5.recyclerView;
        // Nested scrolling is turned off so the list scrolls along with its parent rather than on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        FeedbackAdapter feedbackAdapter2 = this.reviewListAdapter;
        if (feedbackAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewListAdapter");
            throw null;
        }
        recyclerView.setAdapter(feedbackAdapter2);
        FeedbackAdapter feedbackAdapter3 = this.reviewListAdapter;
        if (feedbackAdapter3 != null) {
            // Items load only after the adapter is attached to the RecyclerView.
            feedbackAdapter3.reloadItems();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("reviewListAdapter");
            throw null;
        }
    }

    @Override // app.feedback.FeedbackHost
    public final Context getContext() {
        // Gives FeedbackHost callers the fragment's context, which is null while the fragment is
        // not attached.
        return super.getContext();
    }

    @Override // app.feedback.FeedbackHost
    public final void speakRow(String text, int row, boolean interrupt) {
        NullChecks.checkNotNullParameter("text", text);
        // A request arriving during speech without interrupt is queued: speaking "hola" for row 2
        // during speech adds Pair("hola", 2) and returns at once.
        if (this.isSpeaking && !interrupt) {
            this.pendingSpeech.add(new Pair(text, Integer.valueOf(row)));
            return;
        }
        TextToSpeech textToSpeech = this.tts;
        Intrinsics.checkNotNull(textToSpeech);
        // QUEUE_FLUSH drops whatever is playing; row 3 yields the utterance id "Spoken row:3" for
        // utteranceListener.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "Spoken row:" + row);
        // Marks speech as active, so later non-interrupting calls are queued.
        this.isSpeaking = true;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        // On failure no language is set and nothing is logged.
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = this.tts;
            Intrinsics.checkNotNull(textToSpeech);
            textToSpeech.setLanguage(new Locale("es", "ES"));
            TextToSpeech textToSpeech2 = this.tts;
            Intrinsics.checkNotNull(textToSpeech2);
            int language = textToSpeech2.setLanguage(new Locale("es", "ES"));
            // Only the last setLanguage result is checked.
            if (language == TextToSpeech.LANG_NOT_SUPPORTED || language == TextToSpeech.LANG_MISSING_DATA) {
                // An unsupported or missing language is only logged; speech calls are still
                // allowed.
                Log.e("TTS", "The Language not supported!");
            }
        }
    }
}
