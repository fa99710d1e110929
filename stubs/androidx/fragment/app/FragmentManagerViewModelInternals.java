// Stand-in: androidx.fragment (served) keeps FragmentManagerViewModel package-private; for
// ConjugateDao's FragmentStore role copy (see FragmentInternals).
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentManagerViewModelInternals {
    public final HashMap<String, FragmentInternals> mRetainedFragments = new HashMap<>();

    public void removeRetainedFragment(FragmentInternals fragment) {
        // There is no saved-state check here; the library ignores this call once its state is
        // saved.
        mRetainedFragments.remove(fragment.mWho);
    }
}
