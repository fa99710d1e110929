package app.ui.clicks;

import android.view.View;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row click handler. Kind 0 expects a StudyListItem and hands its study list to the delegate. Any
 * other kind expects a ProductItem. Each cast throws if item is of another type.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final int kind;
    public final VocabListAdapter adapter;
    public final ListItem item;

    public SectionClickListener(VocabListAdapter adapter, ListItem item, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VocabListAdapter adapter = this.adapter;
                NullChecks.checkNotNullParameter("this$0", adapter);
                ListItem item = this.item;
                NullChecks.checkNotNullParameter("$section", item);
                // The delegate must be set before clicks arrive; StudyListChooserDialog sets it in
                // onCreate.
                StudyListListener delegate = adapter.listener;
                if (delegate != null) {
                    delegate.onStudyListSelected(((StudyListItem) item).studyList);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("delegate");
                    throw null;
                }
            default:
                VocabListAdapter adapter2 = this.adapter;
                NullChecks.checkNotNullParameter("this$0", adapter2);
                ListItem item2 = this.item;
                NullChecks.checkNotNullParameter("$section", item2);
                adapter2.getIapHelper().reportError(((ProductItem) item2).productName);
        }
    }
}
