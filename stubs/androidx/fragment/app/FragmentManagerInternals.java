// Stand-in: androidx.fragment (served) keeps FragmentManager.mFragmentStore package-private; for
// ConjugateDao's FragmentStore role copy (see FragmentInternals).
package androidx.fragment.app;

import app.conjugate.ConjugateDao;

public class FragmentManagerInternals {
    public ConjugateDao mFragmentStore;
}
