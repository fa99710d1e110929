// Stand-in: androidx.fragment keeps DefaultSpecialEffectsController package-private; the members
// BackgroundTask's library-copy roles (type 3, default) read, which nothing in the app constructs.
package app.fragment;

import android.view.ViewGroup;

public class DefaultSpecialEffectsController extends SpecialEffectsController {
    public ViewGroup container;

    public static class AnimationInfo {
        /**
         * Empty here; the library's version completes its operation's special effect.
         */
        public void completeSpecialEffect() {
        }
    }
}
