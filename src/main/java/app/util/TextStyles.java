package app.util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Text styling for list rows: emphasize marks the subtitle of an irregular verb (the row whose
 * subtitle starts with the irregular marker) in bold.
 */
public final class TextStyles {
    private TextStyles() {
    }

    public static void emphasize(TextView textView) {
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }
}
