// Stand-in: appcompat's ThemeUtils keeps its state sets package-private; VocabularyImporter's copy of
// AppCompatDrawableManager's tint hooks (a role nothing in the app constructs) reads them here, under
// ThemeUtils's names. Its colour lookups are public and called on ThemeUtils itself.
package appcompat;

public final class ThemeUtilsStateSets {
    private ThemeUtilsStateSets() {
    }

    public static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];
}
