/*
 * Drives the animated mini-test on the intro page. The constructor shows the first question, a
 * random accent answer and six accent forms in the binding, gathers the six answer labels and six
 * check images into lists, and creates a main-thread Handler plus a DispatchTask given this
 * controller. reveal and hide post and cancel that one task on the handler. AnimationEndListener
 * also posts it once, guarded by typingStarted. The counters, lists and verb forms are fields of
 * this object, so anything the task changes is shared here.
 */
package app.conjugation.guide;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.NullChecks;
import app.tasks.DispatchTask;
import app.ui.binding.MiniTestBinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;

import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import app.settings.AccentSettings;
import kotlin.random.Random;

public final class IntroMiniTestViewController {

    /**
     * Conjugation rows in the same order as questions, six forms each.
     */
    public final ArrayList<List<String>> verbForms;
    public final List<String> questions;
    public final MiniTestBinding binding;
    public final Context context;
    public final List<ImageView> checkImageViews;
    public final Handler handler;
    public final DispatchTask revealCallback;

    /**
     * currentIndex, formIndex and waitTicks start at 0. maxWaitTicks is fixed at 7 in the
     * constructor.
     */
    public int currentIndex;
    public int formIndex;
    public int waitTicks;
    public final int maxWaitTicks;

    public boolean typingStarted;
    public final List<TextView> answerLabels;

    public IntroMiniTestViewController(MiniTestBinding miniTestBinding, Context context) {
        this.binding = miniTestBinding;
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.verbForms = new ArrayList<>();
        this.questions = CollectionsKt.listOf(new String[]{"Trinken", "Essen"});

        // Row 0 belongs to Trinken and row 1 to Essen, matching questions.
        this.verbForms.add(CollectionsKt.listOf(new String[]{
                "trinke", "trinkst", "trinkt", "trinken", "trinkt", "trinken"
        }));

        this.verbForms.add(CollectionsKt.listOf(new String[]{
                "esse", "isst", "isst", "essen", "esst", "essen"
        }));

        List<String> questionList = this.questions;
        if (questionList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questions");
            throw null;
        } else {
            // Only the first question, Trinken, is shown at construction.
            miniTestBinding.questionText.setText(questionList.get(0));
            // Picks a random key from the accent keys, looks up its list in the accent map, and
            // uses that list's first element as the shown answer.
            List accentList = (List) AccentSettings.getAccentMap().get(CollectionUtils.random(AccentSettings.getAccentKeys()));
            String answer = null;

            if (accentList != null) {
                answer = (String) accentList.get(0);
            }
            // Fallback when no entry or no first value exists
            if (answer == null) {
                answer = "haha";
            }

            miniTestBinding.answerText.setText(answer);

            // Indexes 0 through 5 are read, so the accent forms list needs at least six entries,
            // or get throws IndexOutOfBoundsException.
            List<String> accentForms = AccentSettings.getAccentForms();

            miniTestBinding.form0Text.setText(accentForms.get(0));
            miniTestBinding.form1Text.setText(accentForms.get(1));
            miniTestBinding.form2Text.setText(accentForms.get(2));
            miniTestBinding.form3Text.setText(accentForms.get(3));
            miniTestBinding.form4Text.setText(accentForms.get(4));
            miniTestBinding.form5Text.setText(accentForms.get(5));

            // Each binding view is checked non-null before it goes into a list, so a layout
            // missing one fails here rather than later inside the loop.
            TextView a0Label = miniTestBinding.a0Label;
            NullChecks.checkNotNullExpressionValue("binding.a0Label", a0Label);
            TextView a1Label = miniTestBinding.a1Label;
            NullChecks.checkNotNullExpressionValue("binding.a1Label", a1Label);
            TextView a2Label = miniTestBinding.a2Label;
            NullChecks.checkNotNullExpressionValue("binding.a2Label", a2Label);
            TextView a3Label = miniTestBinding.a3Label;
            NullChecks.checkNotNullExpressionValue("binding.a3Label", a3Label);
            TextView a4Label = miniTestBinding.a4Label;
            NullChecks.checkNotNullExpressionValue("binding.a4Label", a4Label);
            TextView a5Label = miniTestBinding.a5Label;
            NullChecks.checkNotNullExpressionValue("binding.a5Label", a5Label);
            // Label order a0 to a5 fixes the index each answer position uses.
            this.answerLabels = CollectionsKt.listOf(new TextView[]{a0Label, a1Label, a2Label, a3Label, a4Label, a5Label});

            ImageView check0 = miniTestBinding.check0;
            NullChecks.checkNotNullExpressionValue("binding.check0", check0);
            ImageView check1 = miniTestBinding.check1;
            NullChecks.checkNotNullExpressionValue("binding.check1", check1);
            ImageView check2 = miniTestBinding.check2;
            NullChecks.checkNotNullExpressionValue("binding.check2", check2);
            ImageView check3 = miniTestBinding.check3;
            NullChecks.checkNotNullExpressionValue("binding.check3", check3);
            ImageView check4 = miniTestBinding.check4;
            NullChecks.checkNotNullExpressionValue("binding.check4", check4);

            ImageView check5 = miniTestBinding.check5;
            NullChecks.checkNotNullExpressionValue("binding.check5", check5);
            // Check images in check0 to check5 order, index-aligned with answerLabels.
            this.checkImageViews = CollectionsKt.listOf(new ImageView[]{
                    check0,
                    check1,
                    check2,
                    check3,
                    check4,
                    check5,
            });

            // reveal, hide and AnimationEndListener all post or cancel this single instance, which
            // is what lets removeCallbacks find the pending post.
            this.revealCallback = new DispatchTask(19, this);
            this.maxWaitTicks = 7;
        }
    }

    /**
     * Returns the six check images in check0 to check5 order. The null branch raises Kotlin's
     * uninitialized-property error.
     */
    public final List<ImageView> getCheckImageViews() {
        List<ImageView> list = this.checkImageViews;
        if (list != null) {
            return list;
        }

        Intrinsics.throwUninitializedPropertyAccessException("checkImageViews");
        throw null;
    }

    /** Starts the typing loop (the intro's first page was selected). */
    public final void reveal() {
        // Removing before posting leaves at most one pending copy in the queue when reveal is
        // called repeatedly, such as when the page is selected again.
        this.handler.removeCallbacks(this.revealCallback);
        this.handler.post(this.revealCallback);
    }

    /** Stops the typing loop (another page was selected). */
    public final void hide() {
        // Only drops queued posts. typingStarted is left unchanged, so once it is true
        // AnimationEndListener will not post the loop again after a hide.
        this.handler.removeCallbacks(this.revealCallback);
    }
}
