package garlelia.com.consultancymanageradmin.Generic;

/**
 * A fragment that handles the Back key itself.
 */
public interface OnBackPressed {
    void onBackPressed();
}
