package garlelia.com.consultancymanageradmin.Activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;
import com.glide.slider.library.SliderLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ApplicantAPI;
import garlelia.com.consultancymanageradmin.API.NotificationAPI;
import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Adapter.CallBranchListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Appointment.AppoointmentTabFragment;
import garlelia.com.consultancymanageradmin.Branches.Branch;
import garlelia.com.consultancymanageradmin.Branches.BranchList;
import garlelia.com.consultancymanageradmin.Branches.BranchesFragment;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.Chat.ChatFragment;
import garlelia.com.consultancymanageradmin.Chat.ChatListFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.AbroadStudyFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.RightPath.RightPathProfileFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.UserVerification.UserVerificationFragment;
import garlelia.com.consultancymanageradmin.EventBus.MessageNotification;
import garlelia.com.consultancymanageradmin.EventBus.UserLogInLogOutEvent;
import garlelia.com.consultancymanageradmin.EventBus.UserMergeEvent;
import garlelia.com.consultancymanageradmin.EventBus.UserVerifiedEvent;
import garlelia.com.consultancymanageradmin.FileTransfer.FileTransferFragment;
import garlelia.com.consultancymanageradmin.Generic.FlavorInfo;
import garlelia.com.consultancymanageradmin.Generic.GetNewToken;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Grace.BookHomeTuitionFragment;
import garlelia.com.consultancymanageradmin.KIECWebView.KiecWebViewFragment;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.Model.Applicant.ApplicantResponse;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameListResponse;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.Notice.NoticeTabFragment;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.RightPathWebView.WebViewFragment;
import garlelia.com.consultancymanageradmin.RoyalEducation.REHomeFragment;
import garlelia.com.consultancymanageradmin.RoyalEducation.REMainFragment;
import garlelia.com.consultancymanageradmin.Settings.SettingsFragment;
import garlelia.com.consultancymanageradmin.StudentProfile.EditProfileFragment;
import garlelia.com.consultancymanageradmin.StudentProfile.StudentProfileFragment;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesignForKangarooFragment;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesignForVedFragment;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingRequestFragment;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingResponseFragment;
import garlelia.com.consultancymanageradmin.fragments.ChangePasswordFragment;
import garlelia.com.consultancymanageradmin.fragments.ClassesInfoFragment;
import garlelia.com.consultancymanageradmin.fragments.PaymentsFragment;
import garlelia.com.consultancymanageradmin.fragments.TestDatesFragment;
import garlelia.com.consultancymanageradmin.fragments.TestScoresFragment;
import garlelia.com.consultancymanageradmin.option.HomeDesignForOptionFragment;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.nav_drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    ImageView user_image;
    private TextView user_name;
    private TextView login_text;
    private ImageView navBg;

    RelativeLayout relativeLayout;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private SliderLayout sliderLayout;

    private MenuItem home, profile, logout, video, changePasswordMenu;
    private MenuItem message, notice, appointment, uploadFile, trackVisa;
    private MenuItem abroad, gallery, destinations, newsEvents;
    private MenuItem training_courses, events, branches, bookHomeTuition;
    private MenuItem university, verify_user, settings;
    private ImageView userProfilePic;
    private CircleImageView userImage;
    private TextView txtUsername;
    private ImageView verifiedStatusImage;
    private TextView txtUserEmail;
    private String news_url = "";
    private String destination_url = "";
    private String training_url = "";
    private String university_url = "";
    private String events_url = "";

    private View navView;

    public boolean isLoggedIn = false;
    boolean fromAppointment = false;
    private Bundle bundle = new Bundle();
    private String title;
    private String branchName = "";
    List<Branch> branchList = new ArrayList<>();

    private Boolean dialogShown = false;

    public static TextView chatNotificationTV;

    public String phoneNo = "";
    public Data clientDetail;
    private String[] flavorInfo;
    public String phone;
    private boolean fromNotificationTap = false;
    private boolean is_from_foreground;
    private boolean fromVerificationSuccessEvent = false;
    private boolean openEditProfileFragment = false;
    private int unread_count;

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserMergeEvent(UserMergeEvent event) {
        setUpData(event.name, event.email);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifiedEvent(UserVerifiedEvent event) {
        if (verify_user != null) {
            verify_user.setVisible(false);
        }
        if (verifiedStatusImage != null) {
            verifiedStatusImage.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageNotification(MessageNotification notification) {
        callAPIForMessage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            // only the keys are logged, the values may hold tokens
            for (String key : getIntent().getExtras().keySet()) {
                Log.d("banana", "Key: " + key);

            }
        }
        isLoggedIn = App.db().getBoolean("USER_LOGGED_IN");
        flavorInfo = FlavorInfo.giveMeSelectBranchDetail();
        dialogShown = App.db().getBoolean("DIALOG_SHOWN");
        clientDetail = App.db().getObject("CLIENT_DETAIL", Data.class);
        user_image = mToolbar.findViewById(R.id.user_image);
        user_name = mToolbar.findViewById(R.id.user_name_toolbar);
        login_text = mToolbar.findViewById(R.id.login_text);
        relativeLayout = mToolbar.findViewById(R.id.user);

        setUpActionBarOption();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        init();

        setData();
        setNewToolbar();
        setVedWhiteToolbar();
        if (Utilities.isClient("schoolabroad")) {
            getSupportActionBar().setTitle(R.string.app_name);
        }
        checkAppRelease();
    }

    private void setVedWhiteToolbar() {
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        findViewById(R.id.ved_logo).setVisibility(View.VISIBLE);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        login_text.setTextColor(getResources().getColor(R.color.colorPrimary));
        user_name.setTextColor(getResources().getColor(R.color.colorPrimary));
        if (isLoggedIn) {
            user_name.setVisibility(View.VISIBLE);
            login_text.setVisibility(View.GONE);
            setData();
        } else {
            user_name.setVisibility(View.GONE);
            login_text.setVisibility(View.VISIBLE);
        }
        login_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        });
        user_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoggedIn) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new StudentProfileFragment()).addToBackStack(null).commit();
                } else {
                    sendToLogInActivity();
                }
            }
        });
    }

    private void setNewToolbar() {
        if (isLoggedIn) {
            user_name.setVisibility(View.VISIBLE);
            login_text.setVisibility(View.GONE);
            setData();
        } else {
            user_name.setVisibility(View.GONE);
            login_text.setVisibility(View.VISIBLE);
        }
        login_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendToLogInActivity();
            }
        });
        user_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoggedIn) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new StudentProfileFragment()).addToBackStack(null).commit();
                } else {
                    sendToLogInActivity();
                }
            }
        });
    }

    private void setData() {
        if (isLoggedIn) {
            if (Utilities.isConnectionAvailable(MainActivity.this)) {
                fetchApplicantInfo();
            } else {
                try {
                    Applicant applicant = App.db().getObject("APPLICANT_INFO", Applicant.class);
                    setUpData(applicant.name, applicant.email);
                } catch (Exception e) {

                }
            }

        }
    }

    private void fetchApplicantInfo() {
        App.newClientRetrofit().create(ApplicantAPI.class).getApplicantInfo(App.db().getInt("USER_ID")).enqueue(new Callback<ApplicantResponse>() {
            @Override
            public void onResponse(Call<ApplicantResponse> call, Response<ApplicantResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().success) {
                            if (response.body().data != null) {
                                Applicant applicant = response.body().data;
                                App.db().putObject("APPLICANT_INFO", applicant);
                                try {
                                    int isVerified = 0;
                                    if (applicant.is_app_verified)
                                        isVerified = 1;
                                    //get new token and update...
                                    else
                                        GetNewToken.getNewTokenAPI();
                                    App.db().putInt("IS_VERIFIED", isVerified);
                                    setUpData(applicant.name, applicant.email);
                                    if (applicant.profile_image != null)
                                        Glide.with(MainActivity.this).load(applicant.profile_image).into(user_image);
                                    else
                                        Glide.with(MainActivity.this).load(R.drawable.user).into(user_image);
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ApplicantResponse> call, Throwable t) {

            }
        });
    }

    private void setUpNavigationDrawer() {
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.vendor.example/"));
                startActivity(i);
            }
        });
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, mToolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        //nav view - the header is inflated
        navView = navigationView.inflateHeaderView(R.layout.nav_header_layout);


        navBg = navView.findViewById(R.id.nav_background);
        sliderLayout = navBg.findViewById(R.id.banner);


        txtUsername = navView.findViewById(R.id.user_name);
        verifiedStatusImage = navView.findViewById(R.id.verified);

        txtUserEmail = navView.findViewById(R.id.user_email);
        userProfilePic = navView.findViewById(R.id.userImage);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        };

        txtUsername.setOnClickListener(onClickListener);
        txtUserEmail.setOnClickListener(onClickListener);
        userImage = navView.findViewById(R.id.icon);
        Log.d("tracer", "init: device token present " + !App.db().getString("DEVICE_TOKEN").isEmpty());
        //put menu to the nav view and look up its items
        navigationView.inflateMenu(R.menu.nav_menu_student);
        navigationView.setNavigationItemSelectedListener(this);
        Menu menu = navigationView.getMenu();
        //Home Page
        home = menu.findItem(R.id.home);
        //profile update
        profile = menu.findItem(R.id.profile);
        message = menu.findItem(R.id.chat);
        notice = menu.findItem(R.id.notice);
        appointment = menu.findItem(R.id.appointment);
        uploadFile = menu.findItem(R.id.file_transfer);
        trackVisa = menu.findItem(R.id.visa_tracking);
        video = menu.findItem(R.id.video);
        university = menu.findItem(R.id.university);
        logout = menu.findItem(R.id.logout);
        abroad = menu.findItem(R.id.abroad_study);
        destinations = menu.findItem(R.id.destinations);
        newsEvents = menu.findItem(R.id.newsandevents);
        training_courses = menu.findItem(R.id.training_courses);
        events = menu.findItem(R.id.events);
        branches = menu.findItem(R.id.branches);
        verify_user = menu.findItem(R.id.verify_user);
        gallery = menu.findItem(R.id.gallery);
        settings = menu.findItem(R.id.settings);
        bookHomeTuition = menu.findItem(R.id.bookHomeTuition);
        changePasswordMenu = (menu.findItem(R.id.changePasswordMenu));

        branches.setTitle(flavorInfo[3]);
        showNavigationMenuBasedOnFlavors(destinations, newsEvents, events, training_courses, branches, settings, bookHomeTuition);

        if (!isLoggedIn) {
            logout.setVisible(false);
        } else {
            if (Utilities.isAppVerified()) {

                verifiedStatusImage.setVisibility(View.VISIBLE);

            }
            logout.setVisible(true);
        }

        video.setVisible(false);
        university.setVisible(false);
        abroad.setVisible(false);

    }

    private void setUpActionBar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.app_name);
        }

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                Fragment current = getSupportFragmentManager().findFragmentById(R.id.main_container);


                if ((current instanceof REHomeFragment) || (current instanceof HomeDesign2Fragment) || (current instanceof HomeDesignForKangarooFragment)) {
                    hideHomeUpEnabled();
                    return;
                }


                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

                    if ((current instanceof REMainFragment) || (current instanceof HomeDesignForKangarooFragment) ||
                            (current instanceof HomeDesign2Fragment)) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        hideHomeUpEnabled();

                    } else {
                        if (getSupportActionBar() != null)
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });
                    }
                } else {
                    hideHomeUpEnabled();
                }
            }
        });

    }

    private void setUpActionBarOption() {
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            relativeLayout.setVisibility(View.VISIBLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                Fragment current = getSupportFragmentManager().findFragmentById(R.id.main_container);


                if ((current instanceof HomeDesignForOptionFragment) || (current instanceof HomeDesignForVedFragment)) {
                    hideHomeUpEnabledOption();
                    return;
                }


                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

                    if ((current instanceof HomeDesignForOptionFragment) || (current instanceof HomeDesignForVedFragment)) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        hideHomeUpEnabledOption();

                    } else {
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            relativeLayout.setVisibility(View.GONE);
                        }

                        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });
                    }
                } else {
                    hideHomeUpEnabledOption();
                }
            }
        });

    }

    private void hideHomeUpEnabledOption() {
        getSupportActionBar().setTitle("");
        relativeLayout.setVisibility(View.VISIBLE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void hideHomeUpEnabled() {
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        actionBarDrawerToggle.syncState();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    private void init() {
        if (getIntent().getExtras() != null) {
            boolean isComingFromNotification = getIntent().getExtras().containsKey("OPEN_PROFILE_FRAGMENT");
            boolean verifiedSuccessFully = getIntent().getExtras().containsKey("FROM_VERIFICATION_SUCCESS");
            boolean isComingFromMerge = getIntent().getExtras().containsKey("title");
            is_from_foreground = getIntent().getExtras().getBoolean("foreground");
            Log.d("naa", "init: " + isComingFromMerge);
            if (isComingFromNotification) {
                openEditProfileFragment = getIntent().getExtras().getBoolean("OPEN_PROFILE_FRAGMENT", false);
                if (openEditProfileFragment)
                    openUpdateProfileFragment();
            } else if (verifiedSuccessFully) {
                fromVerificationSuccessEvent = getIntent().getBooleanExtra("FROM_VERIFICATION_SUCCESS", false);
                if (fromVerificationSuccessEvent) {
                    EventBus.getDefault().post(new UserVerifiedEvent());
                    defaultLauncher(video, abroad, university, navBg);
                }
            } else if (isComingFromMerge) {
                try {
                    title = "" + getIntent().getExtras().getString("title");
                    Log.d("tracer", "init: " + title.toLowerCase() + "data" + getIntent().getExtras().get("data"));
                    if (title.toLowerCase().contains("new message")) {
                        int sender_id = Integer.parseInt(getIntent().getExtras().getString("sender_id"));
                        String sender_name = getIntent().getExtras().getString("sender_name");
                        String session_id = getIntent().getExtras().getString("session_id");
                        ChatFragment chatFragment = new ChatFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("USER_ID", sender_id);
                        bundle.putString("SESSION_ID", session_id);
                        bundle.putString("NAME", sender_name);
                        bundle.putString("from", "notification");
                        chatFragment.setArguments(bundle);
                        loadFragment(chatFragment);
                    } else if (title.toLowerCase().contains("appointment request")) {
                        loadFragment(new AppoointmentTabFragment());
                    } else if (title.toLowerCase().contains("notice")) {
                        loadFragment(new NoticeTabFragment());
                    } else if (title.contains("Account Linked and Verified")) {
                        App.db().putString("USER_TOKEN", getIntent().getExtras().getString("new_token"));
                        App.db().putInt("USER_ID", Integer.parseInt(getIntent().getExtras().getString("applicant_id")));
                        if (verify_user != null) verify_user.setVisible(false);
                        if (verifiedStatusImage != null) verifiedStatusImage.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new UserVerifiedEvent());
                        GetNewToken.fetchApplicantInfo();
                        defaultLauncher(video, abroad, university, navBg);
                    } else if (title.toLowerCase().contains("payment")) {
                        loadFragment(new PaymentsFragment());
                    } else if (title.contains("Enrolled To Class")) {
                        loadFragment(new ClassesInfoFragment());
                    } else if (title.contains("Visa")) {
                        openvisaTrackingFragment();
                    } else if (title.toLowerCase().contains("score")) {
                        loadFragment(new TestScoresFragment());
                    } else if (title.toLowerCase().contains("date")) {
                        loadFragment(new TestDatesFragment());
                    } else {
                        defaultLauncher(video, abroad, university, navBg);
                    }
                } catch (Exception e) {
                    defaultLauncher(video, abroad, university, navBg);
                }
            } else {
                defaultLauncher(video, abroad, university, navBg);
            }
            fromAppointment = getIntent().getBooleanExtra("fromAppointment", false);
        } else {
            defaultLauncher(video, abroad, university, navBg);
        }
        if (isLoggedIn)
            sendDeviceToken(false);
    }

    private void callAPIForMessage() {
        App.newClientRetrofit().create(StaffMessageAPI.class).getStaffNameList(App.db().getInt("USER_ID")).enqueue(new Callback<StaffNameListResponse>() {
            @Override
            public void onResponse(Call<StaffNameListResponse> call, Response<StaffNameListResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().data != null) {
                            try {
                                List<StaffNameList> data = response.body().data;
                                unread_count = 0;
                                for (StaffNameList staffNameList : data) {
                                    if (staffNameList.session != null)
                                        if (staffNameList.session.unreadCount > 0)
                                            unread_count++;
                                }
                                chatNotificationTV.setText(String.valueOf(unread_count));
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffNameListResponse> call, Throwable t) {

            }
        });
    }

    private void openUpdateProfileFragment() {
        /**
         * Opens the edit profile fragment
         */

        getSupportFragmentManager().beginTransaction().replace(
                R.id.main_container,
                new EditProfileFragment()).commit();
    }

    private void loadFragment(Fragment f) {
        fromNotificationTap = true;
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, f).commit();
    }

    private void openvisaTrackingFragment() {
        Bundle bundle = new Bundle();
        Fragment fragment = new VisaTrackingResponseFragment();
        bundle.putBoolean("DIRECT_VISA_TRACK", true);
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }

    private void setUpData(String name, String email) {

        user_name.setText("Hello," + name);

    }

    private void showNavigationMenuBasedOnFlavors(MenuItem destinations, MenuItem newsEvents, MenuItem events, MenuItem training_courses, MenuItem branches, MenuItem settings, MenuItem bookHomeTuition) {
        // menu items shown for the built flavor
        switch (BuildConfig.FLAVOR) {
            case "ved":
                training_courses.setVisible(true);
                destinations.setVisible(true);
                break;
        }

    }

    private void defaultLauncher(MenuItem video, MenuItem abroad, MenuItem university, ImageView logo) {
        switch (BuildConfig.FLAVOR) {
            case "ved":
                phoneNo = "+15550100000";
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesignForVedFragment()).commit();
                break;
        }
    }

    private String getClientPhone(String phone) {
        if (clientDetail != null)
            if (clientDetail.client.detail.phone != null)
                phone = clientDetail.client.detail.phone;
        return phone;
    }


    private void showSelectBranchDialog() {

        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(flavorInfo[0])
                .customView(R.layout.dialog_select_branch_cambridge, true)
                .canceledOnTouchOutside(false)
                .show();

        final Spinner spinner = (Spinner) dialog.findViewById(R.id.selectBranchSpinner);
        final FancyButton btnOk = (FancyButton) dialog.findViewById(R.id.btnOk);

        branchList.add(0, new Branch(flavorInfo[1]));
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.layout_spinner_item, branchList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Branch branch = (Branch) parent.getItemAtPosition(position);
                if (position != 0) {
                    App.db().putObject("BRANCH", branch);
                    branchName = branch.name;
                } else {
                    branchName = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (branchName.isEmpty()) {
                    TextView errorText = (TextView) spinner.getSelectedView();
                    errorText.setError("");
                    errorText.setTextColor(Color.RED);//just to highlight that this is an error
                    errorText.setText("Please select one of the branch");
                } else {
                    dialog.dismiss();
                    refresh();
                    App.db().putBoolean("BRANCH_SELECTED", true);

                }
            }
        });

    }


    private void sendDeviceToken(final Boolean isLoggedOut) {
        App.consultancyRetrofit().create(NotificationAPI.class).sendDeviceToken(App.db().getString("DEVICE_TOKEN")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("token", "init: device token sent");
                    if (isLoggedOut) {
                        App.db().putBoolean("USER_LOGGED_IN", false);
                        App.db().clear();
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                    }
                } else {
                    try {
                        Log.d("client", "onResponse: error" + response.errorBody().string());
                    } catch (Exception e) {

                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("client", "onResponse: failure" + t);
            }
        });
    }

    private void checkAppRelease() {
        AppUpdaterUtils appUpdaterUtils = new AppUpdaterUtils(MainActivity.this).setUpdateFrom(UpdateFrom.GOOGLE_PLAY).withListener(new AppUpdaterUtils.UpdateListener() {

            @Override
            public void onSuccess(Update update, Boolean isUpdateAvailable) {

                Log.d("Latest Version", update.getLatestVersion());

                Log.d("available", isUpdateAvailable + "");

                App.db().putString("VERSION", update.getLatestVersion());

                if (isUpdateAvailable && !App.db().getBoolean("NOT_INTERESTED")) {
                    App.db().putString("VERSION", update.getLatestVersion());
                    showUpdateDialog();
                }
            }

            @Override

            public void onFailed(AppUpdaterError error) {

                Log.d("AppUpdater Error", "Something went wrong");

            }
        });

        appUpdaterUtils.start();

    }

    private void showUpdateDialog() {

        AppUpdater appUpdater = new AppUpdater(MainActivity.this)
                .setContentOnUpdateAvailable("New update is available on Play Store.")
                .setButtonUpdate("Update now?")
                .setButtonUpdateClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppStore();
                    }
                })
                .setButtonDismiss("Maybe later")
                .setButtonDismissClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setButtonDoNotShowAgain("Huh, not interested")
                .setButtonDoNotShowAgainClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        App.db().putBoolean("NOT_INTERESTED", true);
                    }
                })
                .setCancelable(false)
                .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
                .setDisplay(Display.DIALOG)
                .showAppUpdated(true);
        appUpdater.start();
    }

    private void openAppStore() {
        final String packageName = getPackageName();
        try {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

        } catch (ActivityNotFoundException anfe) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));

        }

    }

    //chat and call menu items

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_menu, menu);
        final MenuItem chatMenuItem = menu.findItem(R.id.chat);
        final MenuItem callMenuItem = menu.findItem(R.id.call);

        final MenuItem chat_notification_menu = menu.findItem(R.id.menu_chat_notification);
        chat_notification_menu.setVisible(true);
        callMenuItem.setVisible(false);
        View actionView = MenuItemCompat.getActionView(chat_notification_menu);
        chatNotificationTV = actionView.findViewById(R.id.notification_count_tv);
        chatNotificationTV.setText(String.valueOf(unread_count));
        if (isLoggedIn) {
            chatNotificationTV.setVisibility(View.VISIBLE);
            chatMenuItem.setVisible(false);
        } else {
            chatNotificationTV.setVisibility(View.INVISIBLE);
            chatMenuItem.setVisible(false);
        }

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(chat_notification_menu);
            }
        });
        setTintDrawable(chatMenuItem.getIcon(), getResources().getColor(R.color.white));
        setTintDrawable(callMenuItem.getIcon(), getResources().getColor(R.color.white));

        return super.onCreateOptionsMenu(menu);
    }


    public static Drawable setTintDrawable(Drawable drawable, int color) {
        drawable.clearColorFilter();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        drawable.invalidateSelf();
        Drawable wrapper = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapper, color);
        return wrapper;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.call:
                switch (BuildConfig.FLAVOR) {
                    default:
                        Utilities.makeCall(getApplicationContext(), phoneNo);
                        break;
                }

                break;
            case R.id.chat:
                goToChat();
                break;
            case R.id.menu_chat_notification:
                if (isLoggedIn)
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new ChatListFragment())
                            .addToBackStack(null).commit();
                else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

        }
        return true;
    }

    private void goToChat() {
        if (isLoggedIn)
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new ChatListFragment())
                    .addToBackStack(null).commit();
        else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void showPrepareIELTSDialog() {
        if (!dialogShown) {
            final MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                    .title(R.string.prepare)
                    .content(R.string.dialog_content)
                    .positiveText(R.string.call_us)
                    .negativeText(R.string.dont_show)
                    .canceledOnTouchOutside(false)
                    .positiveColor(getResources().getColor(R.color.colorBlue))
                    .negativeColor(getResources().getColor(R.color.red))
                    .show();
            materialDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utilities.makeCall(getApplicationContext(), phoneNo);
                    materialDialog.dismiss();
                }
            });
            materialDialog.getActionButton(DialogAction.NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    materialDialog.dismiss();
                }
            });
            App.db().putBoolean("DIALOG_SHOWN", true);
            materialDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
            materialDialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false);
        }
    }

    private void showBranchesDialog() {
        new MaterialDialog.Builder(this)
                .title("Branches")
                .adapter(new CallBranchListAdapter(new BranchList().getGraceBranches(), this), new LinearLayoutManager(this))
                .show();
    }


    private void sendToLogInActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    private void userMenuSelector(MenuItem item) {
        App.hideKeyboard(MainActivity.this);
        switch (item.getItemId()) {
            case R.id.home:
                if (Utilities.isClient("schoolabroad")) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesignForOptionFragment()).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesignForVedFragment()).commit();
                }
                break;
            case R.id.bookHomeTuition:
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new BookHomeTuitionFragment()).addToBackStack(null).commit();
                break;
            case R.id.profile:
                if (isLoggedIn)
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new StudentProfileFragment()).addToBackStack(null).commit();
                else
                    sendToLogInActivity();
                break;
            case R.id.gallery:
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new GalleryFragment()).addToBackStack(null).commit();
                break;
            case R.id.chat:
                if (isLoggedIn)
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new ChatListFragment()).addToBackStack(null).commit();
                else
                    sendToLogInActivity();
                break;
            case R.id.logout:
                logoutFromApp();
                break;
            case R.id.notice:
                if (isLoggedIn)
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new NoticeTabFragment()).addToBackStack(null).commit();
                else
                    sendToLogInActivity();
                break;

            case R.id.abroad_study:
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new AbroadStudyFragment()).addToBackStack(null).commit();
                break;
            case R.id.appointment:
                if (isLoggedIn)
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new AppoointmentTabFragment()).addToBackStack(null).commit();
                else
                    sendToLogInActivity();
                break;
            case R.id.training_courses:
                bundle.putString("WEB_URL", training_url);
                bundle.putString("TITLE", "Test Preparation");
                callKIECWebView(bundle);
                break;
            case R.id.verify_user:
                if (isLoggedIn)
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new UserVerificationFragment()).addToBackStack(null).commit();
                else
                    sendToLogInActivity();
                break;

            case R.id.branches:
                Bundle branchBundle=new Bundle();
                branchBundle.putString("WEB_URL",news_url);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new BranchesFragment()).addToBackStack(null).commit();
                break;
            case R.id.settings:
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new SettingsFragment()).addToBackStack(null).commit();
                break;
            case R.id.visa_tracking:
                Fragment fragment;
                if (App.db().getBoolean("USER_LOGGED_IN")) {
                    if ((App.db().getBoolean("VISA_TRACKED")) || (App.db().getInt("IS_VERIFIED") == 1)) {
                        fragment = new VisaTrackingResponseFragment();
                        bundle.putBoolean("DIRECT_VISA_TRACK", true);
                    } else
                        fragment = new VisaTrackingRequestFragment();
                } else
                    fragment = new VisaTrackingRequestFragment();
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
                break;
            case R.id.file_transfer:
                if (isLoggedIn)

                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new FileTransferFragment()).addToBackStack(null).commit();
                else
                    sendToLogInActivity();
                break;
            case R.id.events:
                bundle.putString("TITLE", "Events");
                bundle.putString("WEB_URL", events_url);
                callKIECWebView(bundle);
                break;
            case R.id.destinations:
                bundle.putString("WEB_URL", destination_url);
                bundle.putString("TITLE", "Destinations");
                callKIECWebView(bundle);
                break;
            case R.id.changePasswordMenu:
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new ChangePasswordFragment()).addToBackStack(null).commit();
                break;

            case R.id.university:
                bundle.putString("TITLE", "Universities");
                bundle.putString("WEB_URL", university_url);
                callKIECWebView(bundle);
                break;
            case R.id.newsandevents:
                Bundle aec_bundle = new Bundle();
                aec_bundle.putString("WEB_URL", news_url);
                callKIECWebView(aec_bundle);
                break;


        }
        drawerLayout.closeDrawers();
    }

    private void logoutFromApp() {
        App.db().putString("DEVICE_TOKEN", "");

        sendDeviceToken(true);
        EventBus.getDefault().post(new UserLogInLogOutEvent());
    }

    private void callRightPathWebView(Bundle bundle) {
        Fragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                fragment).addToBackStack(null).commit();
    }

    private void callKIECWebView(Bundle bundle) {
        Fragment fragment = new KiecWebViewFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                fragment).addToBackStack(null).commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        userMenuSelector(item);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    public void refresh() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        callAPIForMessage();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if ((fragment instanceof REMainFragment) || (fragment instanceof HomeDesign2Fragment) ||
                (fragment instanceof HomeDesignForKangarooFragment) || (fragment instanceof HomeDesignForOptionFragment)) {
            finish();
            System.exit(0);
        }
        if (Utilities.isUserLoggedin()) {
            if (fragment instanceof REHomeFragment) {
                ((REHomeFragment) fragment).onBackPressed();
            }
            if (fragment instanceof HomeDesign2Fragment) {
                ((HomeDesign2Fragment) fragment).onBackPressed();
            }
            if (fragment instanceof HomeDesignForKangarooFragment) {
                ((HomeDesignForKangarooFragment) fragment).onBackPressed();
            }
            if (fragment instanceof HomeDesignForOptionFragment) {
                ((HomeDesignForOptionFragment) fragment).onBackPressed();
            }
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (fromNotificationTap) {
                if (fragment instanceof ChatFragment) {
                    if (is_from_foreground) {
                        finish();
                    } else
                        ((ChatFragment) fragment).onBackPressed();
                } else if (fragment instanceof PaymentsFragment) {
                    ((PaymentsFragment) fragment).onBackPressed();
                } else if (fragment instanceof ClassesInfoFragment) {
                    ((ClassesInfoFragment) fragment).onBackPressed();
                } else if (fragment instanceof VisaTrackingResponseFragment) {
                    ((VisaTrackingResponseFragment) fragment).onBackPressed();
                } else if (fragment instanceof NoticeTabFragment) {
                    ((NoticeTabFragment) fragment).onBackPressed();
                }else if (fragment instanceof AppoointmentTabFragment) {
                    ((AppoointmentTabFragment) fragment).onBackPressed();
                }
            } else if (fragment instanceof RightPathProfileFragment) {
                ((RightPathProfileFragment) fragment).onBackPressed();
            } else if (fragment instanceof HomeDesign2Fragment) {
                ((HomeDesign2Fragment) fragment).onBackPressed();
            } else if (fragment instanceof REHomeFragment) {
                ((REHomeFragment) fragment).onBackPressed();
            } else if (fragment instanceof HomeDesignForKangarooFragment) {
                ((HomeDesignForKangarooFragment) fragment).onBackPressed();
            } else
                super.onBackPressed();
        }
    }
}
