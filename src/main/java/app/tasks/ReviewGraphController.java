/*
 * Fills three labels of a review binding from two counts; the context supplies the localized
 * strings, and textSize sets the size of the title.
 */
package app.tasks;

import android.content.Context;
import android.util.TypedValue;

import app.ui.binding.MainScreenBinding2;

/**
 * The review graph controller: writes the correct and wrong totals into the review header of
 * fragment_review_session (the review screen, and the test screen's review drawer).
 */
public final class ReviewGraphController {
    public final MainScreenBinding2 binding;
    /** Text size in sp of the totals; both callers pass 24. */
    public final int textSize;
    public final Context context;

    public ReviewGraphController(MainScreenBinding2 binding, int textSize, Context context) {
        this.binding = binding;
        this.textSize = textSize;
        this.context = context;
    }

    /** Shows the number of all-correct answers and of answers with a mistake. */
    public void setTotals(int correct, int wrong) {
        // The size is set in sp on every call, before the text, so the title keeps textSize
        // whatever was set on it earlier.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        binding.titleText.setText(context.getString(com.zenvalia.conjuu.R.string.review_correct_total, correct));
        binding.subtitleText.setText(context.getString(com.zenvalia.conjuu.R.string.review_wrong_total, wrong));
        // The counter shows correct over the total, e.g. 7 correct and 3 wrong give "7 / 10".
        binding.counterText.setText(correct + " / " + (correct + wrong));
    }
}
