/*
 * Exercises the student home of MainActivity under Robolectric: the category grid, the feed rows
 * below it, the contact buttons, bottom navigation, the verification card, the screens
 * notification extras open and the back key. Each test resets Stubs and registers PicassoProvider,
 * then launches through start, which stores the activity in the field the helpers read. Grid cells
 * and feed rows come from laidOut, which waits until the RecyclerView has bound a holder at that
 * position. Started intents are read from the activity's shadow, and in-app pages are checked
 * through the HTML last loaded into their WebView. Calls to System.exit are caught by a temporary
 * SecurityManager.
 */
package garlelia.com.consultancymanageradmin;

import static garlelia.com.consultancymanageradmin.TestSupport.current;
import static garlelia.com.consultancymanageradmin.TestSupport.endActivities;
import static garlelia.com.consultancymanageradmin.TestSupport.idle;
import static garlelia.com.consultancymanageradmin.TestSupport.launch;
import static garlelia.com.consultancymanageradmin.TestSupport.signIn;
import static garlelia.com.consultancymanageradmin.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.PicassoProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Activity.WebViewActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Appointment.AppointmentListFragment;
import garlelia.com.consultancymanageradmin.Appointment.AppoointmentTabFragment;
import garlelia.com.consultancymanageradmin.Chat.ChatListFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.AbroadStudyFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.UserVerification.UserVerificationFragment;
import garlelia.com.consultancymanageradmin.EventBus.UserVerifiedEvent;
import garlelia.com.consultancymanageradmin.FileTransfer.FileTransferFragment;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Grace.TestPreparationFragment;
import garlelia.com.consultancymanageradmin.KIECWebView.KiecWebViewFragment;
import garlelia.com.consultancymanageradmin.Notice.NoticeTabFragment;
import garlelia.com.consultancymanageradmin.QRScanner.VerifyUserDecoderActivity;
import garlelia.com.consultancymanageradmin.StudentProfile.EditProfileFragment;
import garlelia.com.consultancymanageradmin.StudentProfile.StudentProfileFragment;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesignForVedFragment;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingRequestFragment;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingResponseFragment;
import garlelia.com.consultancymanageradmin.fragments.ClassesInfoFragment;
import garlelia.com.consultancymanageradmin.fragments.DocumentFolderFragment;
import garlelia.com.consultancymanageradmin.fragments.PaymentsFragment;
import garlelia.com.consultancymanageradmin.fragments.TestDatesFragment;
import garlelia.com.consultancymanageradmin.fragments.TestScoresFragment;
import garlelia.com.consultancymanageradmin.option.HomeDesignForOptionFragment;
import stubserver.Stubs;

