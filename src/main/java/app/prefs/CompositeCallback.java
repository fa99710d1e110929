/*
 * One class serves as four callback types, and the kind chosen at construction selects the
 * behaviour where it matters. As a permission-result callback it logs whether access was granted.
 * As an insets listener it passes window insets to a DrawerLayout and consumes them. As a cursor
 * function it turns a Cursor into either a rows-present flag or a first-column long. Only apply
 * reads kind; the other callbacks ignore it.
 */
package app.prefs;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import app.query.QueryFunction;

import app.storage.CursorFunction;

public final class CompositeCallback implements ActivityResultCallback, OnApplyWindowInsetsListener, QueryFunction, CursorFunction {
    public final int kind;

    public CompositeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object p0) {
        // The result must be a non-null Boolean. Any other type fails the cast, and a null fails
        // the check below.
        Boolean isGranted = (Boolean) p0;
        Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        if (isGranted.booleanValue()) {
            Log.d(
                    "CONJUU", "permission granted");
        } else {
            Log.d(
                    "CONJUU", "permission denied");
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The listener must be installed on a DrawerLayout, or this cast throws.
        DrawerLayout drawerLayout =
                (DrawerLayout) view;
        WindowInsetsCompat impl = insets;
        // The status bar background is drawn only when there is a top inset
        boolean hasSystemInsets = impl.getSystemWindowInsets().top > 0;
        drawerLayout.setChildInsets(insets.toWindowInsets(), hasSystemInsets);
        // The layout skips its own drawing only when there is no top inset and no background; in
        // every other case it draws.
        drawerLayout.setWillNotDraw(!hasSystemInsets && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        // The insets are returned with their system window part consumed, so they are reported as
        // used up.
        return impl.consumeSystemWindowInsets();
    }

    // Kind 4 tells whether the cursor has any rows; other kinds read the first column of the next row as a long
    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Cursor cursor = (Cursor) obj;
        switch (kind) {
            case 4:
                // getCount counts all rows whatever the cursor position, so this branch never
                // moves the cursor.
                return Boolean.valueOf(cursor.getCount() > 0);
            default:
                Long lValue;
                // Only one row is read. For a cursor over the values 7 and 9 that sits before its
                // first row, this returns 7. An empty or exhausted cursor yields null.
                if (cursor.moveToNext()) {
                    lValue =
                            Long.valueOf(
                                    cursor.getLong(
                                            0));
                } else {
                    lValue = null;
                }
                return lValue;
        }
    }
}
