/*
 * Robolectric tests that drive MainActivity by taps through the option home, its category lists,
 * abroad study and the gallery. start launches the activity and waits until CLIENT_DETAIL is
 * stored, so the home has its data before any tap. tap finds the row holding an exact text through
 * shows and clicks it. back pops the fragment back stack, and grid reads the category grid of
 * whatever fragment is current. Each back undoes one fragment a tap pushed, so a test must pop as
 * many times as it opened screens to get back to the grid.
 */
package garlelia.com.consultancymanageradmin;

import static garlelia.com.consultancymanageradmin.TestSupport.current;
import static garlelia.com.consultancymanageradmin.TestSupport.endActivities;
import static garlelia.com.consultancymanageradmin.TestSupport.idle;
import static garlelia.com.consultancymanageradmin.TestSupport.launch;
import static garlelia.com.consultancymanageradmin.TestSupport.signIn;
import static garlelia.com.consultancymanageradmin.TestSupport.text;
import static garlelia.com.consultancymanageradmin.TestSupport.waitFor;
import static garlelia.com.consultancymanageradmin.TestSupport.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.util.concurrent.Callable;

import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.AbroadStudyFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFullScreenFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.UniversityProfileFragment;
import garlelia.com.consultancymanageradmin.Grace.DestinationFragment;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.Notice.NoticeTabFragment;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingRequestFragment;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingResponseFragment;
import garlelia.com.consultancymanageradmin.option.HomeDesignForOptionFragment;
import garlelia.com.consultancymanageradmin.option.IELTSBookingFragment;
import garlelia.com.consultancymanageradmin.option.OptionCategoryListFragment;
import stubserver.Stubs;

