/*
 * Holds the binding for one product row and fills it. bindUnlockText picks a title and description
 * from string resources by product id and renders the description as HTML. bindPrice writes the
 * price followed by the buy label on the confirm button. priceSet lets bindPrice write the button
 * at most once per holder. The two methods share nothing else and can run in either order.
 */
package app.ui.clicks;

import android.content.Context;

import app.billing.ProductIds;
import com.android.billingclient.api.ProductDetails;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.text.HtmlCompat;
import app.tasks.RecyclerViewHolder;
import app.util.StringUtils;
import app.ui.binding.DialogTextButtonBinding;

import com.zenvalia.conjuu.R;

import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public final class ProductViewHolder extends RecyclerViewHolder {
    public final DialogTextButtonBinding binding;
    /**
     * False until bindPrice writes a price, and nothing in this class resets it to false.
     */
    public boolean priceSet;

    public ProductViewHolder(DialogTextButtonBinding dialogTextButtonBinding) {
        super(dialogTextButtonBinding.getRoot());
        this.binding = dialogTextButtonBinding;
    }

    /**
     * Follows the same once-only rule as BuyPriceViewHolder. priceSet latches on the first
     * available price, and a missing offer leaves it false so a later call can retry.
     */
    public final void bindPrice(ProductDetails productDetails, Context context) {
        NullChecks.checkNotNullParameter("productDetails", productDetails);
        NullChecks.checkNotNullParameter("context", context);
        if (!this.priceSet) {
            // Only the one-time purchase offer is read. A missing offer or price leaves both the
            // button and priceSet untouched.
            ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.oneTimeOfferDetails();
            String price = offer != null ? offer.formattedPrice : null;
            if (price != null) {
                CharSequence it = context.getText(R.string.LLBuy);
                NullChecks.checkNotNullExpressionValue("context.getText(R.string.LLBuy)", it);
                // Example: a formatted price of "4,99 €" and LLBuy text of "Buy" give "4,99 €
                // Buy". Concatenation turns the CharSequence into a plain String, so any styling
                // in that resource is dropped.
                this.binding.confirmButton.setText(price + " " + it);
                this.priceSet = true;
            }
        }
    }

    /**
     * Only the tenses and vocabulary product ids have text. Any other id leaves title and
     * description empty, so both views are cleared.
     */
    public final void bindUnlockText(Context context, String str) {
        NullChecks.checkNotNullParameter("productName", str);
        NullChecks.checkNotNullParameter("context", context);
        // Defaults kept when str matches neither product id.
        String title = "";
        String description = "";
        // Intrinsics.areEqual compares with equals and tolerates a null on either side.
        if (Intrinsics.areEqual(str, ProductIds.tensesUnlockProductId)) {
            title = context.getString(R.string.LLTensesUnlock);
            NullChecks.checkNotNullExpressionValue("context.getString(R.string.LLTensesUnlock)", title);
            description = context.getString(R.string.iap_tenses_unlock_description);
            NullChecks.checkNotNullExpressionValue("context.getString(R.stri…sesUnlockCellDescription)", description);
        } else if (Intrinsics.areEqual(str, ProductIds.vocabularyUnlockProductId)) {
            title = context.getString(R.string.LLAllVerbsUnlock);
            NullChecks.checkNotNullExpressionValue("context.getString(R.string.LLAllVerbsUnlock)", title);
            description = context.getString(R.string.iap_all_verbs_unlock_description);
            NullChecks.checkNotNullExpressionValue("context.getString(R.stri…bsUpgradeCellDescription)", description);
        }
        // text wrapped in asterisks becomes bold, line breaks become <br/>
        Pattern pattern = Pattern.compile("\\*(.*?)\\*");
        NullChecks.checkNotNullExpressionValue("compile(...)", pattern);
        // The match is non-greedy and stays within one line: "a *b* and *c*" becomes "a <b>b</b>
        // and <b>c</b>". A lone asterisk, or a pair split by a newline, stays literal.
        String replaced = pattern.matcher(description).replaceAll("<b>$1</b>");
        NullChecks.checkNotNullExpressionValue("replaceAll(...)", replaced);
        // Newlines are converted after the bold step because HTML rendering would otherwise fold
        // them into spaces.
        final String html = StringUtils.replace(replaced, "\n", "<br/>");
        DialogTextButtonBinding dialogTextButtonBinding = this.binding;
        // The title is set as plain text, so any asterisks in it are shown as they are. Only the
        // description gets the bold and line-break markup.
        dialogTextButtonBinding.titleText.setText(title);
        // FROM_HTML_MODE_LEGACY renders the <b> and <br/> tags. Any other HTML-like text already
        // in the description is read as markup too.
        dialogTextButtonBinding.messageText.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
