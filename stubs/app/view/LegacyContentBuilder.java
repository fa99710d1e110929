// Stand-in: the name MultiActionCallback gives ContentInfoCompat.BuilderCompatImpl (before API 31),
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(clip, source, linkUri, extras);
    }
}
