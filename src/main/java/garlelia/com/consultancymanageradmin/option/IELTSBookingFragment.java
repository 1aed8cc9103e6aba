/*
 * Shows a fixed web address in a WebView inside MainActivity, with the action bar titled "IELTS
 * Test Dates". onCreateView inflates the layout, binds the view fields and updates the toolbar.
 * Then init sets the address and setUpWebView configures the WebView and loads the address.
 */
package garlelia.com.consultancymanageradmin.option;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;

public class IELTSBookingFragment extends Fragment {

    private String weburl = "";
    @BindView(R.id.webView)
    WebView webview;
    @BindView(R.id.loadingMsg)
    TextView loadingMsg;
    public IELTSBookingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_web_view2, container, false);
        // Binding must happen before init, because setUpWebView uses webview and loadingMsg, which
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        setUpToolbar();
        init();
        return view;
    }
    private void init() {
        weburl = "https://storage.example/ielts_option.jpg";
        setUpWebView();
    }
    private void setUpWebView(){
        // The loading message is hidden at once, and nothing here shows it again.
        loadingMsg.setVisibility(View.GONE);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // A wide viewport together with overview mode fits the page width to the screen, and the
        // built-in zoom controls let the user enlarge it.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.canGoBack();
        webview.canGoForward();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.loadUrl(weburl);
    }
    /**
     * The hosting context must be a MainActivity with a support action bar; otherwise the cast
     * throws ClassCastException.
     */
    private void setUpToolbar(){
        ((MainActivity) getContext()).getSupportActionBar().show();
        ((MainActivity) getContext()).getSupportActionBar().setTitle("IELTS Test Dates");
    }

}
