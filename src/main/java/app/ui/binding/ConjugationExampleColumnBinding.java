/*
 * Concrete binding for one conjugation column: it forwards the column's views to
 * ConjugationColumnBinding and tracks pending work in the dirtyFlags long. No variables are bound,
 * so executeBindings only clears the flags, invalidateAll sets them and asks for a rebind, and
 * hasPendingBindings reports whether they are non-zero. Every read and write of dirtyFlags happens
 * under the binding's own monitor.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ConjugationExampleColumnBinding extends ConjugationColumnBinding {
   /**
    * Maps a layout view id to its slot in the array that mapBindings fills.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts at 0, since this constructor does not call invalidateAll; any non-zero value reads as
    * pending.
    */
   public long dirtyFlags;

   static {
      // Slots run 1 to 16 with no gaps or repeats. A views array for this table needs 17 entries,
      // because no id takes slot 0.
      viewIds.put(R.id.settingsDescription, 1);
      viewIds.put(R.id.successOption, 2);
      viewIds.put(R.id.tenseOption, 3);
      viewIds.put(R.id.presenteOption, 4);
      viewIds.put(R.id.preteriteOption, 5);
      viewIds.put(R.id.imperfectOption, 6);
      viewIds.put(R.id.futureOption, 7);
      viewIds.put(R.id.conditionalOption, 8);
      viewIds.put(R.id.subjunctiveOption, 9);
      viewIds.put(R.id.personOption, 10);
      viewIds.put(R.id.yoOption, 11);
      viewIds.put(R.id.vosOption, 12);
      viewIds.put(R.id.tuOption, 13);
      viewIds.put(R.id.usOption, 14);
      viewIds.put(R.id.ustedOption, 15);
      viewIds.put(R.id.mostRecentSwitch, 16);
   }

   public ConjugationExampleColumnBinding(Object bindingComponent, View root, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, TextView text10, TextView text11, TextView text12, TextView text13, TextView text14, LinearLayout layout, TextView text15) {
      // Forwards 14 texts, the layout, then text15, in the base's exact order. Swapped same-typed
      // arguments would still compile.
      super(bindingComponent, root, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, layout, text15);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Reads under the same lock that invalidateAll writes under, so a flag set on another
         // thread is seen here.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Runs outside the lock, so the flag is published before the rebind is scheduled.
      requestRebind();
   }
}
