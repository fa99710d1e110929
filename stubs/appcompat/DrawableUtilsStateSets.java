// Stand-in: appcompat's DrawableUtils keeps its state sets package-private; VocabularyImporter's copy
// of the tint hooks (a role nothing in the app constructs) reads this one, under DrawableUtils's name.
package appcompat;

public final class DrawableUtilsStateSets {
    private DrawableUtilsStateSets() {
    }

    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
}
