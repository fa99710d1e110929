/*
 * Abstract binding that holds the six views of a progress panel: a MaterialButton, a LinearLayout
 * container, a Button, a ProgressBar and two TextViews. Being abstract with no static factory, it
 * is built through a subclass constructor such as ProgressActionPanelBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class ProgressActionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton actionButton;
    public final LinearLayout container;
    public final Button retryButton;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The 0 passed to the base class means no observable fields are tracked for this layout.
     */
    public ProgressActionBinding(final Object bindingComponent, final View root, final MaterialButton actionButton, final LinearLayout container, final Button retryButton, final ProgressBar progressBar, final TextView titleText, final TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
