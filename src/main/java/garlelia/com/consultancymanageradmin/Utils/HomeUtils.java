/*
 * Static helpers for the home screens. Each `get…Categories` method builds a fresh ArrayList of
 * Category items, pairing a drawable resource id with a display label; the lists differ only in
 * which entries they hold and in what order. Two navigation helpers replace the content of
 * `R.id.main_container` with a new fragment and push it on the back stack. A dialog helper lets
 * the user choose between code or QR verification. Every navigation path here casts the supplied
 * Context to MainActivity, so callers must pass that activity, not an application or other
 * context.
 */
package garlelia.com.consultancymanageradmin.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.UserVerification.UserVerificationFragment;
import garlelia.com.consultancymanageradmin.KIECWebView.KiecWebViewFragment;
import garlelia.com.consultancymanageradmin.Model.Home.Category;
import garlelia.com.consultancymanageradmin.QRScanner.VerifyUserDecoderActivity;
import garlelia.com.consultancymanageradmin.R;

/**
 * Holds only static methods and no state, so calls can come from any screen in any order.
 */
public class HomeUtils {
    /**
     * Returns 12 entries. A new list is built on every call, so callers may add, remove or reorder
     * items without affecting other callers. Adapters that switch on position depend on this
     * order, for example index 3 is "Appointment" and index 11 is "Documents".
     */
    public static List<Category> getCategories(){
        List<Category> listItems = new ArrayList<>();
        listItems.add(new Category(R.drawable.ic_notice_home,"Notices"));
        listItems.add(new Category(R.drawable.ic_visa_track,"Visa"));
        listItems.add(new Category(R.drawable.ic_school_black_24dp,"Classes"));
        listItems.add(new Category(R.drawable.ic_events,"Appointment"));
        listItems.add(new Category(R.drawable.ic_chat_home,"Messages"));
        listItems.add(new Category(R.drawable.ic_photo_gallery,"Gallery"));
        listItems.add(new Category(R.drawable.ic_file_transfer,"Upload File"));
        listItems.add(new Category(R.drawable.ic_earth_with_a_book,"Courses"));
        listItems.add(new Category(R.drawable.ic_payments,"Payments"));
        listItems.add(new Category(R.drawable.ic_academics,"Test Dates"));
        listItems.add(new Category(R.drawable.ic_document,"Score"));
        listItems.add(new Category(R.drawable.ic_documents,"Documents"));
        return listItems;
    }
    /**
     * Returns 8 entries: the first list without "Notices", "Appointment", "Messages" and "Upload
     * File", with the remaining entries in the same relative order and with the same icons.
     */
    public static List<Category> getNewCategories(){
        List<Category> listItems = new ArrayList<>();
        listItems.add(new Category(R.drawable.ic_visa_track,"Visa"));
        listItems.add(new Category(R.drawable.ic_school_black_24dp,"Classes"));
        listItems.add(new Category(R.drawable.ic_photo_gallery,"Gallery"));
        listItems.add(new Category(R.drawable.ic_earth_with_a_book,"Courses"));
        listItems.add(new Category(R.drawable.ic_payments,"Payments"));
        listItems.add(new Category(R.drawable.ic_academics,"Test Dates"));
        listItems.add(new Category(R.drawable.ic_document,"Score"));
        listItems.add(new Category(R.drawable.ic_documents,"Documents"));
        return listItems;
    }

    /**
     * Returns 6 grouped options. Labels here, such as "Tests & Classes", are group names; the
     * per-group lists below hold the items in each group.
     */
    public static List<Category> getOptionCategories(){
        List<Category> listItems = new ArrayList<>();
        listItems.add(new Category(R.drawable.ic_paper,"Tests & Classes"));
        listItems.add(new Category(R.drawable.ic_passport,"Processing"));
        listItems.add(new Category(R.drawable.ic_notes,"Notes & Notices"));
        listItems.add(new Category(R.drawable.ic_appointments,"My Appointment"));
        listItems.add(new Category(R.drawable.ic_ielts_test,"IELTS Test Dates"));
        listItems.add(new Category(R.drawable.ic_wallet,"Payments"));
        return listItems;
    }

    /**
     * Returns the first three labels of getOptionCategories, in the same order, but with different
     * icons (`ic_presentation`, `ic_visa`) for the first two.
     */
    public static List<Category> getOption1Categories(){
        List<Category> listItems = new ArrayList<>();
        listItems.add(new Category(R.drawable.ic_presentation,"Tests & Classes"));
        listItems.add(new Category(R.drawable.ic_visa,"Processing"));
        listItems.add(new Category(R.drawable.ic_notes,"Notes & Notices"));
        return listItems;
    }

