// Stand-in: LiveData's mDataLock, mPendingData, NOT_SET and setValue are not public in lifecycle;
// DispatchTask kind 16 (LiveData's post-value runnable, which nothing in the app constructs: the
// real LiveData posts its own) reads them under the names the code gives them.
package androidx.lifecycle;

public class y<T> {
    public final Object a = new Object();
    public volatile Object f;
    public static final Object k = new Object();

    public void h(T value) {
    }
}
