// Stand-in for androidx.databinding.DataBindingUtil under the other name the app uses
// (androidx.databinding.b_2): a is its mapper, sMapper.
package androidx.databinding;

public final class b_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.sMapper;

    private b_2() {
    }
}
