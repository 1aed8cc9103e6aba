package garlelia.com.consultancymanageradmin.RightPathWebView;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;

public class WebViewFragment extends Fragment {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private Context context;
    /**
     * Stays empty when no arguments are given; it serves as the fetch address, the base URL for
     * the loaded HTML and the input to the title check in show.
     */
    private String weburl = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_web_view, container, false);
        ButterKnife.bind(this, view);

        // The fragment's own toolbar is hidden because the page title is set on the activity's
        // action bar instead.
        mToolbar.setVisibility(View.GONE);
        context = getActivity();


        if (getArguments() != null) {
            weburl = getArguments().getString("WEB_URL");
        }
        setUpWebView();
        return view;
    }

    private void setUpWebView() {
        progressBar.setVisibility(View.VISIBLE);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.getSettings().setUseWideViewPort(true);
        // Cached resources are used whenever present, even if expired, and the network is used
        // only when nothing is cached.
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // The fetch runs on every view creation, so returning to this fragment from the back stack
        // fetches and cleans the page again.
        new MyAsynTask(progressBar).execute();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept alongside the assignment in onCreateView; the link handler uses it to reach
        // MainActivity's fragment manager.
        this.context = context;
    }

    private class MyAsynTask extends AsyncTask<Void, Void, Document> {
        private ProgressBar progress_bar;

        public MyAsynTask(ProgressBar progress_bar) {
            this.progress_bar = progress_bar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress_bar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Document doInBackground(Void... params) {
            progress_bar.setVisibility(View.VISIBLE);
            Document doc = null;
            try {
                // The blocking network fetch is why this runs in doInBackground; if it throws, doc
                // stays null and null is passed to onPostExecute.
                doc = Jsoup.connect(weburl).get();

                final Elements headers = doc.getElementsByTag("header");
                final Elements footers = doc.getElementsByTag("footer");

                final Elements copyrights = doc.getElementsByClass("copyright");
                final Elements subBanners = doc.getElementsByClass("sub-banner");
                final Elements sideSections = doc.getElementsByClass("side-section");
                final Elements liveChats = doc.getElementsByClass("fb-livechat");

                for (final Element element : headers)
                    element.remove();

                for (final Element element : footers)
                    element.remove();

                for (final Element element : copyrights)
                    element.remove();

                for (final Element element : subBanners)
                    element.remove();

                for (final Element element : sideSections)
                    element.remove();

                for (final Element element : liveChats)
                    element.remove();

            } catch (Exception e) {
                Log.d("nancy", "doInBackground:exception " + e);
                e.printStackTrace();
            }

            return doc;
        }

        @Override
        protected void onPostExecute(final Document doc) {
            super.onPostExecute(doc);
            Log.d("banana", "onPostExecute: webivew" + doc);
            try {
                // Passing weburl as the base lets relative links and resources resolve against the
                // page's real address; a null doc throws here, so neither content nor title is
                // set.
                webview.loadDataWithBaseURL(weburl, doc.toString(), "text/html", "utf-8", "");

                // Only the text before the first dash is used, e.g. "Courses - Site" gives
                // "Courses " with its trailing space; a title with no dash is used whole.
                String[] split = doc.title().split("-");
                show(split[0]);
            } catch (Exception e) {

            }

            // Installed after the content is loaded, so it governs links the user taps in the
            // cleaned page.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Each tapped URL becomes a new fragment, so Back returns to the previously
                    // cleaned page instead of WebView history.
                    Bundle bundle = new Bundle();
                    bundle.putString("WEB_URL", url);
                    try {
                        WebViewFragment webViewFragment = new WebViewFragment();
                        webViewFragment.setArguments(bundle);
                        ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.main_container, webViewFragment)
                                .addToBackStack(null)
                                .commit();
                    } catch (Exception e) {
                    }

                    return true; // Returning true means that the application handles the url itself instead of the WebView.
                }
            });
            // Reached whether or not loading succeeded, since the earlier exception is swallowed.
            progress_bar.setVisibility(View.GONE);
        }
    }

    private void show(String title) {

        // Any URL containing "destination" gets the fixed title regardless of the page title.
        if (weburl.contains("destination")) {
            title = "Destinations";
        }
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
    }
}
