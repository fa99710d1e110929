// Stand-in: androidx.fragment (served) keeps FragmentManagerViewModel package-private; for
// ConjugateDao's FragmentStore role copy (see Fragment_2).
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentManagerViewModel_2 {
    public final HashMap<String, Fragment_2> mRetainedFragments = new HashMap<>();

    public void removeRetainedFragment(Fragment_2 fragment) {
        mRetainedFragments.remove(fragment.mWho);
    }
}
