// Stand-in: PreferenceFragmentCompat.bindPreferences is package-private; DispatchTask kind 27 (its
// bind runnable, which nothing in the app constructs) calls it here.
package prefs;

public class PreferenceListFragment {
    /**
     * Does nothing; PreferenceFragmentCompat binds its list adapter here.
     */
    public void bindPreferences() {
    }
}
