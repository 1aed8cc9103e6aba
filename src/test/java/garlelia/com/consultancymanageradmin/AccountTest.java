/*
 * Robolectric tests of the account flow, driven through MainActivity and LoginActivity on SDK 35
 * with native graphics. Each test starts from a reset Stubs state and ends by closing its
 * activities. Results are read from the App.db() store, from the views and from the device tokens
 * that Stubs records. Server answers arrive asynchronously, so the checks poll with waitFor
 * instead of asserting right after a click. startSignedIn seeds a session and a device token
 * before MainActivity is launched.
 */
package garlelia.com.consultancymanageradmin;

import static garlelia.com.consultancymanageradmin.TestSupport.current;
import static garlelia.com.consultancymanageradmin.TestSupport.endActivities;
import static garlelia.com.consultancymanageradmin.TestSupport.idle;
import static garlelia.com.consultancymanageradmin.TestSupport.launch;
import static garlelia.com.consultancymanageradmin.TestSupport.signIn;
import static garlelia.com.consultancymanageradmin.TestSupport.text;
import static garlelia.com.consultancymanageradmin.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;

import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.StudentProfile.EditProfileFragment;
import garlelia.com.consultancymanageradmin.StudentProfile.StudentProfileFragment;
import garlelia.com.consultancymanageradmin.fragments.ChangePasswordFragment;
import stubserver.Stubs;

