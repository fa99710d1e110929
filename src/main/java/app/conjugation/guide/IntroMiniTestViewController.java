package app.conjugation.guide;

import app.runtime.Intrinsics;
import app.tasks.DispatchTask;
import app.ui.binding.MiniTestBinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import app.settings.AccentSettings;
import kotlin.random.Random;

/**
 * Sets up the intro mini test. It shows the first question and one answer from AccentSettings, and
 * collects six form labels, six answer labels and six check images.
 */
public final class IntroMiniTestViewController {

    public final ArrayList<List<String>> verbForms;
    public final List<String> questions;
    public final MiniTestBinding binding;
    public final Context context;
    public final List<ImageView> checkImageViews;
    public final Handler handler;
    public final DispatchTask revealCallback;

    /**
     * currentIndex, correctCount and wrongCount start at 0. total is fixed at 7 in the
     * constructor.
     */
    public int currentIndex;
    public int correctCount;
    public int wrongCount;
    public final int total;

    public boolean answered;
    public final List<TextView> answerLabels;

    public IntroMiniTestViewController(MiniTestBinding miniTestBinding, Context context) {
        this.binding = miniTestBinding;
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.verbForms = new ArrayList<>();
        // Kept in step with verbForms: questions[i] is conjugated by verbForms[i]. Trinken is
        // added first, then Essen.
        this.questions = CollectionsKt.listOf(new String[]{"Trinken", "Essen"});

        // Each verb has exactly six forms, one per answer label and check image slot.
        this.verbForms.add(CollectionsKt.listOf(new String[]{
                "trinke", "trinkst", "trinkt", "trinken", "trinkt", "trinken"
        }));

        this.verbForms.add(CollectionsKt.listOf(new String[]{
                "esse", "isst", "isst", "essen", "esst", "essen"
        }));

        List<String> list = this.questions;
        if (list == null) {
            Intrinsics.throwUninitialized("questions");
            throw null;
        } else {
            // The first question is shown as soon as the controller is built.
            miniTestBinding.questionText.setText(list.get(0));
            // One accent key is picked and its list looked up. Only the first value of that list
            // is used as the answer.
            List list2 = (List) AccentSettings.getAccentMap().get(CollectionUtils.pickElement(AccentSettings.getAccentKeys()));
            String ans = null;

            if (list2 != null) {
                ans = (String) list2.get(0);
            }
            // Fallback when no entry or no first value exists
            if (ans == null) {
                ans = "haha";
            }

            miniTestBinding.answerText.setText(ans);

            // getAccentForms must return at least six items. Fewer throws at the get calls below.
            List<String> accentForms = AccentSettings.getAccentForms();

            miniTestBinding.form0Text.setText(accentForms.get(0));
            miniTestBinding.form1Text.setText(accentForms.get(1));
            miniTestBinding.form2Text.setText(accentForms.get(2));
            miniTestBinding.form3Text.setText(accentForms.get(3));
            miniTestBinding.form4Text.setText(accentForms.get(4));
            miniTestBinding.form5Text.setText(accentForms.get(5));

            TextView textView0 = miniTestBinding.a0Label;
            Intrinsics.checkNotNullExpressionValue("binding.a0Label", textView0);
            TextView textView1 = miniTestBinding.a1Label;
            Intrinsics.checkNotNullExpressionValue("binding.a1Label", textView1);
            TextView textView2 = miniTestBinding.a2Label;
            Intrinsics.checkNotNullExpressionValue("binding.a2Label", textView2);
            TextView textViewC3 = miniTestBinding.a3Label;
            Intrinsics.checkNotNullExpressionValue("binding.a3Label", textViewC3);
            TextView textViewC4 = miniTestBinding.a4Label;
            Intrinsics.checkNotNullExpressionValue("binding.a4Label", textViewC4);
            TextView textViewC5 = miniTestBinding.a5Label;
            Intrinsics.checkNotNullExpressionValue("binding.a5Label", textViewC5);
            // This order, a0 to a5, sets the slot index the six forms and check images are matched
            // against.
            this.answerLabels = CollectionsKt.listOf(new TextView[]{textView0, textView1, textView2, textViewC3, textViewC4, textViewC5});

            ImageView imageViewC0 = miniTestBinding.check0;
            Intrinsics.checkNotNullExpressionValue("binding.check0", imageViewC0);
            ImageView imageViewC1 = miniTestBinding.check1;
            Intrinsics.checkNotNullExpressionValue("binding.check1", imageViewC1);
            ImageView imageViewC2 = miniTestBinding.check2;
            Intrinsics.checkNotNullExpressionValue("binding.check2", imageViewC2);
            ImageView imageViewC3 = miniTestBinding.check3;
            Intrinsics.checkNotNullExpressionValue("binding.check3", imageViewC3);
            ImageView imageViewC4 = miniTestBinding.check4;
            Intrinsics.checkNotNullExpressionValue("binding.check4", imageViewC4);

            ImageView imageViewC5 = miniTestBinding.check5;
            Intrinsics.checkNotNullExpressionValue("binding.check5", imageViewC5);
            this.checkImageViews = CollectionsKt.listOf(new ImageView[]{
                    imageViewC0,
                    imageViewC1,
                    imageViewC2,
                    imageViewC3,
                    imageViewC4,
                    imageViewC5,
            });

            this.revealCallback = new DispatchTask(19, this);
            this.total = 7;
        }
    }

    /**
     * Throws via throwUninitialized if the list is null. The constructor always assigns it, so
     * after construction this just returns it.
     */
    public final List<ImageView> getCheckImageViews() {
        List<ImageView> list = this.checkImageViews;
        if (list != null) {
            return list;
        }

        Intrinsics.throwUninitialized("checkImageViews");
        throw null;
    }

    /** Starts the typing loop (the intro's first page was selected). */
    public final void reveal() {
        this.handler.removeCallbacks(this.revealCallback);
        this.handler.post(this.revealCallback);
    }

    /** Stops the typing loop (another page was selected). */
    public final void hide() {
        this.handler.removeCallbacks(this.revealCallback);
    }
}
