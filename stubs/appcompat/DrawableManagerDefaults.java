// Stand-in: AppCompatDrawableManager's DEFAULT_MODE is private; VocabularyImporter's copy of its tint
// hooks (a role nothing in the app constructs) reads it here. The colour-filter lookup is public and
// called on AppCompatDrawableManager itself.
package appcompat;

import android.graphics.PorterDuff;

public final class DrawableManagerDefaults {
    private DrawableManagerDefaults() {
    }

    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
}
