package garlelia.com.consultancymanageradmin.Generic;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;

/**
 * Small helpers shared by the screens.
 */
public class Utilities {
    /** The server's timestamp format. */
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** True when this build is the given client's flavour. */
    public static boolean isClient(String client) {
        return BuildConfig.FLAVOR.equals(client);
    }

    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens the dialler with the number filled in. */
    public static void makeCall(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isUserLoggedin() {
        return App.db().getBoolean("USER_LOGGED_IN");
    }

    public static boolean isAppVerified() {
        return App.db().getInt("IS_VERIFIED") == 1;
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A server timestamp as a date, e.g. "05 Mar 2024"; text that does not parse is returned as is. */
    public String giveMeFormattedDate(String timestamp) {
        return reformat(timestamp, "dd MMM yyyy");
    }

    /** A server timestamp as a time of day, e.g. "04:30 PM"; text that does not parse is returned as is. */
    public String giveMeFormattedTime(String timestamp) {
        return reformat(timestamp, "hh:mm a");
    }

    private String reformat(String timestamp, String pattern) {
        try {
            Date date = new SimpleDateFormat(SERVER_FORMAT, Locale.getDefault()).parse(timestamp);
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return timestamp;
        }
    }

    public static void openLinkInBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Shows url in the app's web view screen, titled title. */
    public static void openWebView(Context context, String url, String title) {
        HomeUtils.openWebView(context, url, title);
    }
}
