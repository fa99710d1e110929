/*
 * Runnable that switches on kind and casts owner to the type that kind expects, so a kind paired
 * with the wrong owner fails with ClassCastException when run. Kinds without a case return without
 * effect.
 */
package app.runtime;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingViewModel;
import com.zenvalia.conjuu.R;

/**
 * Runnable posted by several classes, chosen by kind: 1 retries the billing connection of a
 * BillingViewModel; 10 focuses the first answer field of the test screen (TestViewFragment,
 * named here only as a Fragment) once the question's rows are laid out. Kind 12, which
 * TestViewAdapter posts for a row's praise animation, has no case here and does nothing.
 */
public final class AnimatorFlipTask implements Runnable {
    public final int kind;
    public final Object owner;

    public AnimatorFlipTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((BillingViewModel) this.owner).connectToGooglePlay();
                return;
            case 10:
                // The same steps as TestViewFragment.focusFirstAnswer: row 0 of testRecyclerView,
                // its answer field (emailField) takes the focus with the caret at the end.
                View root = ((Fragment) this.owner).getView();
                // getView is null once the view is destroyed, the layout manager may be unset, and
                // findViewByPosition gives null while row 0 is not laid out; any null skips the
                // focus step.
                RecyclerView rows = root != null ? root.findViewById(R.id.testRecyclerView) : null;
                View firstRow = rows != null && rows.getLayoutManager() != null ? rows.getLayoutManager().findViewByPosition(0) : null;
                if (firstRow != null) {
                    EditText editText = firstRow.findViewById(R.id.emailField);
                    editText.requestFocus();
                    editText.setSelection(editText.getText().length());
                }
                return;
        }
    }
}
