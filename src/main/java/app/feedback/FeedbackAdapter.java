/*
 * Builds a flat list of past exam results from stored sessions and shows it in a RecyclerView with
 * four row kinds. initDatabase opens the Room database and both DAOs. It must run after host is
 * set and before reloadItems. reloadItems reads each session's answers, pairs them with their
 * vocabulary, grades every typed form and replaces displayItems. getItemViewType returns each
 * item's kind and onCreateViewHolder inflates the matching layout. onBindViewHolder then casts the
 * holder by the item's class, so kind and class must agree. A rating prompt row may lead the list;
 * its buttons update shared preferences and call dismissPrompt to drop it.
 */
package app.feedback;

import com.zenvalia.conjuu.R;

import app.tasks.RecyclerAdapter;
import app.tasks.RecyclerViewHolder;

import androidx.room.RoomDatabase;


import app.conjugate.Answer;
import app.conjugate.Conjugate;
import app.conjugate.ExamDao;
import app.conjugate.Session;
import app.conjugate.Vocabulary;
import app.conjugate.VocabularyDao;

import app.ui.binding.ButtonTextBinding;
import app.ui.binding.ImageTextBinding2;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.TextListBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.conjugation.ui.ConjugationViewHolder;
import app.conjugation.ui.CountQuestion;
import app.conjugation.ui.GenericQuestion;
import app.conjugation.ui.Question;
import app.conjugation.ui.QuizEntry;
import app.conjugation.ui.VocabularyQuestion;

import app.ui.listeners.ClickHandler;

import app.billing.DispatchingClickListener;

import com.zenvalia.conjuu.data.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.settings.AccentSettings;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.NullChecks;

import android.preference.PreferenceManager;
import kotlin.collections.CollectionsKt;

public final class FeedbackAdapter extends RecyclerAdapter {

    /**
     * Sessions walked in order by reloadItems; a session without answers adds no rows.
     */
    public final List sessions;

    /**
     * Set only by initDatabase, which also takes the two DAOs below from it.
     */
    public AppDatabase database;
    public ExamDao sessionDao;
    public VocabularyDao vocabularyDao;

    /**
     * Supplies the Context. Binding and the prompt check skip their work while it is null, but
     * initDatabase and the grading in reloadItems throw.
     */
    public FeedbackHost host;
    /**
     * Rows currently shown; getItemCount and getItemViewType read it, and it is always replaced
     * whole rather than edited in place.
     */
    public List displayItems;

