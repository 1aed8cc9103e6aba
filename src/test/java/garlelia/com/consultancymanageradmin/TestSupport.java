package garlelia.com.consultancymanageradmin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import garlelia.com.consultancymanageradmin.Application.App;

/** What the test classes share: starting and ending activities, idling the main looper, waiting on it for a condition,
 * the screen shown, signing in. */
final class TestSupport {
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private TestSupport() {
    }

    /** Starts the activity (created, started, resumed) as Android does; {@link #endActivities()} ends it after the test. */
    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller;
    }

    /** Pauses, stops and destroys what is left of each started activity, as leaving the app does, so that nothing of it
     * (its event-bus subscriptions, the testimonials' timer) runs on into the next test. */
    static void endActivities() {
        for (ActivityController<? extends Activity> controller : STARTED) {
            Lifecycle lifecycle = ((LifecycleOwner) controller.get()).getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) controller.pause();
            if (lifecycle.getCurrentState() == Lifecycle.State.STARTED) controller.stop();
            if (lifecycle.getCurrentState() == Lifecycle.State.CREATED) controller.destroy();
        }
        STARTED.clear();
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

    /** Waits until the list has its adapter and shows exactly this many rows. */
    static void waitForRows(final RecyclerView list, final int rows) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getChildCount() == rows;
            }
        });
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
