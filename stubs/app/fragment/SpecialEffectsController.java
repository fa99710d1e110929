// Stand-in: androidx.fragment keeps SpecialEffectsController package-private; the members BackgroundTask
// (type 3) and MultiActionCallback (onCancel) read in their library-copy roles, which nothing in
// the app constructs.
package app.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class SpecialEffectsController {
    public static class Operation {
        public Fragment fragment;
        public int finalState;

        /**
         * Empty here; the library's Operation.cancel marks the operation canceled and cancels its
         * running special effects.
         */
        public void cancel() {
        }

        public static final class State {
            /** Applies a final state (0 removed, else a View visibility) to the view. */
            public static void applyState(View view, int state) {
                if (state == 0) {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                } else {
                    view.setVisibility(state);
                }
            }
        }
    }
}
