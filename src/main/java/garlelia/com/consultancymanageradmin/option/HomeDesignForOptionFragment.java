/*
 * Builds the consultancy home screen for the current build flavor. onCreateView binds the views
 * and fills a three-column category grid and a flavor-specific list of home sections. It then sets
 * per-flavor contact values (phone, email, map uri, messenger link) and runs init, which wires the
 * click handlers and loads the consultancy profile: from the cached "CLIENT_DETAIL" object when
 * offline, or from the client-detail API when online. EventBus delivers UserVerifiedEvent only
 * between onStart and onStop. The bottom navigation swaps fragments into MainActivity's
 * main_container and sends users who are not logged in to LoginActivity first.
 */
package garlelia.com.consultancymanageradmin.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.clans.fab.FloatingActionMenu;
import com.glide.slider.library.Animations.DescriptionAnimation;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.SliderTypes.BaseSliderView;
import com.glide.slider.library.SliderTypes.DefaultSliderView;
import com.joanzapata.iconify.widget.IconTextView;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ClientAPI;
import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Activity.WebViewActivity;
import garlelia.com.consultancymanageradmin.Adapter.HomeAdapter;
import garlelia.com.consultancymanageradmin.AdapterDelegates.Lists.DestinationLists;
import garlelia.com.consultancymanageradmin.AdapterDelegates.Lists.InstitutionList;
import garlelia.com.consultancymanageradmin.AdapterDelegates.Lists.NewsList;
import garlelia.com.consultancymanageradmin.AdapterDelegates.Lists.ServicesList;
import garlelia.com.consultancymanageradmin.AdapterDelegates.Lists.TestPreparationList;
import garlelia.com.consultancymanageradmin.AdapterDelegates.Lists.VideoList;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Appointment.AppointmentListFragment;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.Carousel.ReviewSource;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFullScreenFragment;
import garlelia.com.consultancymanageradmin.Decorations.VerticalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.EventBus.UserVerifiedEvent;
import garlelia.com.consultancymanageradmin.Generic.GetNewToken;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.DestinationImageGrid;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.DestinationItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.InstitutionImageGrid;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.InstitutionImageItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.NewsGrid;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ProfessionalImageGrid;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ProfessionalImageItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ServicesGrid;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ServicesItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestPreparationGrid;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestPreparationItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestimonialsGrid;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.VideoGrid;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.VideoItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.WelcomeGrid;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StudentProfile.StudentProfileFragment;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;
import garlelia.com.consultancymanageradmin.Utils.SocialMediaUtils;
import garlelia.com.consultancymanageradmin.fragments.ClassesInfoFragment;

/**
 * Implements OnBackPressed so the host activity can hand the back key to this fragment, which
 * leaves the app instead of popping the back stack.
 */
public class HomeDesignForOptionFragment extends Fragment implements OnBackPressed {
    /**
     * Assigned from getActivity() in onCreateView only after setRecyclerView and setHomeItems have
     * run. Dialogs, Glide loads, resource lookups and the casts to MainActivity all read it, so
     * those casts need the host to be MainActivity.
     */
    private Context context;

