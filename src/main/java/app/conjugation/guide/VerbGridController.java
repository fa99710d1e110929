package app.conjugation.guide;

import app.runtime.Intrinsics;
import app.tasks.DispatchTask;
import app.ui.binding.DetailBaseBinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Drives a six-slot grid. checkStates, entries, textViews and knobViews are parallel lists, all
 * indexed 0 to 5.
 */
public final class VerbGridController {

    /**
     * Tied to the main looper, so anything posted through it runs on the UI thread and may touch
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean checked;
    public final ArrayList<Boolean> checkStates;
    public final List<String> entries;
    public final List<ImageView> knobViews;
    public final List<TextView> textViews;
    public final DispatchTask revealCallback;

    public VerbGridController(DetailBaseBinding detailBaseBinding, Context context) {
        Boolean valueOf = Boolean.FALSE;
        // One false flag per slot. Its size must stay equal to the number of entries, labels and
        // knobs.
        this.checkStates = CollectionsKt.arrayListOf(new Boolean[]{valueOf, valueOf, valueOf, valueOf, valueOf, valueOf});
        // Slot i shows entries[i] in p{i}Label. Reordering this list moves the words between
        // labels.
        this.entries = CollectionsKt.listOf(new String[]{"Essen", "Trinken", "Haben", "Werden", "Können", "Wollen"});
        TextView textView0 = detailBaseBinding.p0Label;
        Intrinsics.checkNotNullExpressionValue("binding.p0Label", textView0);
        TextView textView1 = detailBaseBinding.p1Label;
        Intrinsics.checkNotNullExpressionValue("binding.p1Label", textView1);
        TextView textView2 = detailBaseBinding.p2Label;
        Intrinsics.checkNotNullExpressionValue("binding.p2Label", textView2);
        TextView textView3 = detailBaseBinding.p3Label;
        Intrinsics.checkNotNullExpressionValue("binding.p3Label", textView3);
        TextView textViewC4 = detailBaseBinding.p4Label;
        Intrinsics.checkNotNullExpressionValue("binding.p4Label", textViewC4);
        TextView textViewC5 = detailBaseBinding.p5Label;
        Intrinsics.checkNotNullExpressionValue("binding.p5Label", textViewC5);
        this.textViews = CollectionsKt.listOf(new TextView[]{textView0, textView1, textView2, textView3, textViewC4, textViewC5});
        ImageView imageView0 = detailBaseBinding.knob0;
        Intrinsics.checkNotNullExpressionValue("binding.knob0", imageView0);
        ImageView imageView1 = detailBaseBinding.knob1;
        Intrinsics.checkNotNullExpressionValue("binding.knob1", imageView1);
        ImageView imageView2 = detailBaseBinding.knob2;
        Intrinsics.checkNotNullExpressionValue("binding.knob2", imageView2);
        ImageView imageView3 = detailBaseBinding.knob3;
        Intrinsics.checkNotNullExpressionValue("binding.knob3", imageView3);
        ImageView imageViewC4 = detailBaseBinding.knob4;
        Intrinsics.checkNotNullExpressionValue("binding.knob4", imageViewC4);
        ImageView imageViewC5 = detailBaseBinding.knob5;
        Intrinsics.checkNotNullExpressionValue("binding.knob5", imageViewC5);
        this.knobViews = CollectionsKt.listOf(new ImageView[]{imageView0, imageView1, imageView2, imageView3, imageViewC4, imageViewC5});
        // The loop runs over the size of entries, so textViews needs at least that many items.
        // Adding a word without a label throws at list.get(i).
        Collection col = this.entries;
        if (col != null) {
            int col2 = col.size();
            int i = 0;
            while (i < col2) {
                List list = this.textViews;
                if (list != null) {
                    TextView textView = (TextView) list.get(i);
                    List list2 = this.entries;
                    if (list2 != null) {
                        textView.setText((CharSequence) list2.get(i));
                        i++;
                    } else {
                        Intrinsics.throwUninitialized("entries");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitialized("textViews");
                    throw null;
                }
            }
            // Built only after every label has its text.
            this.revealCallback = new DispatchTask(17, this);
            return;
        }
        Intrinsics.throwUninitialized("entries");
        throw null;
    }

    /** Starts the knob loop (the intro's study-list page was selected). */
    public final void reveal() {
        this.handler.removeCallbacks(this.revealCallback);
        this.handler.post(this.revealCallback);
    }

    /** Stops the knob loop (another page was selected). */
    public final void hide() {
        this.handler.removeCallbacks(this.revealCallback);
    }
}
