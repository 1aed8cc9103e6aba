/*
 * Stand-in for the AppUpdater library's AppUpdaterUtils (not served by Maven Central): asks the app
 * store for the latest version of this app and compares it with the installed versionName.
 * The store is asked at https://play.google.com/store/apps/details?id=<package name> and must answer
 * the plain JSON {"version":"x.y.z"} (the server stand-in does). Results arrive on the main thread.
 */
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdaterUtils {

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    private final Context context;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    /** The Play Store is the only store asked. */
    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The request goes out without a check for a connection first, so with no network
     * NETWORK_NOT_AVAILABLE arrives only after the connect fails or times out. The library checks
     * connectivity before asking and fails at once.
     */
    public void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String latest = null;
                AppUpdaterError error = AppUpdaterError.NETWORK_NOT_AVAILABLE;
                try {
                    HttpURLConnection connection = (HttpURLConnection)
                            new URL(PLAY_STORE_URL + context.getPackageName()).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    int status = connection.getResponseCode();
                    if (status == HttpURLConnection.HTTP_OK) {
                        latest = new JSONObject(read(connection.getInputStream())).getString("version");
                    } else if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                        error = AppUpdaterError.APP_NOT_PUBLISHED;
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    latest = null;
                }
                if (latest != null && !latest.matches(".*\\d.*")) {
                    latest = null;
                    error = AppUpdaterError.UPDATE_VARIES_BY_DEVICE;
                }
                final String version = latest;
                final AppUpdaterError failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        if (version == null) {
                            listener.onFailed(failure);
                        } else {
                            listener.onSuccess(new Update(version), isNewer(version, installedVersion()));
                        }
                    }
                });
            }
        }).start();
    }

    private String installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "0";
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    /** True when `latest` is above `installed`, comparing the dot-separated parts as numbers. */
    static boolean isNewer(String latest, String installed) {
        String[] a = latest.split("\\.");
        String[] b = (installed == null ? "0" : installed).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
