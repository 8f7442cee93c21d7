/*
 * Shows a web page named by the launching intent under a title bar, with a progress bar that
 * follows loading and hides when loading ends. onCreate reads the title and the address, then
 * wires the back button and the inset handling. It loads the address only if it starts with
 * "http"; any other address leaves the page blank and hides the bar. Back walks the web view's own
 * history before it closes the screen. The top spacer is resized on every inset pass so the bar
 * clears the status bar.
 */
package snap.ai.aiart.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelLazy;

import app.utils.ViewUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import snap.ai.aiart.databinding.ActivityPolicyBinding;
import snap.ai.aiart.vm.NoViewModel;
import strings.StringDecoder;

/**
 * The privacy policy or terms page: a web page under a title bar. Its callers put the policy type
 * (0 privacy, 1 terms), the bar colour, the page address and the title, under the keys they hide
 * (StringDecoder); the page reads them the same way.
 */
public final class PolicyActivity extends BaseActivity<ActivityPolicyBinding, NoViewModel> implements View.OnClickListener {
    public final String tag = "PolicyActivity";

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public ActivityPolicyBinding getVB() {
        return ActivityPolicyBinding.inflate(getLayoutInflater());
    }

    @Override
    public Lazy<NoViewModel> getVM() {
        // The view model comes lazily from this activity's own store, factory and creation extras.
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoViewModel.class),
                (Function0) this::getViewModelStore, (Function0) this::getDefaultViewModelProviderFactory,
                (Function0) this::getDefaultViewModelCreationExtras);
    }

    @Override
    public boolean hasAd() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPolicyBinding vb = getVb();
        String title = getIntent().getStringExtra(StringDecoder.decode("", ""));
        String url = getIntent().getStringExtra(StringDecoder.decode("", ""));
        // A missing title extra shows as an empty title, not as null text.
        vb.title.setText(title != null ? title : "");
        vb.btnBack.setOnClickListener(this);
        // The listener runs on every inset pass, so the spacer keeps up with later inset changes,
        // not only the first layout.
        ViewCompat.setOnApplyWindowInsetsListener(vb.getRoot(), (view, insets) -> onApplyInsets(this, view, insets));
        WebView webView = vb.webView;
        // Setting a plain WebViewClient makes links load inside this web view instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                vb.progressBar.setProgress(progress);
                // The bar shows for any progress below 100 and hides at 100. For example, 40 shows
                // it and 100 hides it.
                ViewUtils.setVisibleOrGone(vb.progressBar, progress < 100);
            }
        });
        // A null address, or one that does not start with "http", is never loaded. No progress
        // callback will come for it, so the bar is hidden here instead.
        if (url != null && url.startsWith("http")) {
            webView.loadUrl(url);
        } else {
            ViewUtils.setVisibleOrGone(vb.progressBar, false);
        }
    }

    @Override
    public void onClick(View v) {
        onBackClick(this, v);
    }

    /** Back: a page back in the web view while it has one, else the page closes. */
    public static void onBackClick(PolicyActivity activity, View view) {
        WebView webView = activity.getVb().webView;
        // Going back through the web history first means a link followed inside the page is undone
        // before the screen closes.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }

    /** The status bar's height goes to the top space, so the title bar sits below it. */
    public static WindowInsetsCompat onApplyInsets(PolicyActivity activity, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        View topSpace = activity.getVb().topSpace;
        // Only the top inset is used. The insets are returned unconsumed, so child views still
        // receive them.
        topSpace.getLayoutParams().height = bars.top;
        // Changing the layout params does not re-measure the view by itself. requestLayout applies
        // the new height.
        topSpace.requestLayout();
        return insets;
    }
}
