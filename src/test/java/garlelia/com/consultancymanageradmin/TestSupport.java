package garlelia.com.consultancymanageradmin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.Callable;

import garlelia.com.consultancymanageradmin.Application.App;

/** What the test classes share: idling the main looper, waiting on it for a condition, the screen shown, signing in. */
final class TestSupport {

    private TestSupport() {
    }

    /** Runs what is posted to the main looper (fragment transactions, layout, answers already in). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper (network answers post to it) until the condition holds, at most `tries` times 50 ms. */
    static boolean waitFor(Callable<Boolean> condition, int tries) throws Exception {
        for (int i = 0; i < tries; i++) {
            idle();
            try {
                if (condition.call()) return true;
            } catch (RuntimeException e) {
                // not there yet
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Waits (at most 12 s) until the condition holds, else fails (with the condition's own exception, if it throws). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        if (!waitFor(condition, 240)) assertTrue("condition not reached in time", condition.call());
    }

    /** The screen in MainActivity's main_container. */
    static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Stores a signed-in applicant's session, as a sign-in does. */
    static void signIn(int id, String token) {
        App.db().putBoolean("USER_LOGGED_IN", true);
        App.db().putInt("USER_ID", id);
        App.db().putString("USER_TOKEN", token);
    }
}
