/*
 * Layout-change callback whose behaviour depends on a mode chosen at construction. For a
 * SearchView target, it realigns the suggestion drop-down after each layout. It reads the width of
 * the edit frame, the left padding of the search plate and the padding of the drop-down
 * background. It then sets the popup's horizontal offset and width so the drop-down lines up with
 * the frame.
 */
package ui.search;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomappbar.BottomAppBar;

import androidx.appcompat.widget.ViewUtils;

public final class SearchLayoutListener implements View.OnLayoutChangeListener {
    /**
     * A mode of 0 casts target to BottomAppBar.Behavior and any other value casts it to
     * SearchView, so target must match the mode or the cast throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public SearchLayoutListener(int i, Object o) {
        mode = i;
        target = o;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top,
                                     int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0: {
                BottomAppBar.Behavior _this = (BottomAppBar.Behavior) target;
                _this.getClass();
                throw null;
            }
            default: {
                SearchView _this = (SearchView) target;
                View anchor = _this.findViewById(androidx.appcompat.R.id.search_edit_frame);
                if (anchor.getWidth() > 1) {
                    Resources resources = _this.getContext().getResources();
                    int paddingLeft = _this.findViewById(androidx.appcompat.R.id.search_plate).getPaddingLeft();
                    // Adjust the popup's position
                    int dimension = 0;
                    // When iconifiedByDefault is false, dimension stays 0 and only the drop-down background padding
                    // shifts the popup.
                    if (_this.isIconfiedByDefault()) {
                        int baseSize = resources.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_dropdownitem_icon_width);
                        dimension = resources.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_dropdownitem_text_padding_left) + baseSize;
                    }
                    Rect rect = new Rect();
                    boolean isRtl = ViewUtils.isLayoutRtl(_this);
                    AutoCompleteTextView autoCompleteTextView = _this.findViewById(androidx.appcompat.R.id.search_src_text);
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    // Example in left-to-right layout: paddingLeft 16, rect.left 8 and dimension
                    // 40 give 16 - (8 + 40) = -32. In right-to-left layout only -rect.left is
                    // used, here -8.
                    int dimensionPixelSize = isRtl ? -rect.left : paddingLeft - (rect.left + dimension);
                    autoCompleteTextView.setDropDownHorizontalOffset(dimensionPixelSize);
                    // With the same numbers, a frame width of 300 and rect.right 8, the width is
                    // 300 + 8 + 8 + 40 - 16 = 340.
                    autoCompleteTextView.setDropDownWidth((anchor.getWidth() + rect.left + rect.right + dimension) - paddingLeft);
                }
            }
        }
    }
}