/** The ved home's jobs (grid, feed, contact, bottom navigation, verification, notification launches, back key). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeJobsTest {
    /** The grid's cells in order, the screen each opens signed in, and whether it asks for a sign-in first. */
    private static final Object[][] GRID = {
            {"Notices", NoticeTabFragment.class, true}, {"Notes", NoticeTabFragment.class, true},
            {"Courses", AbroadStudyFragment.class, false}, {"Gallery", GalleryFragment.class, false},
            {"Messages", ChatListFragment.class, true}, {"Visa", VisaTrackingResponseFragment.class, false},
            {"Classes", ClassesInfoFragment.class, true}, {"Upload File", FileTransferFragment.class, true},
            {"Payments", PaymentsFragment.class, true}, {"Documents", DocumentFolderFragment.class, true},
            {"Score", TestScoresFragment.class, true}, {"Test Dates", TestDatesFragment.class, true}};
    /**
     * Markup pieces that must not appear in a loaded page; assertStripped checks each with a plain
     * contains, so these are matched with case.
     */
    private static final String[] STRIPPED = {"<header", "sub-banner", "side-section", "fb-livechat", "copyright"};

    /**
     * The MainActivity last launched by start; each call replaces it, and cell, feedRow, click and
     * assertInAppPage read it.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        Stubs.reset();
        // On a phone Android creates the library's provider that Picasso.get() takes its context from.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        endActivities();
    }

    // ------------------------------------------------------------------ grid

    @Test
    public void gridOpensEachCategorySignedIn() throws Exception {
        signIn(7, "token-jane-7");
        // A verified user, so the Visa cell opens the response screen straight away.
        App.db().putInt("IS_VERIFIED", 1);
        start(null);
        // Each cell must show its GRID label and open its GRID screen; popping the back stack
        // returns to the home, which cell waits to lay out again before the next tap.
        for (int i = 0; i < GRID.length; i++) {
            View cell = cell(i);
            assertEquals(GRID[i][0], ((TextView) cell.findViewById(R.id.home_category_name)).getText().toString());
            cell.performClick();
            idle();
            // The cell's label is the failure message, naming which cell went wrong.
            assertEquals((String) GRID[i][0], GRID[i][1], current(activity).getClass());
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        // Notes is the notices screen with the "notes" argument; a verified student's visa goes straight to the response.
        cell(1).performClick();
        idle();
        // The notices screen receives "Notes" under the key "notes".
        assertEquals("Notes", current(activity).getArguments().getString("notes"));
        activity.getSupportFragmentManager().popBackStackImmediate();
        cell(5).performClick();
        idle();
        assertTrue(current(activity).getArguments().getBoolean("DIRECT_VISA_TRACK"));
    }

    @Test
    public void gridAsksSignedOutUsersToSignIn() throws Exception {
        // Started without signIn, so cells marked true in GRID must ask for a sign-in.
        start(null);
        for (int i = 0; i < GRID.length; i++) {
            cell(i).performClick();
            idle();
            // getNextStartedActivity removes the intent it returns, so each cell sees only the
            // intent its own tap started, or null.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if ((Boolean) GRID[i][2]) {
                // A cell needing a sign-in starts LoginActivity and leaves the home shown.
                assertEquals((String) GRID[i][0], LoginActivity.class.getName(), next.getComponent().getClassName());
                assertTrue(current(activity) instanceof HomeDesignForVedFragment);
            } else {
                assertNull(GRID[i][0].toString(), next);
                // Signed out, cell 5 (Visa) opens the request form instead of the response screen.
                Class<?> expected = i == 5 ? VisaTrackingRequestFragment.class : (Class<?>) GRID[i][1];
                assertEquals(expected, current(activity).getClass());
                activity.getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    // ------------------------------------------------------------------ feed

    @Test
    public void testimonialsCarouselWrapsAndShowsTheReview() throws Exception {
        start(null);
        RecyclerView carousel = feedRow(0).findViewById(R.id.recycler_view);
        // Index of the carousel's last card, the target of a wrap to the left.
        int last = carousel.getAdapter().getItemCount() - 1;
        // The carousel also scrolls itself on a timer: a layout manager that records the scrolls asked for keeps the arrows' apart.
        final List<Integer> asked = new ArrayList<>();
        // The override does not call super, so no scroll happens; it only records the target, and
        // the carousel moves only through scrollToPosition below.
        carousel.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
                asked.add(position);
            }
        });
        idle();
        // Left on the first card wraps round to the last position.
        carousel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.left).performClick();
        carousel.scrollToPosition(last);
        idle();
        View card = carousel.findViewHolderForAdapterPosition(last).itemView;
        // Right on the last card wraps back to 0, so the recorded targets are exactly [last, 0].
        card.findViewById(R.id.right).performClick();
        assertEquals(Arrays.asList(last, 0), asked);

        // Tapping a review opens a dialog repeating that card's review text and name; its Ok
        // button closes it.
        card.findViewById(R.id.review).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(((TextView) card.findViewById(R.id.review)).getText().toString(),
                ((TextView) dialog.findViewById(R.id.message_view)).getText().toString());
        assertEquals(((TextView) card.findViewById(R.id.user_name)).getText().toString(),
                ((TextView) dialog.findViewById(R.id.name)).getText().toString());
        View ok = ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE);
        assertEquals("Ok", ((TextView) ok).getText().toString());
        ok.performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void testimonialsCarouselKeepsOneTimerOverVisits() throws Exception {
        // Threads alive before the home starts, so timers from earlier code are not counted.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        start(null);
        // Three round trips to the Courses cell and back; feedRow(0) waits until the rebuilt
        // carousel is laid out again each time.
        for (int i = 0; i < 3; i++) {
            cell(2).performClick();
            idle();
            activity.getSupportFragmentManager().popBackStackImmediate();
            feedRow(0);
        }
        // the home left three times: only the shown one's carousel timer stays
        waitFor(() -> {
            int timers = 0;
            for (Thread t : Thread.getAllStackTraces().keySet())
                if (t.getName().startsWith("Timer-") && !before.contains(t)) timers++;
            return timers == 1;
        });
    }

    @Test
    public void testPreparationsOpenInAppPages() throws Exception {
        start(null);
        // Each entry is a shortcut's view id, the path part of the page it opens and that page's
        // heading.
        Object[][] shortcuts = {{R.id.sop, "statement-of-purpose", "Statement of Purpose"},
                {R.id.interview, "interview-preparation", "Interview Preparation"}, {R.id.biodata, "bio-data", "Bio Data"},
                {R.id.recommendation, "recommendation-letter", "Recommendation Letter"},
                {R.id.experience, "work-experience-letter", "Work Experience Letter"}};
        for (Object[] s : shortcuts) {
            feedRow(1).findViewById((Integer) s[0]).performClick();
            // Every shortcut opens an in-app page whose base URL is built from its path part and
            // whose h1 is the heading.
            assertInAppPage("https://www.lotus-advisors.example/" + s[1] + "/", (String) s[2]);
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        RecyclerView items = feedRow(1).findViewById(R.id.recycler_view);
        // The first item of the preparation list opens its own page.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertInAppPage("https://www.consultancy-c.example/preparation/ielts-3/", "Ielts 3");
        activity.getSupportFragmentManager().popBackStackImmediate();

        feedRow(1).findViewById(R.id.view_more_tv).performClick();
        idle();
        // View more leaves the in-app pages for the full TestPreparationFragment.
        assertTrue(current(activity) instanceof TestPreparationFragment);
    }

    @Test
    public void newsShowsAFewAndOpensLinksInApp() throws Exception {
        start(null);
        RecyclerView news = feedRow(2).findViewById(R.id.recycler_view);
        // The news row shows only 3 items.
        assertEquals(3, news.getAdapter().getItemCount());
        feedRow(2).findViewById(R.id.viewMoreTV).performClick();
        WebView page = assertInAppPage("https://www.consultancy.example/news-feeds/", "News Feeds");
        // A link tapped on an in-app page opens in a new in-app page.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.consultancy.example/apply-now/"));
        assertInAppPage("https://www.consultancy.example/apply-now/", "Apply Now");
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Two pops: one for the linked page and one for the news page, back to the home.
        activity.getSupportFragmentManager().popBackStackImmediate();

        // Looked up again because the home's list is rebuilt after coming back from the back
        // stack.
        news = feedRow(2).findViewById(R.id.recycler_view);
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertInAppPage("https://www.lotus-advisors.example/new/abroad_study-lotus-advisors/", "Abroad Study Lotus Advisors");
    }

    // ------------------------------------------------------------------ contact

    @Test
    public void contactButtonsSendTheirIntents() throws Exception {
        start(null);
        String dial = "tel:+97710000000";
        // The floating button and the call button both send a dial intent for the same number.
        assertEquals(Intent.ACTION_DIAL + " " + dial, click(R.id.fab));
        assertEquals(Intent.ACTION_DIAL + " " + dial, click(R.id.call));
        // Each messaging pair (a round icon and a button) must send the same VIEW intent, limited
        // to that app's package where one is set.
        String whatsApp = "android.intent.action.VIEW https://api.whatsapp.com/send?phone=9770000000000 com.whatsapp";
        assertEquals(whatsApp, click(R.id.revolutionWhatsAppIcon));
        assertEquals(whatsApp, click(R.id.whatsApp));
        String viber = "android.intent.action.VIEW viber://contact?number=9770000000000";
        assertEquals(viber, click(R.id.revolutionViberIcon));
        assertEquals(viber, click(R.id.viber));
        String messenger = "android.intent.action.VIEW https://m.me/consultancypage/ com.facebook.orca";
        assertEquals(messenger, click(R.id.revolutionMessengerIcon));
        assertEquals(messenger, click(R.id.messenger));
        // Email uses SENDTO with a mailto address and no package.
        assertEquals("android.intent.action.SENDTO mailto:info@consultancy.example", click(R.id.gmail));
        assertEquals("android.intent.action.VIEW https://maps.example/consultancy com.google.android.apps.maps", click(R.id.location_RL));

        // Both site buttons start WebViewActivity rather than sending a VIEW intent.
        for (int button : new int[]{R.id.web, R.id.globe}) {
            activity.findViewById(button).performClick();
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        }
        // Launched directly with no extras, it loads the site page, which must come with its h1
        // and without the stripped parts.
        WebViewActivity site = launch(WebViewActivity.class, null).get();
        WebView webView = site.findViewById(R.id.webview);
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertStripped(webView, "https://www.agency-e.example/", "Agency E");
    }

    /** Clicks a view of the home and returns "action data [package]" of the intent it sends. */
    private String click(int id) {
        activity.findViewById(id).performClick();
        // Throws if the click started nothing; the intent is removed from the shadow, so the next
        // click sees only its own.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString() + (intent.getPackage() != null ? " " + intent.getPackage() : "");
    }

    // ------------------------------------------------------------------ bottom navigation

    @Test
    public void bottomNavigationOpensScreensWithTheLoginCheck() {
        start(null);
        // Each entry pairs a bottom navigation item with the screen it opens once signed in.
        Object[][] items = {{R.id.classes, ClassesInfoFragment.class}, {R.id.appointment, AppointmentListFragment.class},
                {R.id.profile, StudentProfileFragment.class}};
        for (Object[] item : items) {
            // Signs out before each item, so the first tap must start LoginActivity and keep the
            // home; signIn then lets the second tap open the screen.
            App.db().putBoolean("USER_LOGGED_IN", false);
            activity.findViewById((Integer) item[0]).performClick();
            idle();
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(current(activity) instanceof HomeDesignForVedFragment);
            signIn(7, "token-jane-7");
            activity.findViewById((Integer) item[0]).performClick();
            idle();
            assertEquals(item[1], current(activity).getClass());
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        // The home item switches to the option home, not back to this one.
        activity.findViewById(R.id.home).performClick();
        idle();
        assertTrue(current(activity) instanceof HomeDesignForOptionFragment);
    }

    // ------------------------------------------------------------------ verification

    @Test
    public void notVerifiedCardLeadsToVerificationAndHidesWhenVerified() {
        // User 8 is not verified, so the verification card shows.
        signIn(8, "token-ram-8");
        start(null);
        View card = activity.findViewById(R.id.notVerifiedLayout);
        assertEquals(View.VISIBLE, card.getVisibility());

        activity.findViewById(R.id.verifyNow).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        // Verify by code dismisses the options dialog and opens UserVerificationFragment.
        options.findViewById(R.id.verifyByCode).performClick();
        idle();
        assertFalse(options.isShowing());
        assertTrue(current(activity) instanceof UserVerificationFragment);
        activity.getSupportFragmentManager().popBackStackImmediate();

        activity.findViewById(R.id.verifyNow).performClick();
        options = ShadowDialog.getLatestDialog();
        // Verify by QR dismisses the dialog and starts the scanner activity instead of a fragment.
        options.findViewById(R.id.verifyByQR).performClick();
        assertFalse(options.isShowing());
        assertEquals(VerifyUserDecoderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The checks follow post without idle, so the home has handled the event within this call:
        // the card is hidden and a congratulation dialog shows.
        EventBus.getDefault().post(new UserVerifiedEvent());
        assertEquals(View.GONE, activity.findViewById(R.id.notVerifiedLayout).getVisibility());
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertTrue(((TextView) info.findViewById(R.id.md_content)).getText().toString().startsWith("Congratulations!"));
    }

    // ------------------------------------------------------------------ notification launches

    @Test
    public void notificationExtrasRouteToTheirScreens() {
        // Each entry: the extra's key, its value (a Boolean or a String) and the screen expected
        // on top after launch.
        Object[][] launches = {
                {"OPEN_PROFILE_FRAGMENT", true, EditProfileFragment.class},
                {"FROM_VERIFICATION_SUCCESS", true, HomeDesignForVedFragment.class},
                {"title", "New Appointment Request", AppoointmentTabFragment.class},
                {"title", "New Notice published", NoticeTabFragment.class},
                {"title", "Payment received", PaymentsFragment.class},
                {"title", "Enrolled To Class", ClassesInfoFragment.class},
                {"title", "Visa status changed", VisaTrackingResponseFragment.class},
                {"title", "Your test score", TestScoresFragment.class},
                {"title", "New test dates", TestDatesFragment.class},
                {"title", "Hello", HomeDesignForVedFragment.class},
                {"other", "x", HomeDesignForVedFragment.class}};
        signIn(7, "token-jane-7");
        for (Object[] launch : launches) {
            Intent intent = new Intent();
            // The value's type picks the putExtra overload, so Boolean flags are stored as
            // booleans and titles as strings.
            if (launch[1] instanceof Boolean) intent.putExtra((String) launch[0], (Boolean) launch[1]);
            else intent.putExtra((String) launch[0], (String) launch[1]);
            start(intent);
            // The value's text names the failing launch.
            assertEquals(launch[1].toString(), launch[2], current(activity).getClass());
        }

        // The account-linked notice brings the student's new token and id.
        App.db().putString("USER_TOKEN", "");
        App.db().putInt("USER_ID", 0);
        start(new Intent().putExtra("title", "Account Linked and Verified").putExtra("new_token", "token-jane-7")
                .putExtra("applicant_id", "7"));
        assertTrue(current(activity) instanceof HomeDesignForVedFragment);
        assertEquals("token-jane-7", App.db().getString("USER_TOKEN"));
        assertEquals(7, App.db().getInt("USER_ID"));
    }

    // ------------------------------------------------------------------ back key

    @Test
    public void backKeyRoutesAsWritten() throws Exception {
        signIn(7, "token-jane-7");
        // A screen opened from the home goes back to the home.
        start(null);
        // Courses opens from the home and back must return there without finishing.
        cell(2).performClick();
        idle();
        activity.onBackPressed();
        idle();
        assertTrue(current(activity) instanceof HomeDesignForVedFragment);
        assertFalse(activity.isFinishing());
        // On the home, back closes the app.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // On the option home, back finishes and exits.
        start(null);
        activity.findViewById(R.id.home).performClick();
        idle();
        // A status of 0 means System.exit(0) was called; exitStatusOfBack keeps the JVM running.
        assertEquals(Integer.valueOf(0), exitStatusOfBack(activity::onBackPressed));
        assertTrue(activity.isFinishing());

        // A screen opened by a notification goes back to the home through its own onBackPressed.
        for (String title : new String[]{"Payment", "Enrolled To Class", "Visa", "Notice", "Appointment Request"}) {
            start(new Intent().putExtra("title", title));
            activity.onBackPressed();
            idle();
            assertTrue(title, current(activity) instanceof HomeDesignForVedFragment);
        }
        // A screen opened on top of one a notification opened goes back to that one.
        start(new Intent().putExtra("title", "Payment"));
        // The profile opened on top of a notification's payments screen goes back to the payments
        // screen, not the home.
        activity.findViewById(R.id.user_image).performClick();
        idle();
        assertTrue(current(activity) instanceof StudentProfileFragment);
        activity.onBackPressed();
        idle();
        assertTrue(current(activity) instanceof PaymentsFragment);
        // A chat opened by a notification while the app was in the foreground closes the app.
        start(new Intent().putExtra("title", "New message").putExtra("sender_id", "3").putExtra("sender_name", "Staff")
                .putExtra("session_id", "12").putExtra("foreground", true));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // One it has no case for stays.
        start(new Intent().putExtra("title", "Score"));
        activity.onBackPressed();
        idle();
        assertTrue(current(activity) instanceof TestScoresFragment);
        assertFalse(activity.isFinishing());
    }

    /** The homes' own back handlers (MainActivity finishes or exits before calling them) start the launcher. */
    @Test
    public void homesOwnBackHandlingGoesToTheLauncher() {
        start(null);
        // Calls the home fragment's own handler directly, passing over MainActivity's
        // onBackPressed.
        assertEquals(Integer.valueOf(0), exitStatusOfBack((OnBackPressed) current(activity)));
        // After exiting it also started an intent with the home category.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        start(null);
        activity.findViewById(R.id.home).performClick();
        idle();
        assertEquals(Integer.valueOf(0), exitStatusOfBack((OnBackPressed) current(activity)));
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    /** Hands back to the handler and returns the status System.exit was called with (null: not called). */
    @SuppressWarnings("removal")
    private Integer exitStatusOfBack(OnBackPressed handler) {
        // A one-element array, since the anonymous SecurityManager can only write to an
        // effectively final variable.
        final Integer[] status = {null};
        // SecurityManager is deprecated for removal, hence the suppressed warning; the previous
        // one is restored in the finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                // Records the code and throws, so System.exit returns to the caller by exception
                // instead of stopping the JVM.
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            handler.onBackPressed();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        return status[0];
    }

    // ------------------------------------------------------------------ helpers

    private void start(Intent intent) {
        // Sets MainActivity as the target, so the callers' tables can build plain intents from
        // extras alone.
        if (intent != null) intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        activity = launch(MainActivity.class, intent).get();
        // Lets the home's fragments and network answers settle before the test looks at views.
        idle();
    }

    private View cell(int position) throws Exception {
        return laidOut(R.id.categories, position);
    }

    private View feedRow(int position) throws Exception {
        return laidOut(R.id.recyclerViewRV, position);
    }

    /** The row at that position once the list (rebuilt when the home comes back from the back stack) laid it out. */
    private View laidOut(int listId, final int position) throws Exception {
        // Looked up on each call, since the home's lists are rebuilt when it returns from the back
        // stack.
        final RecyclerView list = activity.findViewById(listId);
        // Waits until a holder is bound at that position; a row outside the laid-out range would
        // make this time out.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the in-app page in main_container to load, checks it, and returns its web view. */
    private WebView assertInAppPage(String url, String heading) throws Exception {
        // Runs pending work so the tapped page's fragment is on top before the checks.
        idle();
        assertTrue(current(activity) instanceof KiecWebViewFragment);
        WebView webView = current(activity).getView().findViewById(R.id.kiec_webview);
        // The page is given to the WebView as data with a base URL, so its arrival is seen once
        // such a load is recorded.
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertStripped(webView, url, heading);
        return webView;
    }

    /** The page the server stand-in serves for url, without the parts WebDocuments strips. */
    private static void assertStripped(WebView webView, String url, String heading) {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
        // The recorded base URL must equal the page's URL, and the h1 is compared in lower case on
        // both sides.
        assertEquals(url, page.baseUrl);
        assertTrue(page.data, page.data.toLowerCase().contains("<h1>" + heading.toLowerCase() + "</h1>"));
        for (String part : STRIPPED) assertFalse(part, page.data.contains(part));
    }
}
