/*
 * Holds the intro tenses demo's four knob views, their on or off states, and one reusable
 * DispatchTask built with this controller and posted on a main-thread Handler. reveal and hide
 * only queue and unqueue that callback, so the knob changes themselves happen inside DispatchTask.
 */
package app.conjugation.ui;

import app.tasks.DispatchTask;
import app.ui.binding.MiniTensesBinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Drives the intro's tenses demo: four knobs, one per tense row, that DispatchTask 18 switches at
 * random every 3 s while the page is shown. miniKnobs and knobStates are parallel, indexed 0 to 3.
 */
public final class MiniTensesController {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final List<ImageView> miniKnobs;
    public final ArrayList<Boolean> knobStates;
    public final DispatchTask revealCallback;

    public MiniTensesController(MiniTensesBinding binding, Context context) {
        this.context = context;
        this.miniKnobs = CollectionsKt.listOf(new ImageView[]{binding.knob0, binding.knob1, binding.knob2, binding.knob3});
        this.knobStates = CollectionsKt.arrayListOf(new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE});
        this.revealCallback = new DispatchTask(18, this);
    }

    /** Starts the knob loop (the intro's page 2 was selected). */
    public final void reveal() {
        // Removing before posting leaves at most one queued copy of the callback, so repeated
        // reveal calls never run it twice in parallel.
        this.handler.removeCallbacks(this.revealCallback);
        this.handler.post(this.revealCallback);
    }

    /** Stops the knob loop (another page was selected). */
    public final void hide() {
        // Drops only queued posts; a run already executing on the main thread still finishes.
        this.handler.removeCallbacks(this.revealCallback);
    }
}
