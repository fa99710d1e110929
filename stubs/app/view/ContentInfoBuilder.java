// Stand-in: the name MultiActionCallback gives ContentInfoCompat.BuilderCompat31Impl (API 31 and up;
// app.splash.SplashScreenImpl is another class), for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoBuilder implements ContentBuilder {
    private final ClipData clip;
    private final int source;
    private Uri linkUri;
    private Bundle extras;

    public ContentInfoBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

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
