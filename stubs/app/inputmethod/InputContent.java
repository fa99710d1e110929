// Stand-in: the name MultiActionCallback gives androidx.core's InputContentInfoCompat (impl = mImpl),
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.inputmethod;

public final class InputContent {
    public Object impl;
}
