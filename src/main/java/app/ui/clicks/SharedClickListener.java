/*
 * Routes clicks from many screens through one View.OnClickListener class. The constructor stores
 * an integer kind and a target object, and onClick switches on kind, casts target to the type that
 * branch needs and calls into it. Most branches close a screen or move back from it. Kind 4
 * creates a reminder for the current time, stores it in a transaction and schedules its alarm
 * through AppHelpers. Kind 12 pages an intro pager, and kind 14 and the default branch act on a
 * text field's delegate. Neither field changes after construction, so one instance always performs
 * the same action.
 */
package app.ui.clicks;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import kotlin.collections.CollectionsKt;
import app.conjugate.EntityInsertAdapters;
import app.conjugate.Reminder;
import app.conjugate.StudyListRepository;
import app.conjugation.guide.ConjugationGuideFragment;
import app.conjugation.guide.AccentHintFragment;
import app.conjugation.guide.IntroductionFragment;
import app.conjugation.guide.VocabularyFragment;
import androidx.navigation.fragment.NavHostFragment;
import app.prefs.AppItem;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import app.studylist.VocabSelectFragment;
import app.ui.binding.IntroMiniViewsBinding;
import app.ui.textfield.ClearTextDelegate;
import app.ui.textfield.IconClickDelegate;
import app.ui.textfield.PasswordToggleDelegate;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.prefs.ExactAlarmPreference;
import com.zenvalia.conjuu.ui.prefs.PrefsActivity;
import com.zenvalia.conjuu.ui.prefs.SettingsRemindersFragment;
import com.zenvalia.conjuu.ui.review.ReviewSessionFragment;
import com.zenvalia.conjuu.ui.search.VocabularySearchFragment;

import java.util.Calendar;

import app.settings.AccentSettings;
import java.util.List;
import util.AppHelpers;

