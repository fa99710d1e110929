/*
 * Shows the rating prompt row and sets its label and two button texts from the feedbackState value
 * in default shared preferences. The adapter calls bindFeedbackState when binding the row.
 * FeedbackClickListener calls it again after moving the state from 0 to 1 or 2, so the same row
 * changes its question without a rebind.
 */
package app.feedback;

import com.zenvalia.conjuu.R;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.ButtonTextBinding;

import android.content.Context;
import android.widget.TextView;

import android.preference.PreferenceManager;

import app.runtime.NullChecks;

public final class FeedbackViewHolder extends RecyclerViewHolder {
    public final ButtonTextBinding binding;

    public FeedbackViewHolder(ButtonTextBinding vBinding) {
        super(vBinding.getRoot());
        this.binding = vBinding;
    }

    /**
     * Reads the stored value rather than the listener's in-memory copy, so a click must apply its
     * write before calling this; state 0 uses the first question and its own button texts, states
     * 1 and 2 share the other two.
     */
    public final void bindFeedbackState(Context context) {
        NullChecks.checkNotNullParameter("context", context);
        int i = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).getInt("feedbackState", 0);
        ButtonTextBinding buttonTextBinding = this.binding;
        if (i == 0) {
            buttonTextBinding.label.setText(context.getString(R.string.feedback_prompt_enjoy));
            buttonTextBinding.firstButton.setText(context.getString(R.string.feedback_button_not_really));
            buttonTextBinding.secondButton.setText("Ja!");
        } else {
            TextView label;
            int textId;
            if (i == 1) {
                label = buttonTextBinding.label;
                textId = R.string.feedback_prompt_rate;
            } else {
                // Any other state, such as 3 to 5, leaves the texts as they were.
                if (i != 2) {
                    return;
                }
                label = buttonTextBinding.label;
                textId = R.string.feedback_prompt_improve;
            }
            label.setText(context.getString(textId));
            buttonTextBinding.firstButton.setText(context.getString(R.string.feedback_button_no_thanks));
            buttonTextBinding.secondButton.setText(context.getString(R.string.feedback_button_sure));
        }
    }
}
