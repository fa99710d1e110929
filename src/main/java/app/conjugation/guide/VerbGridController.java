/*
 * Controls the verb grid on the intro's study-list page. The constructor keeps six check states
 * set to false and six fixed verb names, takes six labels and six knob images from the binding,
 * writes each name into the label at the same index, and then creates a DispatchTask given this
 * controller. reveal posts that task to a main-thread handler after cancelling any pending copy,
 * and hide cancels it. The check states, names, labels and knobs stay as fields of this object.
 */
package app.conjugation.guide;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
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

public final class VerbGridController {

    /**
     * Bound to the main looper, so the posted callback runs on the UI thread, where views may be
     * changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean checked;
    /**
     * Six flags, one for each index 0 to 5, like entries, textViews and knobViews. An ArrayList
     * lets values be replaced in place.
     */
    public final ArrayList<Boolean> checkStates;
    public final List<String> entries;
    public final List<ImageView> knobViews;
    public final List<TextView> textViews;
    public final DispatchTask revealCallback;

    public VerbGridController(DetailBaseBinding detailBaseBinding, Context context) {
        Boolean unchecked = Boolean.FALSE;
        this.checkStates = CollectionsKt.arrayListOf(new Boolean[]{unchecked, unchecked, unchecked, unchecked, unchecked, unchecked});
        this.entries = CollectionsKt.listOf(new String[]{"Essen", "Trinken", "Haben", "Werden", "Können", "Wollen"});
        TextView p0Label = detailBaseBinding.p0Label;
        NullChecks.checkNotNullExpressionValue("binding.p0Label", p0Label);
        TextView p1Label = detailBaseBinding.p1Label;
        NullChecks.checkNotNullExpressionValue("binding.p1Label", p1Label);
        TextView p2Label = detailBaseBinding.p2Label;
        NullChecks.checkNotNullExpressionValue("binding.p2Label", p2Label);
        TextView p3Label = detailBaseBinding.p3Label;
        NullChecks.checkNotNullExpressionValue("binding.p3Label", p3Label);
        TextView p4Label = detailBaseBinding.p4Label;
        NullChecks.checkNotNullExpressionValue("binding.p4Label", p4Label);
        TextView p5Label = detailBaseBinding.p5Label;
        NullChecks.checkNotNullExpressionValue("binding.p5Label", p5Label);
        this.textViews = CollectionsKt.listOf(new TextView[]{p0Label, p1Label, p2Label, p3Label, p4Label, p5Label});
        ImageView knob0 = detailBaseBinding.knob0;
        NullChecks.checkNotNullExpressionValue("binding.knob0", knob0);
        ImageView knob1 = detailBaseBinding.knob1;
        NullChecks.checkNotNullExpressionValue("binding.knob1", knob1);
        ImageView knob2 = detailBaseBinding.knob2;
        NullChecks.checkNotNullExpressionValue("binding.knob2", knob2);
        ImageView knob3 = detailBaseBinding.knob3;
        NullChecks.checkNotNullExpressionValue("binding.knob3", knob3);
        ImageView knob4 = detailBaseBinding.knob4;
        NullChecks.checkNotNullExpressionValue("binding.knob4", knob4);
        ImageView knob5 = detailBaseBinding.knob5;
        NullChecks.checkNotNullExpressionValue("binding.knob5", knob5);
        this.knobViews = CollectionsKt.listOf(new ImageView[]{knob0, knob1, knob2, knob3, knob4, knob5});
        // Writes entry i into label i. The loop is bounded by the entry count, so textViews must
        // be at least as long; both hold six, so p0Label shows Essen and p5Label shows Wollen.
        Collection words = this.entries;
        if (words != null) {
            int count = words.size();
            int i = 0;
            while (i < count) {
                List labels = this.textViews;
                if (labels != null) {
                    TextView label = (TextView) labels.get(i);
                    List words2 = this.entries;
                    if (words2 != null) {
                        label.setText((CharSequence) words2.get(i));
                        i++;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("entries");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViews");
                    throw null;
                }
            }
            // Created only after every label is filled. reveal and hide both act on this one
            // instance.
            this.revealCallback = new DispatchTask(17, this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entries");
        throw null;
    }

    /** Starts the knob loop (the intro's study-list page was selected). */
    public final void reveal() {
        // Removing first keeps at most one pending post when reveal is called again.
        this.handler.removeCallbacks(this.revealCallback);
        this.handler.post(this.revealCallback);
    }

    /** Stops the knob loop (another page was selected). */
    public final void hide() {
        // Cancels only pending posts. checkStates and the label texts keep their current values.
        this.handler.removeCallbacks(this.revealCallback);
    }
}
