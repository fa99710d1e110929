// Stand-in: the name MultiActionCallback gives androidx.core's InputConnectionCompat.OnCommitContentListener,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.compat;

import android.os.Bundle;

import app.inputmethod.InputContent;

public interface CommitContentListener {
    boolean commitContent(InputContent inputContent, int flags, Bundle opts);
}