    @BindView(R.id.evinceddl_main)
    SliderLayout bannerLayout;
    @BindView(R.id.evinceddl_about)
    LinearLayout about;
    @BindView(R.id.option_category_recycler)
    RecyclerView categories;
    @BindView(R.id.arrow_up) ImageView arrow_up;
    @BindView(R.id.arrow_down) ImageView arrow_down;
    @BindView(R.id.arrow_layout) LinearLayout arrow_layout;
    @BindView(R.id.evinceddl_consultancy_address)
    TextView consultancyAddress;
    @BindView(R.id.evinceddl_consultancy_logo)
    ImageView consultancyLogo;
    @BindView(R.id.evinceddl_consultancy_name)
    TextView consultancyName;
    @BindView(R.id.evinceddl_aboutconsultancy)
    TextView aboutConsultancy;
    @BindView(R.id.testmonials_layout)
    LinearLayout reviewLayout;
    @BindView(R.id.established_date)
    TextView establishedDate;
    @BindView(R.id.evinceddl_profile_image)
    ImageView profileBanner;
    @BindView(R.id.home_bottom_navigation)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.homeFabMenu) FloatingActionMenu homeFabMenu;
    @BindView(R.id.fab_gmail)
    com.github.clans.fab.FloatingActionButton fabGmail;
    @BindView(R.id.fab_viber)
    com.github.clans.fab.FloatingActionButton fabViber;
    @BindView(R.id.fab_messenger)
    com.github.clans.fab.FloatingActionButton fabMessenger;
    @BindView(R.id.fab_whatsapp)
    com.github.clans.fab.FloatingActionButton fabWhatsApp;
    @BindView(R.id.loading_msg)
    TextView loadingMsg;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerViewRV;
    @BindView(R.id.evinceddl_social_links)
    LinearLayout topSocialLinks;
    @BindView(R.id.fab_web)
    com.github.clans.fab.FloatingActionButton fabweb;
    @BindView(R.id.webView1)
    WebView webview;
    @BindView (R.id.home_fab_fake_web_icon_)
    ImageView web;
    @BindView(R.id.not_verified_layout)
    CardView notVerifiedLayout;
    @BindView(R.id.verify)
    TextView verifyNow;
    @BindView(R.id.home_locate_rl)
    RelativeLayout locationRL;
    @BindView(R.id.evinceddl_aboutsection)
    TextView aboutText;
    @BindView(R.id.login_card)
    CardView loginCard;
    @BindView(R.id.sign_up)
    TextView signUp;
    @BindView(R.id.consultancy_name_for_option)
    RelativeLayout consultancyNameLayout;
    @BindView(R.id.fabCall)
    FloatingActionButton fabCall;


    /**
     * Starts empty and is replaced by the API's gallery list in loadGalleryForBanner, which then
     * appends the cover photo to that same list.
     */
    private List<Gallery> galleryList = new ArrayList<>();
    /**
     * The contact and location strings below start empty and are filled by setUpFlavor. If the
     * flavor matches none of its cases, the click listeners pass these empty strings on unchanged.
     */
    private String mobileNo = "";
    private String messengerLink = "";
    private String email = "";
    private String lat = "";
    private String longitude = "";
    private String branchName = "";
    private String weburl = "";
    private String uri = "";
    ViewPager viewPager;
    /**
     * Built in openOnClick only when the tapped URL ends in one of the image extensions; otherwise
     * it keeps its earlier value, which is null on first use.
     */
    private ArrayList<String> attachmentList;
    /**
     * Matched with String.endsWith, which is case-sensitive, so "logo.JPG" matches none of these
     * entries.
     */
    private String[] extensions = {".jpg", ".png", ".tif", ".gif", ".jpeg"};
    private String fileUrl = "";
    private String imageUrl;
    private String logoUrl;
    /**
     * Expansion state of the category grid: false means collapsed at recyclerViewHeight, true
     * means expanded to twice that height.
     */
    private boolean isClicked = false;
    /**
     * Collapsed grid height in pixels, captured once in init from the layout params before any
     * toggle changes them.
     */
    private int recyclerViewHeight;
    /**
     * Dial target shared by fabCall and the bottom navigation "call" item; set per flavor in
     * setUpFlavor.
     */
    private String phoneNo = "";
    /**
     * Snapshot of the stored login flag taken in init. checkLoggedIn reads the store again
     * instead, so it sees a login that happens after init.
     */
    private Boolean isLoggedIn = false;
    IconTextView map;
    /**
     * Holds the fragment most recently created by the bottom navigation listener before it is
     * loaded or gated by checkLoggedIn.
     */
    Fragment fragment;

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so this fragment only receives
        // events while it is started. The subscriber is not sticky, so a verification posted while
        // stopped is never delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the UI thread whatever thread posts the event,
     * which the visibility changes and the dialog require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifiedEvent(UserVerifiedEvent event) {
        notVerifiedLayout.setVisibility(View.GONE);
        loginCard.setVisibility(View.GONE);
        showInfoAfterUserVerified();
    }

    /**
     * Shows a one-off informational dialog that the user can dismiss by touching outside it.
     */
    private void showInfoAfterUserVerified() {
        new MaterialDialog.Builder(context)
                .title("Info")
                .canceledOnTouchOutside(true)
                .content("Congratulations! Now you will receive real-time updates regarding your classes, payments, VISA and many more.")
                .show();
    }

    /**
     * Static item sources for the home sections. welcomeList is a second DestinationLists
     * instance, used only to supply the school-flavor welcome items.
     */
    InstitutionList institutionList = new InstitutionList();
    DestinationLists destinationLists = new DestinationLists();
    DestinationLists welcomeList = new DestinationLists();
    ServicesList servicesList = new ServicesList();
    VideoList videoList = new VideoList();
    TestPreparationList testPreparationList = new TestPreparationList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The order below matters. Views must be bound before any setup touches them, and context
        // must be set before setUpFlavor reads string resources. init runs after setUpFlavor, so a
        // cover photo loaded in setUpData replaces the flavor's default banner image.
        View rootView = inflater.inflate(R.layout.option_design, container, false);
        ButterKnife.bind(this, rootView);
        setRecyclerView();

        setHomeItems();

        context = getActivity();
        setUpFlavor();
        init();
        setUpBottomNavigation();
        return rootView;
    }

    private void setHomeItems() {


        // Picks the section set by build flavor name. A flavor other than these three matches no
        // case, and recyclerViewRV is then left without an adapter.
        switch (BuildConfig.FLAVOR) {
            case "option":
                setHomeItemsForOption();
                break;
            case "ved":
                setHomeItemsForVed();
                break;
            case "schoolabroad":
                setHomeItemsForSchoolAbroad();
                break;
        }
    }

    /**
     * The ved flavor gets four sections: destinations, testimonials, test preparation and news.
     */
    private void setHomeItemsForVed() {
        List<DestinationItem> destinationList = destinationLists.getDestinationListForVed();
        List<TestPreparationItem> testPreparations = testPreparationList.gettestPreparationForVed();
        setUpRecyclerView();
        recyclerViewRV.setAdapter(new HomeAdapter(getContext(), displayHomeItemsForVed(destinationList, testPreparations)));
    }

    private void setUpBottomNavigation() {

        // The menu is inflated in code here rather than from the layout. Because the listener
        // always returns true, every tapped item, including "call", is shown as selected.
        bottomNavigationView.inflateMenu(R.menu.nav_menu);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.home:
                        // Home pushes a fresh instance of this same fragment onto the back stack
                        // instead of reusing the current one.
                        fragment = new HomeDesignForOptionFragment();
                        loadFragment(fragment);
                        break;

                    case R.id.classes:
                        fragment = new ClassesInfoFragment();
                        checkLoggedIn(fragment);
                        break;

                    case R.id.appointment:
                        fragment = new AppointmentListFragment();
                        checkLoggedIn(fragment);
                        break;

                    case R.id.call:
                        // Calling needs no login; the classes, appointment and profile items all
                        // go through checkLoggedIn.
                        Utilities.makeCall(getContext(), phoneNo);
                        break;

                    case R.id.profile:
                        fragment = new StudentProfileFragment();
                        checkLoggedIn(fragment);
                        break;

                }
                return true;
            }
        });

    }

    /**
     * The option flavor gets the largest set, seven sections: accreditation, testimonials,
     * destinations, test preparation, services, videos and affiliations.
     */
    private void setHomeItemsForOption() {
        List<InstitutionImageItem> affiliationList = institutionList.getAffiliationImagesForOption();
        List<DestinationItem> destinationList = destinationLists.getDestinationListForOption();
        List<ServicesItem> servicesList = this.servicesList.getServicesForOption();
        List<ProfessionalImageItem> accrediationList = institutionList.getAccrediationForOption();
        List<VideoItem> videoList = this.videoList.getVideoForOption();
        List<TestPreparationItem> testPreparationList = this.testPreparationList.gettestPreparationForOption();
        setUpRecyclerView();
        recyclerViewRV.setAdapter(new HomeAdapter(getContext(), displayHomeItemsForOption(servicesList, destinationList, affiliationList, accrediationList, videoList, testPreparationList)));
    }

    /**
     * The school-abroad flavor gets four sections: welcome, testimonials, destinations and test
     * preparation.
     */
    private void setHomeItemsForSchoolAbroad() {
        List<DestinationItem> welcomeList = this.welcomeList.getWelcomeListForSchool();
        List<DestinationItem> destinationList = destinationLists.getDestinationListForSchool();
        List<TestPreparationItem> testPreparationList = this.testPreparationList.gettestPreparationForSchool();
        setUpRecyclerView();
        recyclerViewRV.setAdapter(new HomeAdapter(getContext(), displayHomeItemsForSchoolAbroad(welcomeList, destinationList, testPreparationList)));

    }

    /**
     * Each call adds another decoration, so it must run once per view creation; only the single
     * matching flavor branch calls it. The spacing value 25 is passed as-is, whereas the category
     * grid converts 5dp through dpToPx.
     */
    private void setUpRecyclerView() {
        recyclerViewRV.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewRV.addItemDecoration(new VerticalSpaceItemDecoration(25));
    }

    /**
     * The order of items in the list is the order in which the sections are handed to HomeAdapter.
     */
    private List<HomeItems> displayHomeItemsForVed(List<DestinationItem> destinationList, List<TestPreparationItem> testPreparationList) {
        List<HomeItems> items = new ArrayList<>();
        items.add(new DestinationImageGrid(destinationList));
        items.add(new TestimonialsGrid(new ReviewSource().getVedReview()));
        items.add(new TestPreparationGrid(testPreparationList));
        items.add(new NewsGrid(new NewsList().getnewsItemsForVed()));
        return items;
    }

    /**
     * Accreditation is added first and affiliations last. The testimonials source is chosen per
     * flavor through ReviewSource.
     */
    private List<HomeItems> displayHomeItemsForOption(List<ServicesItem> serviceList, List<DestinationItem> destinationList
            , List<InstitutionImageItem> affiliationList, List<ProfessionalImageItem> accrediationList
            , List<VideoItem> videoList, List<TestPreparationItem> testPreparationList) {
        List<HomeItems> items = new ArrayList<>();
        items.add(new ProfessionalImageGrid(accrediationList));
        items.add(new TestimonialsGrid(new ReviewSource().getOptionReview()));
        items.add(new DestinationImageGrid(destinationList));
        items.add(new TestPreparationGrid(testPreparationList));
        items.add(new ServicesGrid(serviceList));
        items.add(new VideoGrid(videoList));
        items.add(new InstitutionImageGrid(affiliationList));
        return items;
    }

    private List<HomeItems> displayHomeItemsForSchoolAbroad(List<DestinationItem> welcomeList, List<DestinationItem> destinationList, List<TestPreparationItem> testPreparationList) {
        List<HomeItems> items = new ArrayList<>();
        items.add(new WelcomeGrid(welcomeList));
        items.add(new TestimonialsGrid(new ReviewSource().getSchoolReview()));
        items.add(new DestinationImageGrid(destinationList));
        items.add(new TestPreparationGrid(testPreparationList));
        return items;
    }

    private void init() {
        fabCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials phoneNo as set by setUpFlavor; with no matching flavor it is the empty
                // string.
                Utilities.makeCall(getContext(), phoneNo);
            }
        });

        isLoggedIn = App.db().getBoolean("USER_LOGGED_IN");

        //set profile image banner width and height
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Banner height is about two sevenths of the screen width, using integer division. For
        // example, a width of 1080 gives 1080 / 7 = 154, and 154 * 2 = 308 pixels high.
        int width = display.getWidth();
        int height = (width / 7) * 2;

        // The same params object is applied to both the static banner and the slider, so whichever
        // one is visible has an identical size.
        TableRow.LayoutParams parameters = new TableRow.LayoutParams(width,
                height);

        profileBanner.setLayoutParams(parameters);
        bannerLayout.setLayoutParams(parameters);
        Log.d("Constraints", "init: " + width + "" + height);

        // The toggle doubles this value, so it only works when the layout gives categories a fixed
        // pixel height. The constants MATCH_PARENT (-1) and WRAP_CONTENT (-2) would not double
        // into a usable height.
        recyclerViewHeight = categories.getLayoutParams().height;
        // The sign-up card stays visible only while the stored login flag is false.
        if (App.db().getBoolean("USER_LOGGED_IN")) {
            loginCard.setVisibility(View.GONE);
        }

        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });

        // The verification prompt is shown only to logged-in users whose app is not yet verified;
        // in every other case it keeps its layout default.
        if (Utilities.isUserLoggedin()) {
            if (!Utilities.isAppVerified()) {
                notVerifiedLayout.setVisibility(View.VISIBLE);
            }
        }

        verifyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeUtils.showVerificationOptionDialog(context);
            }
        });

        // Offline, the header comes from the object last cached by getClientProfileInfo. The
        // slider is hidden because gallery images cannot be fetched. If the cache yields null,
        // setUpData loads the bundled banner drawable instead.
        if (!Utilities.isConnectionAvailable(context)) {
            setUpData(App.db().getObject("CLIENT_DETAIL", Data.class));
            profileBanner.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
        } else {
            // Online, two independent getClientDetail requests are sent for the same CLIENT_ID:
            // one fills the header text and caches it, the other builds the slider. Either may
            // finish first.
            getClientProfileInfo();
            if(isAdded()) {
                loadGalleryForBanner();

            }
            // Only logged-in users trigger the applicant-info refresh.
            if(Utilities.isUserLoggedin()) {
                GetNewToken.fetchApplicantInfo();
            }
        }


        profileBanner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        // logoUrl stays null until setUpData has run, and openOnClick would then throw inside
        // endsWith. The catch discards that exception, so a tap made before the profile loads does
        // nothing.
        consultancyLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    fileUrl = logoUrl;
                    openOnClick(fileUrl);
                } catch (Exception e) {

                }
            }
        });
        // The floating web button and the fake web icon both open WebViewActivity with no extras.
        fabweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getContext().startActivity(new Intent(getContext(), WebViewActivity.class));
            }
        });
        web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getContext().startActivity(new Intent(getContext(), WebViewActivity.class));
            }
        });

        // Opens the per-flavor maps uri assigned in setUpFlavor.
        locationRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SocialMediaUtils.loadConsultancyMapsLocation(context, uri);
            }
        });

        // The four contact buttons read mobileNo, email and messengerLink at tap time, so they use
        // whatever setUpFlavor last assigned.
        fabWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickWhatsApp();
            }
        });

        fabViber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SocialMediaUtils.openViber(context, mobileNo);
            }
        });

        fabGmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SocialMediaUtils.openEmail(context, email);
            }
        });
        fabMessenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialMediaUtils.openMessenger(context, messengerLink);
            }
        });
    }

    private void getClientProfileInfo() {

        // On success with a body, the data is cached under "CLIENT_DETAIL" before rendering, which
        // is what the offline path in init reads later. A successful response with a null body
        // changes nothing.
        App.consultancyRetrofit().create(ClientAPI.class).getClientDetail(App.db().getInt("CLIENT_ID"))
                .enqueue(new Callback<Login>() {
                    @Override
                    public void onResponse(Call<Login> call, Response<Login> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                App.db().putObject("CLIENT_DETAIL", response.body().data);
                                setUpData(response.body().data);
                            }
                        } else {
                            try {
                                // Any non-2xx response shows a warning toast and logs the error
                                // body. The catch covers failures while reading that body.
                                MDToast.makeText(context, "There is problem connecting to network. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();

                                Log.d("kitkat", "onResponse:profile api error" + response.errorBody().string());
                            } catch (Exception e) {

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<Login> call, Throwable t) {
                        // Transport failures, such as no network or a timeout, show a toast and
                        // leave the header as it was.
                        MDToast.makeText(context, "There is no internet connection. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();

                    }
                });
    }

    /**
     * Fetches the same client detail as getClientProfileInfo but uses only its galleries and cover
     * photo, to fill the slider.
     */
    public void loadGalleryForBanner() {
        App.consultancyRetrofit().create(ClientAPI.class).getClientDetail(App.db().getInt("CLIENT_ID")).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {

                if (response.isSuccessful() && response.body() != null) {

                    // With an empty gallery list, the cover photo is not used for the slider
                    // either; the static banner is shown instead.
                    if (!response.body().data.client.galleries.isEmpty()) {
                        galleryList = response.body().data.client.galleries;
                        String coverPhoto = response.body().data.client.detail.cover_photo;
                        RequestOptions requestOption = new RequestOptions().centerCrop();

                        // The cover photo is appended after the galleries, so it is the last slide
                        // and only appears when there are fewer than ten gallery images.
                        if (coverPhoto != null)
                            galleryList.add(new Gallery(coverPhoto));

                        // At most ten slides are added, for indices 0 to 9. For example, 12
                        // galleries plus a cover make 13 entries, and entries 10 to 12, including
                        // the cover, are skipped.
                        for (int i = 0; i < galleryList.size(); i++) {
                            if (i < 10) {
                                BaseSliderView defaultSliderView = new DefaultSliderView(context)
                                        .image(galleryList.get(i).image)
                                        .setRequestOption(requestOption)
                                        .setProgressBarVisible(true);

                                // Each slide gets the banner drawable as a background, which shows
                                // behind the image while it loads.
                                defaultSliderView.getView().setBackground(context.getResources().getDrawable(R.drawable.achievers_banner));
                                bannerLayout.addSlider(defaultSliderView);
                            }
                        }

                        // Slides change every 3000 ms with an accordion transition and a centered
                        // bottom indicator.
                        bannerLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
                        bannerLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        bannerLayout.setCustomAnimation(new DescriptionAnimation());
                        bannerLayout.setDuration(3000);
                    } else {
                        profileBanner.setVisibility(View.VISIBLE);
                        bannerLayout.setVisibility(View.GONE);
                    }

                } else {
                    try {
                        // A non-success response is only logged. A failure in onFailure does
                        // nothing, so the slider keeps its layout default state.
                        Log.d("mango", "onResponse: error" + response.errorBody().string());

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the header from client data. A null data object makes it fall back to the bundled
     * banner image. The outer catch swallows any exception, so fields set before the failing line
     * keep their new values.
     */
    private void setUpData(Data data) {

        try {
            if (data != null) {
                consultancyName.setText(data.client.client_name);
                logoUrl = data.client.logo;
                // The address is cleared to null when the client has no detail section.
                consultancyAddress.setText(data.client.detail != null ? data.client.detail.location : null);

                if (logoUrl != null) {
                    Glide.with(context).load(logoUrl).into(consultancyLogo);
                }

                if (data.client.detail != null) {
                    // replaceFirst treats its first argument as a regular expression, so the '.'
                    // matches any character. Only the first match is removed before the URL is
                    // loaded into the banner.
                    imageUrl = data.client.detail.cover_photo != null ? data.client.detail.cover_photo.replaceFirst("nist.", "") : null;
                    try {
                        if (imageUrl != null) {
                            Glide.with(context).load(imageUrl).into(profileBanner);
                        }
                    } catch (Exception e){

                    }
                    // Achievements count as present unless they are null or the literal strings
                    // "undefined" or "null". When present, they are parsed from HTML into
                    // aboutConsultancy, and the about container, heading and text view are all set
                    // to GONE.
                    if (data.client.detail.achievements != null
                            & !data.client.detail.achievements.equals("undefined")
                            & !data.client.detail.achievements.equals("null")) {
                        about.setVisibility(View.GONE);
                        aboutText.setVisibility(View.GONE);
                        aboutConsultancy.setText(Html.fromHtml(data.client.detail.achievements.trim()));
                        aboutConsultancy.setVisibility(View.GONE);
                    }

                }
            } else {
                Glide.with(context).load(R.drawable.banner)
                        .into(profileBanner);

            }
        } catch (Exception e) {
        }

    }

    /**
     * Builds the arguments GalleryFullScreenFragment reads: the single image, an image list,
     * starting position 0 and the source tag "home". The replace transaction is added to the back
     * stack, so popping it returns to this screen.
     */
    private void openOnClick(String fileUrl) {
        for (String extension : extensions) {
            if (fileUrl.endsWith(extension)) {
                attachmentList = new ArrayList<>();
                attachmentList.add(fileUrl);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("image", fileUrl);
        bundle.putStringArrayList("imageList", attachmentList);
        bundle.putInt("position", 0);
        bundle.putString("from", "home");
        Fragment fragment = new GalleryFullScreenFragment();
        fragment.setArguments(bundle);
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
    }


    private void onClickWhatsApp() {
        SocialMediaUtils.openWhatsApp(context, mobileNo);
    }

    /**
     * The touch listener returns true, which consumes touches that reach the RecyclerView's own
     * handler before onTouchEvent, so the grid cannot be dragged. With nested scrolling off, the
     * enclosing scroll container does the scrolling.
     */
    private void setRecyclerView() {
        categories.setNestedScrollingEnabled(false);
        categories.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        categories.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The guard keeps a re-created view from stacking a second spacing decoration on the same
        // grid.
        if (categories.getItemDecorationCount() == 0)
            categories.addItemDecoration(new VerticalSpaceItemDecoration(Utilities.dpToPx(5, getContext())));
        categories.setAdapter(new OptionCategoryListAdapter(HomeUtils.getOptionCategories(), getContext()));

        arrow_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow toggles between the captured height and double it. For example, with
                // 300 px collapsed, expanding sets 600 px and collapsing restores 300 px.
                // setLayoutParams already requests a layout, so the extra requestLayout in the
                // collapse branch only repeats that.
                if(isClicked){
                    arrow_up.setVisibility(View.GONE);
                    arrow_down.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = categories.getLayoutParams();
                    layoutParams.height = recyclerViewHeight;
                    categories.setLayoutParams(layoutParams);
                    categories.requestLayout();
                    isClicked = false;
                }
                else{
                    arrow_up.setVisibility(View.VISIBLE);
                    arrow_down.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = categories.getLayoutParams();
                    layoutParams.height = recyclerViewHeight + recyclerViewHeight;
                    categories.setLayoutParams(layoutParams);
                    isClicked = true;
                }
            }
        });
    }


    /**
     * Assigns the per-flavor contact values, about text, default banner and name-bar visibility.
     * It must run after context is set and before any contact button is tapped. A flavor matching
     * no case leaves every value empty and the views unchanged.
     */
    private void setUpFlavor() {
        switch (BuildConfig.FLAVOR) {
            case "option":
                consultancyNameLayout.setVisibility(View.GONE);
                phoneNo = "+15550100101";
                email = " info@consultancy-one.example";
                aboutText.setText(context.getResources().getString(R.string.about_option));
                Glide.with(getContext()).load(R.drawable.option_cover)
                        .into(profileBanner);
                uri = "https://maps.consultancy-one.example/location";
                mobileNo = "15550100102";
                messengerLink = "/consultancyone/";
                break;

            case "ved":
                consultancyNameLayout.setVisibility(View.VISIBLE);
                phoneNo = "+15550100201";
                email = "info@consultancy-two.example";
                aboutText.setText(context.getResources().getString(R.string.about_ved));
                Glide.with(getContext()).load(R.drawable.ved_cover)
                        .into(profileBanner);
                uri = "https://maps.consultancy-two.example/location";
                mobileNo = "15550100202";
                messengerLink = "/consultancytwo/";
                break;

            case "schoolabroad":
                consultancyNameLayout.setVisibility(View.VISIBLE);
                phoneNo = "+15550100301";
                email = "info@consultancy-three.example";
                aboutText.setText("About Consultancy Three");
                Glide.with(getContext()).load(R.drawable.school_logo)
                        .into(profileBanner);
                uri = "https://maps.consultancy-three.example/location";
                mobileNo = "+15550100302";
                messengerLink = "/consultancythree/";

                break;
        }
    }

    /**
     * Replaces the content of MainActivity's main_container and adds the transaction to the back
     * stack; the cast fails if the host is another activity.
     */
    private void loadFragment(Fragment fragment) {
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
    }

    /**
     * Reads the login flag from the store on every tap rather than using isLoggedIn, so a login
     * completed after init opens the fragment without restarting this screen.
     */
    private void checkLoggedIn(Fragment fragment) {
        if (App.db().getBoolean("USER_LOGGED_IN")) {
            loadFragment(fragment);
        } else {
            goToLoginActivity();
        }
    }

    /**
     * Opens LoginActivity without a result callback. The tapped fragment is not opened
     * automatically after login; the user has to tap the item again.
     */
    private void goToLoginActivity() {
        Intent loginIntent = new Intent(context, LoginActivity.class);
        context.startActivity(loginIntent);

    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * Clears the task and starts the home screen (ACTION_MAIN, CATEGORY_HOME), then finishes
     * MainActivity. System.exit(0) then ends the whole process, so no back stack survives.
     */
    @Override
    public void onBackPressed() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, which
        // is why both are added.
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startMain);
        ((MainActivity) context).finish();
        System.exit(0);
    }

}
