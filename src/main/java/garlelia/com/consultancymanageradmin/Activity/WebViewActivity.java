/*
 * Shows a web page inside the activity and picks its address from the build flavor. onCreate sets
 * the layout, binds the views, chooses the URL and configures the WebView. It then hands the
 * loading, with the loading-message view, to an asynchronous task from WebDocuments. The order
 * matters because the bind step is what fills the WebView field.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.Generic.FlavourConstants;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.WebDocuments;

public class WebViewActivity extends AppCompatActivity {
    @BindView(R.id.loadingMsg)
    TextView loadingMsg;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Address to load. A flavor that matches no case in setUpFlavor keeps this initial value.
     */
    private String weburl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view2);

        // Must run before setUpFlavor, which reaches setUpWebView and would otherwise dereference
        // a null webview.
        ButterKnife.bind(this);
        setUpFlavor();
        init();
    }

    private void init() {
    }

    private void setUpFlavor() {
        switch (BuildConfig.FLAVOR) {
            case FlavourConstants.KANGAROO:
                weburl = "https://agency-a.example/";
                break;
            case FlavourConstants.OPTEDU:
                weburl = "https://agency-b.example/";
                break;
            case FlavourConstants.NCC:
                weburl = "";
                break;
            case FlavourConstants.ASIAN:
                weburl = "https://agency-c.example/";
                break;
            case FlavourConstants.MATES_EDU:
                weburl = "https://www.agency-d.example/";
                break;
            case FlavourConstants.VED:
                weburl = "https://www.agency-e.example/";
                break;
        }
        setUpWebView();
    }

    private void setUpWebView() {
        // Wide viewport together with overview mode scales pages laid out for wider screens down
        // to fit the view. JavaScript is switched on for the loaded site.
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setUseWideViewPort(true);
        webview.canGoBack();
        webview.canGoForward();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        WebDocuments webDocuments = new WebDocuments();
        webDocuments.new MyAsynTask(this, webview, weburl, loadingMsg)
                .execute();
    }
}