    /**
     * Items for the "Tests & Classes" group, using the `option_` drawables rather than the `ic_`
     * ones.
     */
    public static List<Category> getOptionTestCategories(){
        List<Category> list = new ArrayList<>();
        list.add(new Category(R.drawable.option_test_date,"Test Dates"));
        list.add(new Category(R.drawable.option_classes,"Classes"));
        list.add(new Category(R.drawable.option_test_score,"Score"));
        return list;
    }

    /**
     * Items for the "Processing" group: visa, courses and documents.
     */
    public static List<Category> getOptionProcessingCategories(){
        List<Category> list = new ArrayList<>();
        list.add(new Category(R.drawable.option_visa,"Visa"));
        list.add(new Category(R.drawable.option_courses,"Courses"));
        list.add(new Category(R.drawable.option_document,"Documents"));
        return list;
    }

    /**
     * Items for the "Notes & Notices" group; only 2 entries.
     */
    public static List<Category> getOptionNoticeCategories(){
        List<Category> list = new ArrayList<>();
        list.add(new Category(R.drawable.option_notice,"Notices"));
        list.add(new Category(R.drawable.option_note,"Notes"));
        return list;
    }

    /**
     * Returns 12 entries, like getCategories but in another order, with "Notes" in place of
     * "Appointment" and `ic_chat` instead of `ic_chat_home` for "Messages". Position-based click
     * handling for this list cannot reuse the index mapping of getCategories.
     */
    public static List<Category> getHome4Categories(){
        List<Category> list = new ArrayList<>();
        list.add(new Category(R.drawable.ic_notice_home,"Notices"));
        list.add(new Category(R.drawable.ic_note,"Notes"));
        list.add(new Category(R.drawable.ic_earth_with_a_book,"Courses"));
        list.add(new Category(R.drawable.ic_photo_gallery,"Gallery"));
        list.add(new Category(R.drawable.ic_chat,"Messages"));
        list.add(new Category(R.drawable.ic_visa_track,"Visa"));
        list.add(new Category(R.drawable.ic_school_black_24dp,"Classes"));
        list.add(new Category(R.drawable.ic_file_transfer,"Upload File"));
        list.add(new Category(R.drawable.ic_payments,"Payments"));
        list.add(new Category(R.drawable.ic_documents,"Documents"));
        list.add(new Category(R.drawable.ic_document,"Score"));
        list.add(new Category(R.drawable.ic_academics,"Test Dates"));
        return list;
    }


    /**
     * Shows a modal dialog from `layout_select_verify_option` with two choices. The dialog is
     * built and shown first, because the two TextViews are only reachable through
     * `dialog.findViewById` once its custom view exists. Tapping outside does not close it, so the
     * user leaves by picking an option or through whatever else the layout offers.
     */
    public static void showVerificationOptionDialog(final Context context){
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.layout_select_verify_option,true)
                .canceledOnTouchOutside(false)
                .show();
        // Both ids must exist in `layout_select_verify_option` and be TextViews; otherwise the
        // cast fails or `setOnClickListener` below is called on null.
        TextView verifyByCode = (TextView) dialog.findViewById(R.id.verifyByCode);
        TextView verifyByQr = (TextView) dialog.findViewById(R.id.verifyByQR);
        verifyByCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates first and then dismisses. `context` is captured from the outer call
                // and must be a MainActivity, because loadFragment casts it.
                loadFragment(context,new UserVerificationFragment());
                dialog.dismiss();
            }
        });
        verifyByQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR path starts a separate activity instead of swapping a fragment, so it
                // needs no MainActivity cast and works with any Context that can start activities.
                context. startActivity(new Intent(context, VerifyUserDecoderActivity.class));
                dialog.dismiss();
            }
        });
    }

    /**
     * Swaps `fragment` into `R.id.main_container` and adds the transaction to the back stack, so
     * Back returns to the screen that was there. Throws ClassCastException if `context` is not a
     * MainActivity.
     */
    private static void loadFragment(Context context,Fragment fragment) {
        FragmentManager fragmentManager = ((MainActivity)context).getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.main_container, fragment)
                .addToBackStack(null).commit();
    }

    /**
     * Opens KiecWebViewFragment in the main container, passing `title` and `url` under the keys
     * "TITLE" and "WEB_URL"; the fragment must read those exact keys. Like loadFragment, it pushes
     * onto the back stack and requires `context` to be a MainActivity.
     */
    public static void openWebView(Context context,String url,String title){
        Bundle bundle = new Bundle();
        bundle.putString("TITLE",title);
        bundle.putString("WEB_URL",url);
        KiecWebViewFragment webViewFragment = new KiecWebViewFragment();
        webViewFragment.setArguments(bundle);
        FragmentManager fragmentManager = ((MainActivity)context).getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.main_container,
                webViewFragment).addToBackStack(null).commit();
    }
}