/* Shared click listener; {@code kind} selects which action runs on {@code target}. */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * Values 0 to 15 each pick a fixed action, and any other value runs the password visibility
     * toggle. target must be of the type the chosen action casts to, or onClick throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Kinds 8, 14, 15 and the default cast this without a null check; the other kinds pass the
     * cast value to NullChecks first.
     */
    public final Object target;

    /**
     * Parameter i becomes kind and obj becomes target; StudyListChooserDialog, for example, passes
     * (0, this) for its toolbar back arrow.
     */
    public SharedClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // target is read once into a local so every branch casts the same reference.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                StudyListChooserDialog chooserDialog = (StudyListChooserDialog) obj;
                NullChecks.checkNotNullParameter("this$0", chooserDialog);
                // Kind 0 hands the back arrow to the chooser, which dismisses itself without
                // setting a fragment result.
                chooserDialog.navigateBack();
                return;
            case 1:
                ExactAlarmPreference exactAlarmPreference = (ExactAlarmPreference) obj;
                NullChecks.checkNotNullParameter("this$0", exactAlarmPreference);
                // Kind 1 opens the system screen for the exact-alarm permission; without that
                // permission AppHelpers.scheduleReminder sets an inexact alarm on API 31 and
                // later.
                exactAlarmPreference.getContext().startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                return;
            case 2:
                androidx.activity.ComponentActivity activity = (PrefsActivity) obj;
                NullChecks.checkNotNullParameter("this$0", activity);
                // Kind 2 routes the click through the back-pressed dispatcher, so registered back
                // callbacks get the event just as they would from a system back press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                AppItem appItem = (AppItem) obj;
                NullChecks.checkNotNullParameter("$item", appItem);
                // Kind 3 opens the store page of the package named by the item's packageId.
                AccentSettings.openStorePage(appItem.packageId);
                return;
            case 4:
                SettingsRemindersFragment settingsRemindersFragment = (SettingsRemindersFragment) obj;
                NullChecks.checkNotNullParameter("this$0", settingsRemindersFragment);
                System.out.println("floating action button tapped");
                Calendar calendar = Calendar.getInstance();
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. The value passed to Reminder is
                // minutes since midnight, so 14:30 becomes 14 * 60 + 30 = 870.
                int i2 = calendar.get(Calendar.HOUR_OF_DAY);
                int i3 = calendar.get(Calendar.MINUTE);
                // The id 0 passed here is overwritten below with the row id the insert returns.
                Reminder reminder = new Reminder(0, (i2 * 60) + i3, true);
                StudyListRepository studyListRepository = settingsRemindersFragment.reminderDao;
                // reminderDao is a late-initialized property; reading it before the fragment set
                // it throws UninitializedPropertyAccessException instead of carrying on with null.
                if (studyListRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderDao");
                    throw null;
                }
                // The insert adapter takes an array, so the single reminder is wrapped in a
                // one-element array.
                Reminder[] reminders = {reminder};
                // Insert the new reminder inside a database transaction and read back its generated id
                AppDatabase database = (AppDatabase) studyListRepository.database;
                // This check runs before beginTransaction, so if it throws, no transaction is left
                // open.
                database.assertNotMainThread();
                database.beginTransaction();
                List ids;
                try {
                    ids = ((EntityInsertAdapters) studyListRepository.dependencyGraph).insertAndReturnIdsList(reminders);
                    // This line runs only if the insert returned. If the insert throws,
                    // endTransaction in the finally block ends the transaction without it being
                    // marked successful, so nothing is committed.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The first returned row id is narrowed to int and replaces the id given to the
                // constructor. This happens before the preference is added, so the preference
                // refers to the stored row.
                reminder.id = (int) ((Number) CollectionsKt.first(ids)).longValue();
                settingsRemindersFragment.addReminderPreference(reminder);
                // The stored reminder is on, so its alarm is set.
                AppHelpers.updateReminder(reminder, settingsRemindersFragment.requireContext());
                return;
            case 5:
                ReviewSessionFragment reviewSessionFragment = (ReviewSessionFragment) obj;
                NullChecks.checkNotNullParameter("this$0", reviewSessionFragment);
                // Kind 5 moves up from the review session in the navigation hierarchy.
                NavHostFragment.findNavController(reviewSessionFragment).navigateUp();
                return;
            case 6:
                VocabSelectFragment vocabSelectFragment = (VocabSelectFragment) obj;
                NullChecks.checkNotNullParameter("this$0", vocabSelectFragment);
                // Kind 6 hands the back action to the vocabulary selection fragment.
                vocabSelectFragment.navigateBack();
                return;
            case 7:
                VocabularySearchFragment vocabularySearchFragment = (VocabularySearchFragment) obj;
                NullChecks.checkNotNullParameter("this$0", vocabularySearchFragment);
                // Kind 7 moves up from the search screen in the navigation hierarchy.
                NavHostFragment.findNavController(vocabularySearchFragment).navigateUp();
                return;
            case 8:
                ((LinearLayout) obj).setVisibility(View.GONE);
                return;
            case 9:
                ((com.google.android.material.datepicker.l_2) obj).u0();
                throw null;
            case 10:
                AccentHintFragment introFragment = (AccentHintFragment) obj;
                NullChecks.checkNotNullParameter("this$0", introFragment);
                // Kinds 10 and 11 simply dismiss their dialog fragment.
                introFragment.dismiss();
                return;
            case 11:
                ConjugationGuideFragment conjugationGuideFragment = (ConjugationGuideFragment) obj;
                NullChecks.checkNotNullParameter("this$0", conjugationGuideFragment);
                conjugationGuideFragment.dismiss();
                return;
            case 12:
                IntroductionFragment introFragment2 = (IntroductionFragment) obj;
                NullChecks.checkNotNullParameter("this$0", introFragment2);
                IntroMiniViewsBinding introMiniViewsBinding = introFragment2.getBinding();
                // The binding is fetched and checked again before each use; a null binding throws
                // NullPointerException here.
                Intrinsics.checkNotNull(introMiniViewsBinding);
                // Pages below index 3 advance by one. At index 3 or later the click calls dismiss
                // instead, so starting on page 0 the fourth tap reaches that call.
                if (introMiniViewsBinding.pager.getCurrentItem() < 3) {
                    IntroMiniViewsBinding introMiniViewsBinding2 = introFragment2.getBinding();
                    Intrinsics.checkNotNull(introMiniViewsBinding2);
                    ViewPager viewPager = introMiniViewsBinding2.pager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                }
                introFragment2.dismiss();
                return;
            case 13:
                VocabularyFragment vocabularyFragment = (VocabularyFragment) obj;
                NullChecks.checkNotNullParameter("this$0", vocabularyFragment);
                // Kind 13 shows a new chooser on the vocabulary fragment's parent manager. This is
                // the same manager the chooser later sets its fragment result on through
                // getParentFragmentManager.
                new StudyListChooserDialog().show(vocabularyFragment.getParentFragmentManager(), "chooser_dialog_fragment");
                return;
            case 14:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) obj;
                // Kind 14 clears the field; with no EditText attached the click does nothing.
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // getText may be null, so clearing is guarded. The icon state is refreshed
                        // whenever the field exists, even if there was no text to clear.
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 15:
                ((IconClickDelegate) obj).onIconClick();
                return;
            default:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) obj;
                // The default branch toggles masking; with no TextView attached the click does
                // nothing.
                TextView textView = passwordToggleDelegate.textView;
                if (textView != null) {
                    // The caret is read before the transformation swap and restored after it, so
                    // toggling keeps the cursor where it was. getSelectionEnd returns -1 when
                    // there is no selection, and that case is skipped below.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.textView;
                    // Masked text becomes plain. Anything else, including no transformation at
                    // all, becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.textView.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.textView.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the swap, so it matches the new masking state.
                    passwordToggleDelegate.refreshIconState();
                    return;
                }
                return;
        }
    }
}
