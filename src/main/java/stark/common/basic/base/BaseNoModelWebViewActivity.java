/*
 * Builds its screen in code: a back icon above a WebView that takes the remaining height. The icon
 * and the system back both go through onBackPressed. It first steps back through the page history
 * and leaves the screen only when there is none.
 */
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** Shows the web page of the "url" extra under a back button. */
public class BaseNoModelWebViewActivity extends AppCompatActivity {
    private ImageView mIvBack;
    private WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mIvBack = new ImageView(this);
        mIvBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mIvBack.setOnClickListener(v -> handleClick(this, v));
        root.addView(mIvBack);
        mWebView = new WebView(this);
        // Height 0 with weight 1 lets the WebView fill whatever the icon leaves.
        root.addView(mWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        // Without the extra, the WebView stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    public static void handleClick(BaseNoModelWebViewActivity activity, View view) {
        // Any view other than the back icon is ignored.
        if (view == activity.mIvBack) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
