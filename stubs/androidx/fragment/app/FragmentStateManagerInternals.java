// Stand-in: androidx.fragment (served) keeps FragmentStateManager package-private; for ConjugateDao's
// FragmentStore role copy (see FragmentInternals).
package androidx.fragment.app;

public class FragmentStateManagerInternals {
    public FragmentInternals mFragment;
}
