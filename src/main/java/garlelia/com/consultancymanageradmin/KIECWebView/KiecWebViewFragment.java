package garlelia.com.consultancymanageradmin.KIECWebView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.WebDocuments;

/**
 * In-app page: fetches the "WEB_URL" argument through WebDocuments.MyAsynTask1 (stripped of the
 * site's header and side parts) and titles the action bar with "TITLE". Links tapped on the page
 * open in a new instance of this fragment (MyAsynTask1 does that), so the host must be MainActivity.
 */
public class KiecWebViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kiec_web_view, container, false);
        WebView webView = view.findViewById(R.id.kiec_webview);
        TextView loadingMsg = view.findViewById(R.id.kiec_loading_msg);
        ProgressBar progressBar = view.findViewById(R.id.kiec_progress);

        String webUrl = "";
        String title = null;
        if (getArguments() != null) {
            webUrl = getArguments().getString("WEB_URL", "");
            title = getArguments().getString("TITLE");
        }
        // Links opened from a page carry no title; the bar keeps the one it has.
        if (title != null)
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        new WebDocuments().new MyAsynTask1(getActivity(), webView, webUrl, loadingMsg, progressBar).execute();
        return view;
    }
}
