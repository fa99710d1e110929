// Stand-in: androidx.fragment (served) keeps FragmentManager.mFragmentStore package-private; for
// ConjugateDao's FragmentStore role copy (see Fragment_2).
package androidx.fragment.app;

import app.conjugate.ConjugateDao;

public class FragmentManager_2 {
    public ConjugateDao mFragmentStore;
}
