// Stand-in: androidx.fragment (served) keeps FragmentStateManager package-private; for ConjugateDao's
// FragmentStore role copy (see Fragment_2).
package androidx.fragment.app;

public class FragmentStateManager_2 {
    public Fragment_2 mFragment;
}
