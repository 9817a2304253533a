package bindings;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one of the screens SwitchingProvider inflates: the root and the child views the
 * screen reads, in the order the provider passes them.
 */
public final class WebViewScreenBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ProgressBar progress;
    public final WebView web;

    public WebViewScreenBinding(ConstraintLayout root, ImageView icon, ProgressBar progress, WebView web) {
        this.root = root;
        this.icon = icon;
        this.progress = progress;
        this.web = web;
    }
}