/** Sign in, the greeting, the profile and log out, from MainActivity on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    @Before
    public void setUp() {
        // Resets Stubs so state recorded in one test cannot leak into the next.
        Stubs.reset();
    }

    @After
    public void tearDown() {
        // Closes the launched activities so none stays alive into the next test.
        endActivities();
    }

    @Test
    public void loginChecksOpenSignInWhichRefusesEmptyFieldAndWrongPasswordThenStoresTheSession() throws Exception {
        // With no session, the toolbar picture, the profile tab and the login text are each
        // expected to start LoginActivity instead of their own screens.
        MainActivity main = launch(MainActivity.class, null).get();
        main.findViewById(R.id.user_image).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // caused by the action just before it.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.profile);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.login_text).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The intent sent by the login text is used to launch LoginActivity, as the app itself
        // would.
        final LoginActivity login = launch(LoginActivity.class, intent).get();
        EditText email = login.findViewById(R.id.login_email);
        EditText password = login.findViewById(R.id.login_password);
        final TextView error = login.findViewById(R.id.login_error);

        email.setText("jane@student.example");
        // The password is still empty, so this click must put an error on the password field.
        login.findViewById(R.id.login_button).performClick();
        assertNotNull(password.getError());

        password.setText("wrong");
        login.findViewById(R.id.login_button).performClick();
        // The refusal comes back asynchronously, so waitFor polls until the error view is shown.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return error.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("These credentials do not match our records.", error.getText().toString());
        // A refused sign-in must leave the store signed out.
        assertTrue(!App.db().getBoolean("USER_LOGGED_IN"));

        // With the right password, LoginActivity is expected to finish and start MainActivity.
        password.setText("secret123");
        login.findViewById(R.id.login_button).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        });
        Intent back = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Success stores the login flag, user id 7 and the name from the sign-in answer.
        assertTrue(App.db().getBoolean("USER_LOGGED_IN"));
        assertEquals(7, App.db().getInt("USER_ID"));
        assertEquals("Jane Doe", App.db().getString("USER_NAME"));
        // the new token is the server's: the applicant info is served for it
        assertNotEquals("", App.db().getString("USER_TOKEN"));
        // The greeting is "Hello," joined to the name with no space, so the check must match that
        // text exactly.
        final TextView greeting = launch(MainActivity.class, back).get().findViewById(R.id.user_name_toolbar);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return greeting.getText().toString().equals("Hello,Jane Doe");
            }
        });
    }

    @Test
    public void signedInMainGreetsShowsPictureStoresInfoAndSendsDeviceToken() throws Exception {
        // Starts already signed in as user 7. One wait covers the greeting, the loaded picture and
        // the device-token registration, since each finishes asynchronously.
        MainActivity main = startSignedIn(7, "token-jane-7");
        final TextView greeting = main.findViewById(R.id.user_name_toolbar);
        final ImageView picture = main.findViewById(R.id.user_image);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // profile-7.png is #00838F
                return greeting.getText().toString().equals("Hello,Jane Doe") && picture.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(10, 10) == 0xFF00838F
                        && "device-7".equals(Stubs.deviceToken(7));
            }
        });
        // When signed in, the greeting is shown and the login text is hidden.
        assertEquals(View.VISIBLE, greeting.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.login_text).getVisibility());
        // The applicant fetched for token-jane-7 is stored whole; a verified applicant sets
        // IS_VERIFIED to 1 and keeps its seeded token.
        assertEquals("VED-0007", App.db().getObject("APPLICANT_INFO", Applicant.class).student_id);
        assertEquals(1, App.db().getInt("IS_VERIFIED"));
        assertEquals("token-jane-7", App.db().getString("USER_TOKEN"));
    }

    @Test
    public void unverifiedApplicantIsStoredUnverifiedAndGetsANewToken() throws Exception {
        // User 8 is served as unverified; the wait ends once the info is stored and the token
        // differs from the seeded one.
        startSignedIn(8, "token-ram-8");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return App.db().getObject("APPLICANT_INFO", Applicant.class) != null
                        && !App.db().getString("USER_TOKEN").equals("token-ram-8");
            }
        });
        // An unverified applicant stores IS_VERIFIED as 0.
        assertEquals(0, App.db().getInt("IS_VERIFIED"));
    }

    @Test
    public void profileFromToolbarPictureAndBottomNavigationOpensEditAndChangePassword() throws Exception {
        final MainActivity main = startSignedIn(7, "token-jane-7");
        // Waits for the applicant info, because the profile screen reads it from the store when
        // its view is created.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return App.db().getObject("APPLICANT_INFO", Applicant.class) != null;
            }
        });
        // The signed-in toolbar picture opens StudentProfileFragment; idle is called so the
        // transaction has run before current(main) is read.
        main.findViewById(R.id.user_image).performClick();
        idle();
        View profile = current(main).getView();
        assertTrue(current(main) instanceof StudentProfileFragment);
        assertEquals("Jane Doe", text(profile, R.id.profile_name));
        assertEquals("VED-0007", text(profile, R.id.student_id));
        assertEquals("Australia", text(profile, R.id.interested_country));
        assertEquals("Facebook", text(profile, R.id.reference));

        // Edit and change-password each add a back-stack entry, so one pop returns to the profile.
        profile.findViewById(R.id.txtEditProfile).performClick();
        idle();
        assertTrue(current(main) instanceof EditProfileFragment);
        main.getSupportFragmentManager().popBackStackImmediate();
        current(main).getView().findViewById(R.id.txtChangePassword).performClick();
        idle();
        assertTrue(current(main) instanceof ChangePasswordFragment);

        // The first pop leaves change-password; the second pops one more entry before the profile
        // tab is used to reach the profile a second way.
        main.getSupportFragmentManager().popBackStackImmediate();
        main.getSupportFragmentManager().popBackStackImmediate();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.profile);
        idle();
        assertTrue(current(main) instanceof StudentProfileFragment);
    }

    @Test
    public void logOutClearsAndSendsDeviceTokenClearsStoreAndOpensLogin() throws Exception {
        // Waits until the device token is registered and the info is stored, so logout has both to
        // clear.
        final MainActivity main = startSignedIn(7, "token-jane-7");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "device-7".equals(Stubs.deviceToken(7)) && App.db().getObject("APPLICANT_INFO", Applicant.class) != null;
            }
        });
        main.findViewById(R.id.user_image).performClick();
        idle();
        // The profile's log-out card goes through MainActivity's drawer handler; the wait ends
        // when MainActivity finishes.
        current(main).getView().findViewById(R.id.log_out).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return main.isFinishing();
            }
        });
        // Logout starts LoginActivity, sets the recorded device token to empty, and clears the
        // login flag, the token and the applicant info.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", Stubs.deviceToken(7));
        assertTrue(!App.db().getBoolean("USER_LOGGED_IN"));
        assertEquals("", App.db().getString("USER_TOKEN"));
        assertEquals(null, App.db().getObject("APPLICANT_INFO", Applicant.class));
    }

    /** MainActivity as a signed-in applicant, with a device token in the store. */
    private static MainActivity startSignedIn(int id, String token) {
        // signIn seeds the store with a session for this id and token.
        signIn(id, token);
        // The device token is set before launch, so MainActivity can send it; id 7 gives
        // "device-7", the value the token checks expect.
        App.db().putString("DEVICE_TOKEN", "device-" + id);
        return launch(MainActivity.class, null).get();
    }
}
