package app.ui.clicks;

import android.content.Context;

import app.billing.ProductIds;
import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.text.HtmlCompat;
import app.tasks.RecyclerViewHolder;
import kotlin.text.StringsKt;
import app.ui.binding.DialogTextButtonBinding;

import com.zenvalia.conjuu.R;

import java.util.regex.Pattern;

public final class TensesUnlockViewHolder extends RecyclerViewHolder {
    public final DialogTextButtonBinding binding;
    public boolean unlockSet;

    public TensesUnlockViewHolder(DialogTextButtonBinding dialogTextButtonBinding) {
        super(dialogTextButtonBinding.getRoot());
        this.binding = dialogTextButtonBinding;
    }

    /**
     * Follows the same once-only rule as BuyPriceViewHolder. unlockSet latches on the first
     * available price, and a missing offer leaves it false so a later call can retry.
     */
    public final void bindPrice(ProductDetails productDetails, Context context) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        Intrinsics.checkNotNullParameter(context, "context");
        if (!this.unlockSet) {
            ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.oneTimeOfferDetails();
            String price = offer != null ? offer.formattedPrice : null;
            if (price != null) {
                CharSequence it = context.getText(R.string.LLBuy);
                Intrinsics.checkNotNullExpressionValue(it, "context.getText(R.string.LLBuy)");
                this.binding.confirmButton.setText(price + " " + it);
                this.unlockSet = true;
            }
        }
    }

    /**
     * Only the tenses and vocabulary product ids have text. Any other id leaves title and
     * description empty, so both views are cleared.
     */
    public final void bindUnlockText(Context context, String str) {
        Intrinsics.checkNotNullParameter(str, "productName");
        Intrinsics.checkNotNullParameter(context, "context");
        String title = "";
        String description = "";
        if (Intrinsics.areEqual(str, ProductIds.tensesUnlockProductId)) {
            title = context.getString(R.string.LLTensesUnlock);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.LLTensesUnlock)");
            description = context.getString(2131951751);
            Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri…sesUnlockCellDescription)");
        } else if (Intrinsics.areEqual(str, ProductIds.vocabularyUnlockProductId)) {
            title = context.getString(R.string.LLAllVerbsUnlock);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.LLAllVerbsUnlock)");
            description = context.getString(2131951756);
            Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri…bsUpgradeCellDescription)");
        }
        // text wrapped in asterisks becomes bold, line breaks become <br/>
        Pattern pattern = Pattern.compile("\\*(.*?)\\*");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        // The match is non-greedy and stays within one line: "a *b* and *c*" becomes "a <b>b</b>
        // and <b>c</b>". A lone asterisk, or a pair split by a newline, stays literal.
        String replaced = pattern.matcher(description).replaceAll("<b>$1</b>");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        // Newlines are converted after the bold step because HTML rendering would otherwise fold
        // them into spaces.
        final String html = StringsKt.replace(replaced, "\n", "<br/>", false);
        DialogTextButtonBinding dialogTextButtonBinding = this.binding;
        dialogTextButtonBinding.titleText.setText(title);
        dialogTextButtonBinding.messageText.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
