// Stand-in: MutableLiveData under the name the first commit calls it by (androidx.lifecycle.y): d is
// getValue and h is setValue. LiveData's mDataLock, mPendingData and NOT_SET are not public in
// lifecycle; DispatchTask kind 16 (LiveData's post-value runnable, which nothing in the app constructs:
// the real LiveData posts its own) reads them under the names the code gives them (a, f, k).
package androidx.lifecycle;

public class y<T> extends MutableLiveData<T> {
    public final Object a = new Object();
    public volatile Object f;
    public static final Object k = new Object();

    public T d() {
        return getValue();
    }

    public void h(T value) {
        setValue(value);
    }
}
