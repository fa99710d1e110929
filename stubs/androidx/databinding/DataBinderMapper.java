// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, which no registry here
// serves). Only the members this app's generated mappers use; getDataBinder takes no
// DataBindingComponent because the app never passes one.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The mappers this one needs too (those of the libraries it was built with). */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