/** The option home, abroad study and the gallery, from MainActivity on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OptionHomeTest {

    @Before
    public void setUp() {
        // Clears Stubs settings and responses left by an earlier test.
        Stubs.reset();
        // what the system does at process start for the providers in the manifest
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        // Closes the activities a test launched.
        endActivities();
    }

    @Test
    public void optionHomeOpensCategoryListsIeltsDatesAndDestinations() throws Exception {
        MainActivity main = start();
        // The home control switches the container to the option home.
        main.findViewById(R.id.home).performClick();
        idle();
        assertTrue(current(main) instanceof HomeDesignForOptionFragment);
        RecyclerView feed = current(main).getView().findViewById(R.id.recyclerViewRV);
        assertEquals(4, feed.getAdapter().getItemCount());
        // The third feed section has no view-more link while the first has one.
        assertFalse(feed.getChildAt(2).findViewById(R.id.viewMoreTV).isShown());
        View viewMore = feed.getChildAt(0).findViewById(R.id.viewMoreTV);
        assertTrue(viewMore.isShown());
        viewMore.performClick();
        idle();
        assertTrue(current(main) instanceof DestinationFragment);
        assertEquals(3, ((RecyclerView) current(main).getView().findViewById(R.id.grace_list_recycler_view)).getAdapter().getItemCount());
        // Pops the destination list back to the option home.
        back(main);

        tap(grid(main), "Tests & Classes");
        assertTrue(current(main) instanceof OptionCategoryListFragment);
        tap((RecyclerView) current(main).getView(), "Test Dates");
        // Signed out, Test Dates starts LoginActivity and pushes no fragment;
        // getNextStartedActivity removes that intent, so the later Payments check sees a new one.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Only the category list was pushed, so one pop returns to the grid.
        back(main);

        tap(grid(main), "Processing");
        tap((RecyclerView) current(main).getView(), "Visa");
        // A signed-out user reaches the request form, unlike the verified student in the next
        // test.
        assertTrue(current(main) instanceof VisaTrackingRequestFragment);
        back(main);
        // Two pops undo the visa form and then the category list.
        back(main);

        tap(grid(main), "IELTS Test Dates");
        assertTrue(current(main) instanceof IELTSBookingFragment);
        WebView page = current(main).getView().findViewById(R.id.webView);
        // The IELTS page loads one fixed image address into its WebView.
        assertEquals("https://storage.example/ielts_option.jpg", shadowOf(page).getLastLoadedUrl());
        back(main);

        tap(grid(main), "Payments");
        // Payments also sends a signed-out user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInListsOpenTheirScreensAndAVerifiedStudentTracksTheVisaDirectly() throws Exception {
        // Stores a session for student 7 before launch, so the app starts signed in.
        signIn(7, "token-jane-7");
        MainActivity main = start();
        // The visa entry picks its screen from IS_VERIFIED, so the test waits until the server's
        // answer has stored it as 1.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return App.db().getInt("IS_VERIFIED") == 1;
            }
        });
        main.findViewById(R.id.home).performClick();
        idle();

        tap(grid(main), "Notes & Notices");
        tap((RecyclerView) current(main).getView(), "Notes");
        assertTrue(current(main) instanceof NoticeTabFragment);
        // The chosen tab comes through the "notes" argument.
        assertEquals("Notes", current(main).getArguments().getString("notes"));
        back(main);
        back(main);

        tap(grid(main), "Processing");
        tap((RecyclerView) current(main).getView(), "Visa");
        assertTrue(current(main) instanceof VisaTrackingResponseFragment);
        // A verified student skips the request form and reaches the response screen, with
        // DIRECT_VISA_TRACK set.
        assertTrue(current(main).getArguments().getBoolean("DIRECT_VISA_TRACK"));
    }

    @Test
    public void abroadStudySearchesCountriesAndOpensAUniversity() throws Exception {
        final MainActivity main = start();
        // Courses in the ved home grid opens abroad study.
        tap((RecyclerView) main.findViewById(R.id.categories), "Courses");
        assertTrue(current(main) instanceof AbroadStudyFragment);
        final RecyclerView list = current(main).getView().findViewById(R.id.recyclerView);
        waitForRows(list, 3);
        // Kept to tell when clearing the search has put a new adapter on the list.
        final RecyclerView.Adapter loaded = list.getAdapter();
        SearchView search = current(main).getView().findViewById(R.id.searchCountry);

        search.setQuery("zeal", false);
        // A single idle is enough here; only New Zealand matches "zeal".
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("New Zealand", text(list.getChildAt(0), R.id.list_country_name));

        search.setQuery("", false);
        // Clearing the query sets a new adapter, so the wait needs both a different adapter and
        // three laid-out rows again.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != loaded && list.getChildCount() == 3;
            }
        });
        tap(list, "Australia");
        // Drills from a country to one of its universities.
        tap(list, "Monash University");
        assertTrue(current(main) instanceof UniversityProfileFragment);
        View profile = current(main).getView();
        assertEquals("Monash University", text(profile, R.id.university_name));
        assertEquals("Clayton, Victoria", text(profile, R.id.university_location));
    }

    @Test
    public void galleryShowsTheClientsImagesFullScreenAndTheLogoDownloads() throws Exception {
        MainActivity main = start();
        tap((RecyclerView) main.findViewById(R.id.categories), "Gallery");
        assertTrue(current(main) instanceof GalleryFragment);
        RecyclerView gallery = current(main).getView().findViewById(R.id.gallery_recycler_view);
        // The gallery shows the four images the server gives by default.
        assertEquals(4, gallery.getAdapter().getItemCount());

        // Tapping the third image opens full screen at index 2.
        gallery.getChildAt(2).findViewById(R.id.all_gallery_image).performClick();
        idle();
        assertTrue(current(main) instanceof GalleryFullScreenFragment);
        ViewPager pager = current(main).getView().findViewById(R.id.gallery_view_pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(4, pager.getAdapter().getCount());
        // Gallery images show no download control.
        assertFalse(pager.findViewById(R.id.download).isShown());
        pager.setCurrentItem(0, false); // paging away removes the far pages
        idle();
        back(main);
        // Two pops undo the full-screen view and the gallery, back to the home with its header.
        back(main);

        // The header logo opens the same full-screen view, but with the download control shown.
        current(main).getView().findViewById(R.id.consultancy_logo).performClick();
        idle();
        assertTrue(current(main) instanceof GalleryFullScreenFragment);
        View download = current(main).getView().findViewById(R.id.download);
        assertTrue(download.isShown());
        // Without the permission, the first click only requests WRITE_EXTERNAL_STORAGE.
        download.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After the grant, the same click saves the logo.
        download.performClick();
        final File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "logo.png");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The toast names the saved file's full path, which is how the wait knows the
                // download has finished.
                return ("Downloaded to " + file.getAbsolutePath()).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertTrue(file.length() > 0);
    }

    private static MainActivity start() throws Exception {
        // The second launch argument is passed as null.
        MainActivity main = launch(MainActivity.class, null).get();
        // Blocks until the client detail is stored, so the home is loaded before the first tap.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return App.db().getObject("CLIENT_DETAIL", Data.class) != null;
            }
        });
        return main;
    }

    /** Taps the row of list that shows text (a TextView inside it). */
    private static void tap(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so a row scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        // Fails the test with the text that no row showed.
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        // Needs an exact, untrimmed match of a TextView's text anywhere inside the view.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private static void back(MainActivity main) {
        // Pops at once; idle then runs the work the pop posted.
        main.getSupportFragmentManager().popBackStackImmediate();
        idle();
    }

    private static RecyclerView grid(MainActivity main) {
        // Looks up the grid in the current fragment's view, which holds the grid again once the
        // pops return to a home.
        return current(main).getView().findViewById(R.id.categories);
    }
}
