/*
 * Handles clicks for a VocabListAdapter, and the int kind given to the constructor picks one of
 * four actions. Kind 0 tells the adapter's listener that the study lists were updated. Kind 1
 * opens a dialog for naming a new list. Kind 2 reports an error for the pro upgrade product
 * through the adapter's IAP helper, and any other value disconnects that helper. Every instance
 * keeps the same adapter reference, so kind 0 needs the adapter's listener to be assigned before a
 * click arrives.
 */
package app.ui.clicks;

import com.zenvalia.conjuu.R;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.billing.ProductIds;
import androidx.appcompat.app.AlertDialog;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final VocabListAdapter adapter;

    public ActionClickListener(VocabListAdapter adapter, int i) {
        this.kind = i;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VocabListAdapter adapter = this.adapter;
                NullChecks.checkNotNullParameter("this$0", adapter);
                StudyListListener delegate = adapter.listener;
                if (delegate != null) {
                    delegate.onStudyListsUpdated();
                    return;
                } else {
                    // Reached when the adapter's listener was never assigned; the helper throws,
                    // so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("delegate");
                    throw null;
                }
            case 1:
                VocabListAdapter adapter1 = this.adapter;
                NullChecks.checkNotNullParameter("this$0", adapter1);
                Context context = adapter1.context;
                EditText editText = new EditText(context);
                editText.setHint(R.string.new_list_hint);
                editText.setSingleLine();
                // The margin comes from resources and is set on both sides so the field is inset
                // from the dialog edges; the field is wrapped in a FrameLayout because margin
                // layout params only take effect inside a parent of that type.
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.new_list_field_margin);
                FrameLayout frameLayout = new FrameLayout(context);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.leftMargin = dimensionPixelSize;
                layoutParams.rightMargin = dimensionPixelSize;
                editText.setLayoutParams(layoutParams);
                frameLayout.addView(editText);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.new_list_title);
                builder.setView(frameLayout);
                // The positive button carries the cancel label and has no listener, so it only
                // closes the dialog. The negative button carries the OK label and hands the
                // adapter and the field to DialogClickListener kind 0, which saves the new list.
                builder.setPositiveButton(R.string.new_list_cancel, null);
                builder.setNegativeButton(R.string.study_dialog_ok, new DialogClickListener(adapter1, 0, editText));
                builder.show();
                // Focus is requested after show so the field is ready for typing once the dialog
                // is on screen.
                editText.requestFocus();
                return;
            case 2:
                VocabListAdapter adapter2 = this.adapter;
                NullChecks.checkNotNullParameter("this$0", adapter2);
                adapter2.getIapHelper().reportError(ProductIds.proUpgradeProductId);
                return;
            default:
                VocabListAdapter adapter3 = this.adapter;
                NullChecks.checkNotNullParameter("this$0", adapter3);
                // Any kind other than 0, 1 or 2 lands here.
                adapter3.getIapHelper().disconnect();
        }
    }
}
