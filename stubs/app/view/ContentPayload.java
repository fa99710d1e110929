// Stand-in: the name MultiActionCallback gives androidx.core's ContentInfoCompat,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentPayload {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public ContentPayload(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
