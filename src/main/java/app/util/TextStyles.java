/*
 * Applies a bold StyleSpan across a TextView's current text and sets the result back. The span
 * runs from 0 to the text's length and is exclusive at both ends, so characters later inserted at
 * either edge are not bolded.
 */
package app.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Text styling for list rows: emphasize marks the subtitle of an irregular verb (the row whose
 * subtitle starts with the irregular marker) in bold. The bold is part of the text, not of the
 * view, so a recycled row's next setText shows plain again.
 */
public final class TextStyles {
    private TextStyles() {
    }

    public static void emphasize(TextView textView) {
        SpannableString text = new SpannableString(textView.getText());
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }
}
