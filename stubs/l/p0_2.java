// Stand-in: appcompat's DrawableUtils keeps its state sets package-private; VocabularyImporter's copy
// of the tint hooks (a role nothing in the app constructs) reads this one.
package l;

public final class p0_2 {
    /** CHECKED_STATE_SET */
    public static final int[] a = new int[]{android.R.attr.state_checked};
}
