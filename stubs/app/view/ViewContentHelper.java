// Stand-in: the name MultiActionCallback gives ViewCompat.performReceiveContent,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.view;

import android.view.View;

public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    /** No receiver is registered on any view here, so the whole payload is left over. */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        return payload;
    }
}
