/*
 * Abstract data-binding holder that keeps a card's container layout, card view and two text views,
 * all passed in by a subclass; it binds no data itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardInfoBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final ConstraintLayout cardContainer;
   public final MaterialCardView cardView;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * The parameters take titleText before subtitleText, unlike the field order, so callers passing
    * views by position must follow this signature.
    */
   public CardInfoBinding(Object bindingComponent, View root, ConstraintLayout cardContainer, MaterialCardView cardView, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, 0);
      this.cardContainer = cardContainer;
      this.cardView = cardView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
