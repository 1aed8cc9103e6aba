/*
 * Gives a path for a picked file. A file Uri is used directly; a content Uri is copied into the
 * cache directory under its display name, falling back to "picked_file".
 */
package garlelia.com.consultancymanageradmin.Generic;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri into a file path. A content Uri is copied into the cache directory under
 * its display name. Returns null when the Uri cannot be read.
 */
public class FileUtils {

    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme, e.g. http, gets null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String name = "picked_file";
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (index >= 0 && cursor.moveToFirst() && cursor.getString(index) != null) {
                // Only the last path segment is kept, so the copy lands directly in the cache
                // directory.
                name = new File(cursor.getString(index)).getName();
            }
            cursor.close();
        }
        // A second pick with the same name overwrites the earlier copy.
        File file = new File(context.getCacheDir(), name);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
