/*
 * Shows a web page under a toolbar. The boolean extra "privacyPolicy" chooses between two URLs
 * held in string resources, and the up arrow closes the screen. The view binding is created in
 * onCreate, and every later access checks that it exists.
 */
package com.zenvalia.conjuu.ui.prefs;

import com.zenvalia.conjuu.R;
import androidx.appcompat.app.ActionBar;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ToolbarWebBinding;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public final class HelpActivity extends AppCompatActivity {
    public ToolbarWebBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String url;
        WebView webView;
        super.onCreate(savedInstanceState);
        // The binding must be set before any later code reads this.binding. Otherwise those reads
        // throw UninitializedPropertyAccessException.
        ToolbarWebBinding inflate = ToolbarWebBinding.inflate(getLayoutInflater());
        NullChecks.checkNotNullExpressionValue("inflate(layoutInflater)", inflate);
        this.binding = inflate;
        View root = inflate.getRoot();
        NullChecks.checkNotNullExpressionValue("binding.root", root);
        setContentView(root);
        ToolbarWebBinding toolbarWebBinding2 = this.binding;
        if (toolbarWebBinding2 != null) {
            // The toolbar becomes the action bar, so the home arrow arrives as android.R.id.home
            // in onOptionsItemSelected.
            setSupportActionBar(toolbarWebBinding2.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            // When the extra is absent it defaults to false, which loads the help page.
            if (getIntent().getBooleanExtra("privacyPolicy", false)) {
                url = getString(R.string.LLPrivacyFilePath);
                NullChecks.checkNotNullExpressionValue("this.getString(R.string.LLPrivacyFilePath)", url);
                ToolbarWebBinding toolbarWebBinding3 = this.binding;
                if (toolbarWebBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                webView = toolbarWebBinding3.webView;
            } else {
                url = getString(R.string.LLHelpFilePath);
                NullChecks.checkNotNullExpressionValue("this.getString(R.string.LLHelpFilePath)", url);
                ToolbarWebBinding toolbarWebBinding4 = this.binding;
                if (toolbarWebBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                webView = toolbarWebBinding4.webView;
            }
            // The string resource is passed to loadUrl unchanged, so it must be a complete URL
            // that the WebView can load.
            webView.loadUrl(url);
            return;
        }
        // This is reached only when the binding is null after assignment, and it throws. The throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        NullChecks.checkNotNullParameter("item", item);
        // Other items go to the superclass. Home closes the activity without using any back stack.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
