// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, which no registry here
// serves). Only the members this app calls, under the real names; sMapper is public and typed as
// the app's generated aggregator because the app reads it directly.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Inflates layoutId and returns its binding (null if the layout has none). */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            final int endChildren = parent.getChildCount();
            final int childrenAdded = endChildren - startChildren;
            if (childrenAdded == 1) {
                return bind(parent.getChildAt(endChildren - 1), layoutId);
            }
            final View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = parent.getChildAt(i + startChildren);
            }
            return bind(children, layoutId);
        }
        return bind(view, layoutId);
    }

    /** Returns the binding of root, a view inflated from layoutId, made by the mapper. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) sMapper.getDataBinder(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View[] roots, int layoutId) {
        return (T) sMapper.getDataBinder(roots, layoutId);
    }
}
