/*
 * Abstract binding for a chooser dialog that holds a RecyclerView and a MaterialToolbar as public
 * fields. inflate is the way to create one from its layout. No observable fields are tracked,
 * since the base is given a count of 0.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvalia.conjuu.R;

/**
 * The study-list chooser dialog (fragment_studylist_chooser_dialog): a toolbar over the list.
 */
public abstract class StudyListBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final RecyclerView recyclerView;
   public final MaterialToolbar toolbar;

   public StudyListBinding(Object bindingComponent, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   public static StudyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Returns the binding that data binding associates with this layout, passing component
      // through as the binding component. With attachToRoot true, the inflated view is added to
      // root.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_studylist_chooser_dialog, root, attachToRoot, component);
   }
}
