/*
 * Abstract data-binding holder for a screen with a toolbar, a RecyclerView and a floating action
 * button, plus a factory that inflates R.layout.pref_activity.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListScreenBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final FloatingActionButton addButton;
   public final RecyclerView itemList;
   public final Toolbar toolbar;

   public ListScreenBinding(Object bindingComponent, View root, FloatingActionButton addButton, RecyclerView itemList, Toolbar toolbar) {
      super(bindingComponent, root, 0);
      this.addButton = addButton;
      this.itemList = itemList;
      this.toolbar = toolbar;
   }

   /**
    * With a null parent and attachToRoot set to false, the returned root view is detached, and the
    * caller must place it in a view hierarchy.
    */
   public static ListScreenBinding inflate(LayoutInflater inflater) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.pref_activity, null, false, null);
   }
}
