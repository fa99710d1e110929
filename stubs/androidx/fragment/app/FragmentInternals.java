// Stand-in: androidx.fragment (served) keeps Fragment's mWho, mAdded, mRetainInstance and
// mChildFragmentManager package-private, so ConjugateDao's FragmentStore role copy (which nothing in
// the app constructs) cannot reach them; a stand-in under a name that does not clash with the
// served Fragment.
package androidx.fragment.app;

public class FragmentInternals {
    public String mWho;
    public boolean mAdded;
    public boolean mRetainInstance;
    public FragmentManagerInternals mChildFragmentManager;
}
