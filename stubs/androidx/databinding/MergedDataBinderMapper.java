// Stand-in for androidx.databinding.MergedDataBinderMapper (databinding-runtime, which no registry
// here serves), the base of the generated androidx.databinding.DataBinderMapperImpl: it asks each
// added mapper (and the mappers they depend on) in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        // Skips a mapper only if it equals one already listed; the library skips any mapper whose
        // class was already added.
        if (mMappers.contains(mapper)) {
            return;
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
