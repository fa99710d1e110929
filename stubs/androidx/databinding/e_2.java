// Stand-in for androidx.databinding.ViewDataBinding under the other name the app's bindings use
// (androidx.databinding.e_2), with that name's members: t0 and w0 are executeBindings and
// hasPendingBindings (a binding overrides one name or the other), x0 is inflateInternal, l and m
// are sReferenceQueue and ROOT_REATTACHED_LISTENER.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.ReferenceQueue;

public abstract class e_2 extends ViewDataBinding {
    public static final ReferenceQueue<ViewDataBinding> l = sReferenceQueue;
    public static final View.OnAttachStateChangeListener m = ROOT_REATTACHED_LISTENER;

    protected e_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** executeBindings, for the bindings that override this name. */
    public void t0() {
    }

    /** hasPendingBindings, for the bindings that override this name. */
    public boolean w0() {
        return false;
    }

    @Override
    protected void executeBindings() {
        t0();
    }

    @Override
    public boolean hasPendingBindings() {
        return w0();
    }

    /** Bindings override either this or y0; each hands on to the other. */
    @Override
    public void invalidateAll() {
        y0();
    }

    public static <T extends ViewDataBinding> T x0(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
