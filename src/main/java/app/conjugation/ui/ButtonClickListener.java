/*
 * Click handler for the test screen buttons, picked by action. Action 0 restarts the current
 * question as a repeat: it puts the session in mode 1, hides the speaker button, blanks every
 * given answer, rebuilds the adapter's rows and moves focus to the first answer field. Any other
 * action reads the data source mode: mode 1 marks the answers, and mode 2 either moves to the next
 * question or opens the review drawer.
 */
package app.conjugation.ui;


import android.view.View;

import app.billing.TestViewAdapter;

import com.zenvalia.conjuu.ui.testView.TestViewFragment;

import java.util.ArrayList;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final TestViewAdapter owner;

    public ButtonClickListener(TestViewAdapter testViewAdapter, int i) {
        this.action = i;
        this.owner = testViewAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TestViewAdapter testViewAdapter = this.owner;
                NullChecks.checkNotNullParameter("this$0", testViewAdapter);
                TestViewFragment fragment = testViewAdapter.getFragment();
                fragment.getSessionController().mode = 1;
                View speakerButton = fragment.speakerButton;
                if (speakerButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speakerButton");
                    throw null;
                }
                speakerButton.setVisibility(View.GONE);
                fragment.focusFirstAnswer();
                // Answers are blanked in place rather than removed, so the list keeps its size and
                // each row index still has a slot.
                int size = fragment.getSessionController().givenAnswers.size();
                for (int i = 0; i < size; i++) {
                    fragment.getSessionController().givenAnswers.set(i, "");
                }
                fragment.getSessionController().isRepeat = true;
                fragment.isPendingSpeech = false;
                fragment.isSpeaking = false;
                // Entries are rebuilt only after the answers are cleared and isRepeat is set, so
                // any use of that state while building sees the reset values.
                ArrayList entries = fragment.getSessionController().buildEntries();
                TestViewAdapter adapter = fragment.adapter;
                adapter.items = entries;
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                // Focus on the first answer is requested again after the adapter is told to
                // rebind, as well as once before the rebuild.
                fragment.focusFirstAnswerLater();
                return;
            }
            default: {
                TestViewAdapter testViewAdapter = this.owner;
                NullChecks.checkNotNullParameter("this$0", testViewAdapter);
                int status = testViewAdapter.getDataSource().mode - 1;
                // Mode 1 (typing) gives status 0, which submits; mode 2 (checked) gives 1, which advances;
                // any other status does nothing.
                if (status != 0) {
                    if (status == 1) {
                        TestViewFragment fragment = testViewAdapter.getFragment();
                        // When there is no further question the review drawer opens instead of
                        // advancing.
                        if (!fragment.getTestController().hasNext()) {
                            fragment.openReviewDrawer();
                            return;
                        }
                        // Example: with questionsPerSession 5 and questionIndex 10, 10 % 5 is 0
                        // and the index is above 0, so the drawer opens as a break; index 7 leaves
                        // 2 and advances. questionsPerSession 0 always advances, and the check
                        // runs first, so the modulo never divides by zero.
                        if (fragment.getSessionController().questionsPerSession == 0 || fragment.getSessionController().questionIndex % fragment.getSessionController().questionsPerSession != 0 || fragment.getSessionController().questionIndex <= 0) {
                            fragment.nextQuestion();
                            return;
                        } else {
                            fragment.openReviewDrawer();
                            return;
                        }
                    }
                    return;
                }
                testViewAdapter.getFragment().markAnswers();
                return;
            }
        }
    }
}
