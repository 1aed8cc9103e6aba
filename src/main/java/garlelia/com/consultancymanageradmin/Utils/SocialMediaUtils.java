package garlelia.com.consultancymanageradmin.Utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens the consultancy's contact channels in the apps made for them. Where the app is missing,
 * the link goes to any app that can view it; where none can, a toast says so.
 */
public class SocialMediaUtils {

    /** number in international form without "+", e.g. "9770000000000". */
    public static void openWhatsApp(Context context, String number) {
        openInAppOrAny(context, "https://api.whatsapp.com/send?phone=" + number.replace("+", ""),
                "com.whatsapp", "Please install WhatsApp");
    }

    public static void openViber(Context context, String number) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("viber://contact?number=" + Uri.encode(number))));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Please install Viber", Toast.LENGTH_LONG).show();
        }
    }

    /** page is the Messenger page path, e.g. "/consultancypage/". */
    public static void openMessenger(Context context, String page) {
        openInAppOrAny(context, "https://m.me" + page, "com.facebook.orca", "Please install Messenger");
    }

    public static void openEmail(Context context, String email) {
        try {
            context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.trim())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No e-mail application found", Toast.LENGTH_LONG).show();
        }
    }

    public static void loadConsultancyMapsLocation(Context context, String mapLink) {
        openInAppOrAny(context, mapLink, "com.google.android.apps.maps", "Please install Google Maps application");
    }

    private static void openInAppOrAny(Context context, String link, String appPackage, String missingText) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setPackage(appPackage);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException innerEx) {
                Toast.makeText(context, missingText, Toast.LENGTH_LONG).show();
            }
        }
    }
}
