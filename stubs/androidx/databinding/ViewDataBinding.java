// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, which no registry here
// serves). Only the members this app calls, under the real names.
// Differences from the library: mapBindings/inflateInternal/setRootTag and the field
// mContainingBinding are public because the app's mapper and adapters reach them from outside the
// binding classes, and mapBindings takes no DataBindingComponent (the app never passes one).
// sReferenceQueue, ROOT_REATTACHED_LISTENER and mPendingRebind are public for the app's copy of the
// rebind runnable (app/tasks/DispatchTask.kt).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvalia.conjuu.R;

import java.lang.ref.ReferenceQueue;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The root view of this binding's layout. */
    private final View mRoot;
    /** The binding whose layout includes this one, or null. */
    public ViewDataBinding mContainingBinding;
    /** True while a rebind is posted and not yet run. */
    public boolean mPendingRebind;

    /** Queue of collected weak listeners (none are registered here; drained by the app's copy). */
    public static final ReferenceQueue<ViewDataBinding> sReferenceQueue = new ReferenceQueue<>();

    /** Runs a binding's pending rebind once its root is attached again. */
    public static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    final ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                    v.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    /**
     * Always runs the pending bindings. The library's runnable first drains sReferenceQueue. On
     * API 19 and later, if the root is not attached, it adds ROOT_REATTACHED_LISTENER and returns.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * Both bindingComponent and localFieldCount are ignored here; the library keeps the component
     * and sizes its array of observed fields from localFieldCount.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings now (in the containing binding if this one is included). */
    public void executePendingBindings() {
        // The library always forwards to the containing binding. A call that reaches a binding
        // already executing only requests a rebind there, instead of running executeBindings
        // again.
        if (mContainingBinding != null && !mContainingBinding.mIsExecutingPendingBindings) {
            mContainingBinding.executePendingBindings();
        } else if (hasPendingBindings()) {
            mIsExecutingPendingBindings = true;
            try {
                executeBindings();
            } finally {
                mIsExecutingPendingBindings = false;
            }
        }
    }

    /** True while executeBindings runs, so included bindings run their own instead of deferring. */
    private boolean mIsExecutingPendingBindings;

    /** Schedules executePendingBindings on the root view's thread, once. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts the runnable to the root view. The library posts a Choreographer frame callback on
        // API 16 and later, and skips the request while a lifecycle owner it was given is not
        // started.
        mRoot.post(mRebindRunnable);
    }

    /** Keeps this binding on the view, where getBinding and the mapper's keyed tag look. */
    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View v) {
        if (v != null) {
            Object tag = v.getTag(R.id.dataBinding);
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /**
     * Walks the tree under root and returns the views (and included bindings) by index: a view
     * tagged "layout/<name>_N" (the root) or "binding_N" goes to N, a view whose id is a key of
     * viewsWithIds goes to that index, and an included layout listed in includes is bound through
     * DataBindingUtil and its binding stored at its index.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        final int indexInIncludes;
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            } else {
                indexInIncludes = -1;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        } else {
            indexInIncludes = -1;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0) {
                int index;
                if (viewsWithIds != null && (index = viewsWithIds.get(id, -1)) >= 0
                        && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout")
                            && childTag.indexOf('/') > 0) {
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes,
                                indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            final int index = includes.indexes[indexInIncludes][includeIndex];
                            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            // An included layout with a merge root spans several sibling views.
                            // The library binds them all as one View[] and steps past them, while
                            // this binds only the first.
                            bindings[index] = DataBindingUtil.bind(child, layoutId);
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included,
            int includedIndex) {
        final int slashIndex = tag.indexOf('/');
        final CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
        final String[] layouts = included.layouts[includedIndex];
        for (int i = minInclude; i < layouts.length; i++) {
            if (android.text.TextUtils.equals(layoutName, layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int startIndex) {
        int length = tag.length();
        if (length == startIndex) {
            return false;
        }
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    /** The layouts a binding includes: for each binding index, their names, indexes and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
