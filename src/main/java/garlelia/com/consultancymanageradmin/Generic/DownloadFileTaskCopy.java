/*
 * Downloads a URL into a named file on a new thread and reports the result as a toast posted to
 * the main looper. Whichever way it ends, the user sees one message: the saved path, or the
 * failure reason.
 */
package garlelia.com.consultancymanageradmin.Generic;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an attachment into the app's download folder (its files folder when there is no
 * external storage) off the main thread, and tells the user on the main thread how it went.
 */
public class DownloadFileTaskCopy {

    public void attachmentDownloader(final Context context, final String url, final String fileName) {
        // The thread and the toast hold only the application context, not the caller's.
        final Context appContext = context.getApplicationContext();
        // Null when external storage is not available, hence the fallback.
        File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = appContext.getFilesDir();
        // The name is used as given; an existing file of that name is overwritten.
        final File file = new File(dir, fileName);

        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    download(url, file);
                    message = "Downloaded to " + file.getAbsolutePath();
                } catch (Exception e) {
                    // Removes a partly written file, so a failed download leaves nothing behind.
                    file.delete();
                    message = "Download failed: " + e.getMessage();
                }
                final String text = message;
                // A Toast must be shown from the main thread, hence the post to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appContext, text, Toast.LENGTH_LONG).show();
                    }
                });
            }
        }).start();
    }

    private static void download(String url, File file) throws Exception {
        // Creates the download folder when it does not exist yet.
        file.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status but 200 fails, e.g. a 404 ends as "Download failed: HTTP 404".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new Exception("HTTP " + connection.getResponseCode());
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            } finally {
                out.close();
                in.close();
            }
        } finally {
            // Runs whether the copy succeeded or threw.
            connection.disconnect();
        }
    }
}
