// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (databinding-adapters,
// which no registry here serves): the adapters library has no layouts, so it binds nothing.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }
}
