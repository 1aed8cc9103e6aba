/*
 * Robolectric tests that launch MainActivity against the Stubs server and check the ved home: the
 * signed-out toolbar, the twelve-entry grid, the feed texts, the header, the banner, the
 * store-version check and the failure toast. Stubs.reset runs before each test and endActivities
 * after it. A test may change shared state before calling start, either Stubs settings or App.db
 * entries such as CLIENT_DETAIL and CLIENT_ID, so the app sees them on launch. The private helpers
 * read results from the view tree: slide counts, a logo's centre pixel, and every shown text.
 */
package garlelia.com.consultancymanageradmin;

import static garlelia.com.consultancymanageradmin.TestSupport.endActivities;
import static garlelia.com.consultancymanageradmin.TestSupport.idle;
import static garlelia.com.consultancymanageradmin.TestSupport.launch;
import static garlelia.com.consultancymanageradmin.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Carousel.Review;
import garlelia.com.consultancymanageradmin.Carousel.ReviewSource;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesignForVedFragment;
import stubserver.Stubs;

/** The ved home that MainActivity opens: toolbar, grid, feed, header, banner and the app-update check. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h1800dp")
public class HomeTest {

    /**
     * Runs before each test so that gallery size and store version set by one test do not carry
     * into the next.
     */
    @Before
    public void stubs() {
        Stubs.reset();
    }

    /**
     * Closes the activities a test launched, including the second activity some tests start.
     */
    @After
    public void tearDown() {
        endActivities();
    }

    @Test
    public void startShowsTheVedHome() throws Exception {
        MainActivity a = start();
        final View decor = a.getWindow().getDecorView();
        final List<String> expected = Arrays.asList("Login",
                "Notices", "Notes", "Courses", "Gallery", "Messages", "Visa", "Classes", "Upload File", "Payments",
                "Documents", "Score", "Test Dates", "SUCCESS STORIES", "Test Preparation", "Learn More About IELTS", "News Feed", "The AHC, New Delhi Public holidays in 2019");
        // The header and feed texts arrive after loading, so the view tree is polled until every
        // expected text is shown before anything is asserted.
        waitFor(() -> shownTexts(decor, new ArrayList<String>()).containsAll(expected));
        List<String> texts = shownTexts(decor, new ArrayList<String>());
        // the carousel scrolls itself on a timer, so any one of the testimonials may be the one shown
        boolean aReview = false;
        // The |= keeps aReview true once any review's userName is among the shown texts.
        for (Review review : new ReviewSource().getVedReview()) aReview |= texts.contains(review.userName);
        assertTrue(aReview);
        assertTrue(a.findViewById(R.id.ved_logo).isShown());
        assertTrue(a.findViewById(R.id.login_text).isShown());
        // No signIn was done, so the login text shows and the toolbar user name stays hidden.
        assertFalse(a.findViewById(R.id.user_name_toolbar).isShown());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeDesignForVedFragment);
        // The twelve grid labels are the expected texts from Notices to Test Dates.
        assertEquals(12, ((RecyclerView) a.findViewById(R.id.categories)).getAdapter().getItemCount());
        assertTrue(texts.containsAll(expected));
    }

    @Test
    public void headerShowsTheClientFromTheServerAndStoresIt() throws Exception {
        MainActivity a = start();
        final TextView name = a.findViewById(R.id.consultancy_name);
        final ImageView logo = a.findViewById(R.id.consultancy_logo);
        // centre reads the middle pixel as an ARGB int, so this waits until the logo bitmap has
        // loaded with that colour, not just until some drawable is set.
        waitFor(() -> name.getText().toString().equals("Lotus Advisors") && centre(logo.getDrawable()) == 0xFF0D47A1);
        assertEquals("Putalisadak, Kathmandu, Nepal", ((TextView) a.findViewById(R.id.consultancy_address)).getText().toString());
        // The header data is saved under CLIENT_DETAIL, the same key the offline test seeds.
        assertEquals("Lotus Advisors", App.db().getObject("CLIENT_DETAIL", Data.class).client.client_name);
    }

    @Test
    public void headerOfflineComesFromTheStore() throws Exception {
        // fromJson accepts these unquoted keys and single quotes.
        App.db().putObject("CLIENT_DETAIL", new Gson().fromJson("{client:{client_name:'Stored Advisors',"
                + "detail:{location:'Stored Street',cover_photo:'',achievements:''}}}", Data.class));
        // With no active network info, the app sees itself as offline and must fall back to the
        // stored header.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity a = start();
        // The condition never holds, so this call only lets time pass; the second argument limits
        // how long.
        waitFor(() -> false, 20); // a second in which a wrongly made network call would overwrite the stored header
        assertEquals("Stored Advisors", ((TextView) a.findViewById(R.id.consultancy_name)).getText().toString());
        assertEquals("Stored Street", ((TextView) a.findViewById(R.id.consultancy_address)).getText().toString());
        // Offline no gallery arrives, so the plain profile_banner shows in place of the slide
        // banner.
        assertTrue(a.findViewById(R.id.profile_banner).isShown());
        assertFalse(a.findViewById(R.id.banner).isShown());
    }

    @Test
    public void bannerShowsTheGalleryWithTheCover() throws Exception {
        final MainActivity a = start();
        // slides counts the pages in the banner's ViewPager.
        waitFor(() -> slides(a) == 5); // 4 gallery images and the cover
        assertTrue(a.findViewById(R.id.banner).isShown());
        assertFalse(a.findViewById(R.id.profile_banner).isShown());
    }

    @Test
    public void bannerShowsAtMostTenSlidesAndThePlainBannerForAnEmptyGallery() throws Exception {
        // Twelve gallery images ask for more than the banner keeps.
        Stubs.setGallerySize(12);
        final MainActivity a = start();
        waitFor(() -> slides(a) > 0);
        // The exact count is checked right after the first non-zero one, so all slides are set in
        // one step, capped at 10.
        assertEquals(10, slides(a));

        // Changing the setting before a second launch gives a fresh activity that loads an empty
        // gallery.
        Stubs.setGallerySize(0);
        final MainActivity b = start();
        waitFor(() -> b.findViewById(R.id.profile_banner).isShown());
        assertFalse(b.findViewById(R.id.banner).isShown());
    }

    @Test
    public void newerStoreVersionShowsTheUpdateDialogAndTheSameVersionNone() throws Exception {
        start();
        // VERSION holds the version read from the store check; at the default it equals the app's
        // own, so no dialog should follow.
        waitFor(() -> "1.0.7".equals(App.db().getString("VERSION")));
        waitFor(() -> false, 10); // time for a wrongly asked second store check to show its dialog
        assertNull(ShadowDialog.getLatestDialog());

        // A higher store version than the app's should prompt the update dialog.
        Stubs.setStoreVersion("1.0.8");
        MainActivity a = start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Maybe later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Huh, not interested", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Update now?", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button starts an activity whose data is the app's store page, read below
        // from the shadow's started-activity queue.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=garlelia.com.consultancymanageradmin",
                shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void clientDetailFailureAnswerWarnsAndStoresNothing() throws Exception {
        // The stored client id selects the record the app asks the server for.
        App.db().putInt("CLIENT_ID", 99); // the server answers 404 "Client not found."
        MainActivity a = start();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("There is problem connecting to network. Please try again later!",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // On failure the header stays empty and CLIENT_DETAIL stays absent.
        assertEquals("", ((TextView) a.findViewById(R.id.consultancy_name)).getText().toString());
        assertNull(App.db().getObject("CLIENT_DETAIL", Data.class));
    }

    /**
     * Returns the launched activity without waiting for any loading.
     */
    private static MainActivity start() {
        return launch(MainActivity.class, null).get();
    }

    private static int slides(Activity a) {
        // Expects the ViewPager to be the banner's first child.
        return ((ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount();
    }

    /**
     * Returns 0 for a missing or non-bitmap drawable; 0 never equals the opaque colour awaited
     * above, so waitFor keeps polling.
     */
    private static int centre(Drawable d) {
        if (!(d instanceof BitmapDrawable)) return 0;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Walks the tree depth-first, adding the trimmed text of each shown TextView to one shared
     * list, which it also returns.
     */
    private static List<String> shownTexts(View v, List<String> texts) {
        if (v instanceof TextView && v.isShown()) texts.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shownTexts(((ViewGroup) v).getChildAt(i), texts);
        return texts;
    }
}
