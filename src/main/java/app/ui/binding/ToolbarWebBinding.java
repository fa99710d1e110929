/*
 * Abstract binding that pairs a Toolbar with a WebView; the constructor stores both and registers
 * no observed fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarWebBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Toolbar toolbar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarWebBinding(final Object bindingComponent, final View root, final Toolbar toolbar, final WebView webView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Inflates help_activity with no parent and without attaching, so the caller must place the
     * returned binding's root view itself, for example as an activity's content.
     */
    public static ToolbarWebBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.help_activity, null, false, null);
    }
}
