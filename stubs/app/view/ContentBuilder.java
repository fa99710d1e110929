// Stand-in: the name MultiActionCallback gives ContentInfoCompat.BuilderCompat,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.view;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
