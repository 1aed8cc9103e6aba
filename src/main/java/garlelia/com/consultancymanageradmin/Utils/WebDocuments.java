/*
 * Downloads an HTML page with Jsoup on a background thread and strips page chrome such as the
 * header, banners and footers. It then shows the remaining markup in a given WebView. Each
 * AsyncTask follows the same order: `onPreExecute` shows a loading TextView, `doInBackground`
 * fetches and prunes the Document, and `onPostExecute` loads the markup, installs a WebViewClient
 * and hides the loading text. Links tapped in that WebView are not followed in place; each opens
 * as a new KiecWebViewFragment inside MainActivity's main container. The two task classes are
 * inner, not static, so each instance needs an enclosing WebDocuments instance to be created.
 */
package garlelia.com.consultancymanageradmin.Utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.KIECWebView.KiecWebViewFragment;
import garlelia.com.consultancymanageradmin.R;

public class WebDocuments {

    /**
     * One-shot task: like any AsyncTask it can be executed only once, so load a new page with a
     * new instance. The WebView, loading TextView and Context passed in are used later on the UI
     * thread in `onPostExecute`.
     */
    public class MyAsynTask extends AsyncTask<Void, Void, Document> {

        /**
         * The "" default is always replaced by the constructor argument; this URL is both the
         * fetch target and the base URL for resolving relative links.
         */
        private String weburl = "";

        private WebView webview;
        private TextView loadingMsg;
        private Context context;

        public MyAsynTask(Context context,WebView webview, String weburl, TextView loadingMsg) {
            this.context = context;
            this.webview = webview;
            this.weburl = weburl;
            this.loadingMsg = loadingMsg;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingMsg.setVisibility(View.VISIBLE);
        }

        @Override
        protected Document doInBackground(Void... voids) {
            Log.d("hello", "doInBackground: "+ weburl);
            org.jsoup.nodes.Document document = null;
            try {
                document = Jsoup.connect(weburl).get();
                // Each removal deletes every matching element; a class that is absent from the
                // page simply matches nothing.
                document.getElementsByTag("header").remove();
                document.getElementsByClass("copyright").remove();
                document.getElementsByClass("sub-banner").remove();
                document.getElementsByClass("side-section").remove();
                document.getElementsByClass("fb-livechat").remove();
                document.getElementsByClass("top-header").remove();
                document.getElementsByClass("footer-foot").remove();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return document;
        }

        @Override
        protected void onPostExecute(Document document) {
            super.onPostExecute(document);
            try {
                Log.d("hello", "onPostExecute: "+ weburl);
                // With a null document, `document.toString()` throws and the catch logs it, so
                // nothing loads but the code below still runs. Passing `weburl` as the base URL
                // lets relative links, images and stylesheets in the stripped HTML resolve against
                // the original site.
                webview.loadDataWithBaseURL(weburl, document.toString(), "text/html", "utf-8", "");

            } catch (Exception exp) {
                Log.d("hello", "onPostExecute: "+ exp.toString());
            }
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // Installed after the content load, so it governs navigations that follow, such as
            // link taps. Returning true stops this WebView from loading the URL itself; the tapped
            // URL instead goes to a fresh KiecWebViewFragment under "WEB_URL". Any failure, such
            // as a non-MainActivity context, is logged and the tap is still swallowed.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("My Webview", url);
                    Bundle bundle = new Bundle();
                    try {

                        bundle.putString("WEB_URL", url);
                        KiecWebViewFragment fragment = new KiecWebViewFragment();
                        fragment.setArguments(bundle);
                        FragmentManager fragmentManager = ((MainActivity)context).getSupportFragmentManager();
                        // Unlike MyAsynTask1, this transaction is not added to the back stack, so
                        // Back does not return to the page the link was tapped on.
                        fragmentManager.beginTransaction()
                                .replace(R.id.main_container, fragment).commit();
                    } catch (Exception exp) {
                        Log.d("hello", "shouldOverrideUrlLoading: "+ exp.toString());
                    }
                    return true;


                }
            });
            loadingMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Same fetch-and-display flow as MyAsynTask, except that "top-header" and "footer-foot"
     * elements are kept. Opened links are pushed onto the back stack.
     */
    public class MyAsynTask1 extends AsyncTask<Void, Void, Document> {

        private String weburl = "";

        private WebView webview;
        private TextView loadingMsg;
        private ProgressBar progress;
        private Context context;

        public MyAsynTask1(Context context,WebView webview, String weburl, TextView loadingMsg,ProgressBar progress) {
            this.context = context;
            this.webview = webview;
            this.weburl = weburl;
            this.loadingMsg = loadingMsg;
            this.progress = progress;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingMsg.setVisibility(View.VISIBLE);
        }

        @Override
        protected Document doInBackground(Void... voids) {
            loadingMsg.setVisibility(View.VISIBLE);
            org.jsoup.nodes.Document document = null;
            try {
                document = Jsoup.connect(weburl).get();
                document.getElementsByTag("header").remove();
                document.getElementsByClass("copyright").remove();
                document.getElementsByClass("sub-banner").remove();
                document.getElementsByClass("side-section").remove();
                document.getElementsByClass("fb-livechat").remove();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return document;
        }

        @Override
        protected void onPostExecute(Document document) {
            super.onPostExecute(document);
            try {
                // Here the cache-mode call shares the try block, so a null document skips it as
                // well. Exceptions are discarded without logging.
                webview.loadDataWithBaseURL(weburl, document.toString(), "text/html", "utf-8", "");
                webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } catch (Exception exp) {

            }
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Bundle bundle = new Bundle();
                    try {
                        bundle.putString("WEB_URL", url);
                        KiecWebViewFragment fragment = new KiecWebViewFragment();
                        fragment.setArguments(bundle);
                        FragmentManager fragmentManager = ((MainActivity)context).getSupportFragmentManager();
                        // Added to the back stack, so Back returns from the opened link to this
                        // page.
                        fragmentManager.beginTransaction()
                                .replace(R.id.main_container, fragment).addToBackStack(null).commit();
                    } catch (Exception exp) {
                    }
                    return true;
                }
            });


            // Reached on success and failure alike, so the loading text never stays visible after
            // the task finishes.
            loadingMsg.setVisibility(View.GONE);
        }
    }

}
