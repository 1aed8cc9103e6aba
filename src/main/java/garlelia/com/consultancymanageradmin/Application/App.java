/*
 * Holds app-wide statics: a preferences-backed store created in onCreate, and two lazily built
 * Retrofit clients that share one OkHttp client. The shared interceptor reads USER_TOKEN from the
 * store on every request, so onCreate must have run before any call is sent. Response callbacks
 * are handed to the main thread. hideKeyboard is a standalone helper for activities.
 */
package garlelia.com.consultancymanageradmin.Application;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: a small key-value store over SharedPreferences (objects as Gson JSON) and the
 * two Retrofit clients, the student API and the consultancy API. Both send the stored USER_TOKEN.
 */
public class App extends android.app.Application {
    private static final String STUDENT_API_URL = "https://messaging.example/student/";
    private static final String CONSULTANCY_API_URL = "https://messaging.example/api/";

    /**
     * Null until onCreate runs; all store access goes through db().
     */
    private static Db db;
    /**
     * Built by the first buildRetrofit call and reused by every later one.
     */
    private static OkHttpClient httpClient;
    private static Retrofit clientRetrofit;
    private static Retrofit consultancyRetrofit;

    @Override
    public void onCreate() {
        super.onCreate();
        db = new Db(getSharedPreferences("app_db", Context.MODE_PRIVATE));
    }

    public static Db db() {
        return db;
    }

    /**
     * Despite its name, this returns the same cached instance after the first call. It uses the
     * student base URL.
     */
    public static Retrofit newClientRetrofit() {
        if (clientRetrofit == null) {
            clientRetrofit = buildRetrofit(STUDENT_API_URL);
        }
        return clientRetrofit;
    }

    public static Retrofit consultancyRetrofit() {
        if (consultancyRetrofit == null) {
            consultancyRetrofit = buildRetrofit(CONSULTANCY_API_URL);
        }
        return consultancyRetrofit;
    }

    private static Retrofit buildRetrofit(String baseUrl) {
        // Both APIs are on one host, so they share one client (its connections and threads).
        // The token is read for every request, so a new sign-in or refresh applies at once.
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // header replaces any Authorization or Accept value the call already
                            // set, rather than adding a second one.
                            Request request = chain.request().newBuilder()
                                    .header("Authorization", "Bearer " + db().getString("USER_TOKEN"))
                                    .header("Accept", "application/json")
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        // A new Retrofit is made for each base URL, but both use httpClient and Gson conversion.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                // The screens touch their views in the callbacks, so they run on the main thread.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Posts each callback to the main looper's queue, so it runs after the
                        // current main-thread work finishes, not inline.
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, a fresh View stands in, so there is an object to ask for a
        // window token instead of calling a method on null.
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Missing keys read as "", 0, false and null.
     */
    public static class Db {
        private final SharedPreferences preferences;
        private final Gson gson = new Gson();

        Db(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String getString(String key) {
            return preferences.getString(key, "");
        }

        public void putString(String key, String value) {
            // apply changes the in-memory value at once and writes to disk in the background, so a
            // read right after sees the new value.
            preferences.edit().putString(key, value).apply();
        }

        public int getInt(String key) {
            return preferences.getInt(key, 0);
        }

        public void putInt(String key, int value) {
            preferences.edit().putInt(key, value).apply();
        }

        public boolean getBoolean(String key) {
            return preferences.getBoolean(key, false);
        }

        public void putBoolean(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }

        public <T> T getObject(String key, Class<T> type) {
            return gson.fromJson(preferences.getString(key, null), type);
        }

        public void putObject(String key, Object value) {
            // Objects are stored as JSON strings, so getString on the same key returns that JSON
            // text.
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }

        public void clear() {
            // This removes every key, USER_TOKEN included, so requests sent afterwards read the
            // missing-key value for the token.
            preferences.edit().clear().apply();
        }
    }
}
