// Stand-in: MutableLiveData under the name the first commit calls it by (androidx.lifecycle.y): d is
// getValue and h is setValue. LiveData's mDataLock, mPendingData and NOT_SET are not public in
// lifecycle; DispatchTask kind 16 (LiveData's post-value runnable, which nothing in the app constructs:
// the real LiveData posts its own) reads them here.
package androidx.lifecycle;

public class y<T> extends MutableLiveData<T> {
    public final Object mDataLock = new Object();
    /**
     * LiveData.postValue writes its own private field, never this one.
     */
    public volatile Object mPendingData;
    public static final Object NOT_SET = new Object();

    public T d() {
        return getValue();
    }

    public void h(T value) {
        setValue(value);
    }
}
