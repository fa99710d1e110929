// Stand-in: the name MultiActionCallback gives InputContentInfoCompat's platform implementation,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.content;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentImpl {
    public ClipDescription description;
    public Uri contentUri;
    public Uri linkUri;
    public Object inputContentInfo;

    /**
     * Does nothing here; the platform implementation asks the system to grant temporary read
     * access to the content URI.
     */
    public void requestPermission() {
    }

    public Object getInputContentInfo() {
        return inputContentInfo;
    }

    public ClipDescription getDescription() {
        return description;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public Uri getLinkUri() {
        return linkUri;
    }
}