    public FeedbackAdapter(List sessions) {
        super();
        this.sessions = sessions;
        // Starts empty, so the list shows no rows until reloadItems runs.
        this.displayItems = CollectionsKt.emptyList();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder myViewHolder, int position) {
        // The item's concrete class picks the branch and the holder cast; an item whose kind maps
        // to another holder class fails here with ClassCastException.
        Question question = (Question) displayItems.get(position);

        if(question instanceof QuizEntry){
            ConjugationViewHolder vh = (ConjugationViewHolder) myViewHolder;
            QuizEntry item = (QuizEntry) question;
            vh.entry = item;
            vh.binding.passwordField.setText(item.pronoun);

            // Without a host the pronoun is still shown but bindEntry is skipped.
            FeedbackHost host1 = this.host;
            if (host1 != null) {
                Context context = host1.getContext();
                Intrinsics.checkNotNull(context);
                vh.bindEntry(item, context);
            }
            View copyButton = vh.binding.submitButton;
            NullChecks.checkNotNullExpressionValue("vh.binding.copyButton", copyButton);
            // These rows hide the submit button; only the divider gets a click handler.
            copyButton.setVisibility(View.GONE);
            vh.binding.bottomDivider.setOnClickListener(new ClickHandler(vh, item, this, 1));
        } else if(question instanceof CountQuestion) {
            SessionViewHolder sessionHolder = (SessionViewHolder) myViewHolder;

            Context context1 = AccentSettings.appContext();
            String text;
            // Falls back to the literal label when no application context or string is available;
            // with a count of 2 the header then reads "Session 2".
            if ((context1 == null) || (text = context1.getString(R.string.review_session_label)) == null) {
                text = "Session";
            }
            sessionHolder.binding.textView.setText(text + " " + ((CountQuestion) question).count);
        } else if (question instanceof VocabularyQuestion) {
            ExampleViewHolder exampleHolder = (ExampleViewHolder) myViewHolder;
            VocabularyQuestion item = (VocabularyQuestion) question;
            ImageTextBinding2 imageTextBinding2 = exampleHolder.binding;
            imageTextBinding2.subtitleText.setText(item.vocabulary.infinitif);
            String string = item.conjugation.tense;
            TextView textView3 = imageTextBinding2.titleText;
            textView3.setText(string);
            imageTextBinding2.iconButton.setOnClickListener(new DispatchingClickListener(this, item, 3));
        } else if (question instanceof GenericQuestion) {
            RecyclerViewHolder holder = (FeedbackViewHolder) myViewHolder;
            FeedbackHost host = this.host;
            final Context context2;
            if (host != null) {
                context2 = host.getContext();
            } else {
                context2 = null;
            }

            final FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) holder;

            // With no Context the prompt row keeps whatever texts and listeners it had before.
            if (context2 != null) {
                feedbackViewHolder.bindFeedbackState(context2);
                SharedPreferences sharedPreferences = context2.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context2), 0);
                // One IntRef is shared by both button listeners, so a click on either changes the
                // state the other sees; it is reseeded from preferences on every bind.
                Ref.IntRef intRef = new Ref.IntRef();
                intRef.element = sharedPreferences.getInt("feedbackState", 0);
                ButtonTextBinding buttonTextBinding = feedbackViewHolder.binding;
                buttonTextBinding.firstButton.setOnClickListener(new FeedbackClickListener(intRef, sharedPreferences, feedbackViewHolder, context2, this, 0));
                FeedbackClickListener feedbackClickListener = new FeedbackClickListener(intRef, sharedPreferences, feedbackViewHolder, context2, this, 1);
                buttonTextBinding.secondButton.setOnClickListener(feedbackClickListener);
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        NullChecks.checkNotNullParameter("parent", recyclerView);
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());

        RecyclerViewHolder holder;
        // Each case inflates with attachToRoot false because RecyclerView attaches the row itself;
        // any kind other than 1, 3, 4 or 10 throws.
        switch (viewType) {
            case 4:
                // Example Item
                int i = ImageTextBinding2.NO_ID;
                DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
                ViewDataBinding inflate = ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_question_section_header, recyclerView, false, null);
                ImageTextBinding2 binding = (ImageTextBinding2) inflate;
                NullChecks.checkNotNullExpressionValue("inflate(li, parent, false)", binding);
                holder = new ExampleViewHolder(binding);

            break;

            case 10:
                // Feedback
                int i1 = ButtonTextBinding.NO_ID;
                DataBinderMapperImpl dataBinderMapperImpl1 = DataBindingUtil.sMapper;
                ViewDataBinding inflate1 = ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_prompt_buttons, recyclerView, false, null);
                ButtonTextBinding binding1 = (ButtonTextBinding) inflate1;
                NullChecks.checkNotNullExpressionValue("inflate(li, parent, false)", binding1);
                holder = new FeedbackViewHolder(binding1);

            break;

            case 3:
                // Session header
                int i2 = TextListBinding.NO_ID;
                DataBinderMapperImpl dataBinderMapperImpl2 = DataBindingUtil.sMapper;
                ViewDataBinding inflate2 = ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_session_section_header, recyclerView, false, null);
                TextListBinding binding2 = (TextListBinding) inflate2;
                NullChecks.checkNotNullExpressionValue("inflate(li, parent, false)", binding2);
                holder = new SessionViewHolder(binding2);

            break;

            case 1:
                // Conjugation Item
                int i3 = LoginFormBinding.noId;
                DataBinderMapperImpl dataBinderMapperImpl3 = DataBindingUtil.sMapper;
                ViewDataBinding inflate3 = ViewDataBinding.inflateInternal(layoutInflater, R.layout.entry_line_item, recyclerView, false, null);
                LoginFormBinding conjugationItemBinding2 = (LoginFormBinding) inflate3;
                NullChecks.checkNotNullExpressionValue("inflate(li, parent, false)", conjugationItemBinding2);
                holder = new ConjugationViewHolder(conjugationItemBinding2);

            break;

        default:
            throw new IllegalStateException(("Unsupported viewType " + viewType).toString());
        }

        return holder;
    }

    @Override
    public final int getItemCount() {
        return this.displayItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Delegates to the item's own kind, so the objects built in reloadItems decide which
        // layout each row gets.
        return ((Question) this.displayItems.get(position)).kind;
    }

    /**
     * Rebuilds displayItems from scratch: an optional prompt, then for each session with answers a
     * numbered header, then per answer a vocabulary header followed by one QuizEntry per pronoun.
     * With session A empty and B holding two answers over six pronouns, B gets header 1 followed
     * by at most 14 rows.
     */
    public final void reloadItems() {
        CollectionsKt.listOf(new String[]{"Imperativo Afirmativo", "Imperativo Negativo"});
        ArrayList items = new ArrayList<>();
        List<String> pronouns = AccentSettings.pronouns();
        FeedbackHost feedbackHost = this.host;
        Context context = null;
        if (feedbackHost != null) {
            context = feedbackHost.getContext();
        }
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
            int feedbackState = sharedPreferences.getInt("feedbackState", 0);
                int launches = sharedPreferences.getInt("numberOfLaunches", 0);
                // The prompt is added only after more than ten launches and while the state is
                // below 3; the listeners store 3, 4 or 5 when the prompt ends.
                if (feedbackState < 3 && launches > 10) {
                    items.add(new GenericQuestion(10));
                }
        }
        List list = this.sessions;
        int size2 = list.size();
        int sessionNumber = 0;
        for (int i2 = 0; i2 < size2; i2++) {

            Session session = (Session) list.get(i2);
            session.getClass();
            ExamDao sessionDao = this.sessionDao;
            // initDatabase must have run first; otherwise this throws before any row is built.
            if (sessionDao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sessionDao");
                throw null;
            }
            // Pairs each saved Answer with the Conjugate it is graded against; the LinkedHashMap
            // keeps the order the DAO returned.
            LinkedHashMap answersBySession = sessionDao.getAnswersBySession(session.sessionId);
            // Numbers count only sessions with answers, so labels stay consecutive even when empty
            // sessions sit between them.
            if (!answersBySession.isEmpty()) {
                sessionNumber++;
                items.add(new CountQuestion(sessionNumber));
            }
            Iterator iterator = answersBySession.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry nextEntry = (Map.Entry) iterator.next();
                Answer answer = (Answer) nextEntry.getKey();
                Conjugate conjugate = (Conjugate) nextEntry.getValue();
                VocabularyDao vocabularyDao = this.vocabularyDao;
                if (vocabularyDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vocabularyDao");
                    throw null;
                }
                // One synchronous lookup per answer, allowed on the main thread by the builder
                // setting in initDatabase.
                Vocabulary vocabulary = vocabularyDao.findById(conjugate.vocabularyId);
                items.add(new VocabularyQuestion(vocabulary, conjugate));

                // The person index selects the pronoun, the expected form and the matching
                // answer field form0 to form5.
                for (int pronounCount = pronouns.size(), person = 0; person < pronounCount; person++) {
                    String pronoun = pronouns.get(person);
                    String form = conjugate.getForm(person);
                    // Persons whose expected form is "-" get no row, so a conjugation with four
                    // real forms yields four entries.
                    if (!Intrinsics.areEqual(form, "-")) {
                        String answerForm;
                        if (person == 0) {
                            answerForm = answer.form0;
                        } else if (person == 1) {
                            answerForm = answer.form1;
                        } else if (person == 2) {
                            answerForm = answer.form2;
                        } else if (person == 3) {
                            answerForm = answer.form3;
                        } else if (person == 4) {
                            answerForm = answer.form4;
                        } else if (person != 5) {
                            answerForm = "";
                        } else {
                            answerForm = answer.form5;
                        }
                        FeedbackHost feedbackHost1 = this.host;
                        // Grading needs a Context, so host must be set here even though the prompt
                        // check above tolerated null.
                        Intrinsics.checkNotNull(feedbackHost1);
                        Context context2 = feedbackHost1.getContext();
                        Intrinsics.checkNotNull(context2);
                        // Only getFirst of the result is kept, as the flag telling whether the
                        // typed form was accepted.
                        boolean correct = (Boolean) Conjugate.checkAnswerWithDefaults(conjugate, context2, answerForm, person, answer.elleSelected, false, 48).getFirst();

                        // items.size() is the index this entry will occupy in displayItems.
                        items.add(new QuizEntry(pronoun, answerForm, form, correct, items.size(), 0L));
                    }
                }
            }
        }
        // Swapped in whole and followed by a full refresh, since rows may have changed anywhere.
        this.displayItems = items;
        notifyDataSetChanged();
    }

    /**
     * Drops every prompt row and keeps the rest in order; lastPromptIndex ends at the position of
     * the last prompt found, or 0 if none. With the prompt at 0 and four other rows, those four
     * move to positions 0 to 3.
     */
    public final void dismissPrompt() {
        ArrayList remaining = new ArrayList();
        int size = this.displayItems.size();
        int lastPromptIndex = 0;
        for (int index = 0; index < size; index++) {
            Object item = this.displayItems.get(index);
            if (!(item instanceof GenericQuestion)) {
                remaining.add(item);
            } else {
                lastPromptIndex = index;
            }
        }
        this.displayItems = remaining;
        this.notifyDataSetChanged();
        notifyItemRangeRemoved(lastPromptIndex, 1);
    }

    /**
     * host must be non-null or this throws; a null Context leaves the DAOs unset, so a later
     * reloadItems throws.
     */
    public final void initDatabase() {
        AppDatabase appDatabase;
        FeedbackHost feedbackHost = this.host;
        Intrinsics.checkNotNull(feedbackHost);
        Context context = feedbackHost.getContext();
        if (context != null) {
            try {
                RoomDatabase.Builder<AppDatabase> allowMainThreadQueries = AccentSettings.databaseBuilder(context, "vocabularies");
                // Lets the synchronous DAO calls made by reloadItems run on the main thread.
                allowMainThreadQueries.allowMainThreadQueries();
                this.database = allowMainThreadQueries.build();
            } catch (Exception e) {
                // A failed build is only printed; if no earlier call set database, the check below
                // then throws.
                System.out.println("Could not initiate Database");
            }
            AppDatabase appDatabase2 = this.database;
            if (appDatabase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            ExamDao examDao = appDatabase2.sessionDao();
            this.sessionDao = examDao;
            appDatabase = this.database;
            if (appDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            VocabularyDao vocabularyDao = appDatabase.vocabularyDao();
            this.vocabularyDao = vocabularyDao;
        }
    }
}
