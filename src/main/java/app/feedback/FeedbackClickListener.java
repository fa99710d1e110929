/*
 * Advances the rating prompt's state when one of its two buttons is clicked and stores each new
 * value under feedbackState. From state 0 the first button moves to 2 and the second to 1, then
 * the row's texts are refreshed. From 1 or 2 the first button ends at 5. The second button ends at
 * 3 and opens the store page from 1, or ends at 4 and sends a feedback email from 2. Each ending
 * state removes the prompt through the adapter, and reloadItems never adds it back because it
 * needs a value below 3.
 */
package app.feedback;

import kotlin.jvm.internal.Ref;
import app.runtime.NullChecks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;


import app.settings.AccentSettings;

public final class FeedbackClickListener implements View.OnClickListener {
    // 0 for the first button of the prompt, 1 for the second one
    public final int mode;
    /**
     * Shared by both listeners of one bound row, so a click on either button is seen by the other
     * without rereading preferences.
     */
    public final Ref.IntRef state;
    public final SharedPreferences preferences;
    public final FeedbackViewHolder holder;
    public final Context context;
    public final FeedbackAdapter adapter;

    public FeedbackClickListener(Ref.IntRef intRef, SharedPreferences preferences, FeedbackViewHolder feedbackViewHolder, Context context, FeedbackAdapter feedbackAdapter, int mode) {
        this.mode = mode;

        state = intRef;
        this.preferences = preferences;
        holder = feedbackViewHolder;
        this.context = context;
        adapter = feedbackAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i;

        switch (mode) {
            case 0:
                    NullChecks.checkNotNullParameter("$feedbackState", state);
                    NullChecks.checkNotNullParameter("$vh", holder);
                    NullChecks.checkNotNullParameter("this$0", adapter);

                    i = state.element;
                    if (i == 0) {
                        state.element = 2;
                        // The new value is applied before bindFeedbackState reads it back from the
                        // same preferences.
                        preferences.edit().putInt("feedbackState", state.element).apply();
                        holder.bindFeedbackState(context);
                    } else {
                        // Only states 1 and 2 react here; a row still showing after state 3, 4 or
                        // 5 ignores the click.
                        if ((i == 1) || (i == 2)) {
                            state.element = 5;
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("feedbackState", state.element).apply();
                            adapter.dismissPrompt();
                        }
                    }
                    break;
            default:
                    NullChecks.checkNotNullParameter("$feedbackState", state);
                    NullChecks.checkNotNullParameter("$vh", holder);
                    NullChecks.checkNotNullParameter("this$0", adapter);

                    i = state.element;
                    if (i == 0) {
                        state.element = 1;
                        preferences.edit().putInt("feedbackState", state.element).apply();
                        holder.bindFeedbackState(context);
                    } else if (i == 1) {
                        state.element = 3;
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("feedbackState", state.element).apply();
                        adapter.dismissPrompt();
                        // The running app's package name selects which store page opens.
                        String packageName = context.getPackageName();
                        NullChecks.checkNotNullExpressionValue("packageID", packageName);
                        AccentSettings.openStorePage(packageName);
                        } else if (i == 2) {
                            state.element = 4;
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("feedbackState", state.element).apply();
                            adapter.dismissPrompt();
                            AccentSettings.sendFeedbackEmail();
                    }
                break;
        }
    }
}
