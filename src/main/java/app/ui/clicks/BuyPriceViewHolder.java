/*
 * Holds a row built from a button pair and writes a product's formatted one-time price, followed
 * by the localized buy label, onto the confirm button, at most once per holder.
 */
package app.ui.clicks;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import app.runtime.NullChecks;
import app.tasks.RecyclerViewHolder;
import app.ui.binding.ButtonPairBinding;

import com.zenvalia.conjuu.R;

public final class BuyPriceViewHolder extends RecyclerViewHolder {
    public final ButtonPairBinding binding;
    public boolean priceSet;

    public BuyPriceViewHolder(ButtonPairBinding buttonPairBinding) {
        super(buttonPairBinding.getRoot());
        this.binding = buttonPairBinding;
    }

    public final void bindPrice(ProductDetails productDetails, Context context) {
        NullChecks.checkNotNullParameter("productDetails", productDetails);
        NullChecks.checkNotNullParameter("context", context);
        // priceSet turns true only after a price has been written, so a product without a one-time
        // offer leaves the button as it was and a later call can still fill it in; a formatted
        // price "1,99 €" produces "1,99 €" plus a space and the label.
        if (!this.priceSet) {
            ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.oneTimeOfferDetails();
            String price = offer != null ? offer.formattedPrice : null;
            if (price != null) {
                CharSequence it = context.getText(R.string.LLBuy);
                NullChecks.checkNotNullExpressionValue("context.getText(R.string.LLBuy)", it);
                this.binding.confirmButton.setText(price + " " + it);
                this.priceSet = true;
            }
        }
    }
}
