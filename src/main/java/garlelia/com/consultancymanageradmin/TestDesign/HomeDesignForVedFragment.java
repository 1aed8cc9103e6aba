/*
 * Builds a consultancy home screen. On view creation it binds views, fills a four-column category
 * grid carrying an unread-conversation count, and fills a vertical list of testimonial,
 * test-preparation and news sections. It then sets fixed contact details and wires the contact,
 * web, map and bottom-navigation clicks. When online, two separate client-detail requests fill the
 * profile and the banner slider; when offline, the cached "CLIENT_DETAIL" object is used, and each
 * successful profile response with a body refreshes that cache. EventBus delivery runs only
 * between onStart and onStop, and back press sends the user to the launcher and ends the process.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import android.widget.Toast;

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
import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Activity.WebViewActivity;
import garlelia.com.consultancymanageradmin.Adapter.Home4CategoryListAdapter;
import garlelia.com.consultancymanageradmin.Adapter.HomeAdapter;
import garlelia.com.consultancymanageradmin.AdapterDelegates.Lists.DestinationLists;
import garlelia.com.consultancymanageradmin.AdapterDelegates.Lists.NewsList;
import garlelia.com.consultancymanageradmin.AdapterDelegates.Lists.TestPreparationList;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Appointment.AppointmentListFragment;
import garlelia.com.consultancymanageradmin.Carousel.ReviewSource;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFullScreenFragment;
import garlelia.com.consultancymanageradmin.EventBus.MessageNotification;
import garlelia.com.consultancymanageradmin.EventBus.UserVerifiedEvent;
import garlelia.com.consultancymanageradmin.Generic.GetNewToken;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameListResponse;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.DestinationItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.NewsGrid;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.NewsItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestPreparationGrid;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestPreparationItem;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestimonialsGrid;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StudentProfile.StudentProfileFragment;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;
import garlelia.com.consultancymanageradmin.fragments.ClassesInfoFragment;
import garlelia.com.consultancymanageradmin.option.HomeDesignForOptionFragment;

import static garlelia.com.consultancymanageradmin.Utils.SocialMediaUtils.loadConsultancyMapsLocation;
import static garlelia.com.consultancymanageradmin.Utils.SocialMediaUtils.openEmail;
import static garlelia.com.consultancymanageradmin.Utils.SocialMediaUtils.openMessenger;
import static garlelia.com.consultancymanageradmin.Utils.SocialMediaUtils.openViber;
import static garlelia.com.consultancymanageradmin.Utils.SocialMediaUtils.openWhatsApp;

public class HomeDesignForVedFragment extends Fragment implements OnBackPressed{

    /**
     * Assigned from getActivity() in onCreateView; dialogs, Glide loads, toasts and fragment
     * transactions use it, and several places cast it to MainActivity, so the host activity must
     * be MainActivity.
     */
    private Context context;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.recyclerviewRV)
    RecyclerView recyclerViewRV;
    @BindView(R.id.about)
    LinearLayout about;
    @BindView(R.id.topSocialLinks)
    LinearLayout topSocialLinks;
    @BindView(R.id.aboutConsultancy)
    TextView aboutConsultancy;
    @BindView(R.id.aboutText)
    TextView aboutText;
    @BindView(R.id.consultancyAddress)
    TextView consultancyAddress;
    @BindView(R.id.consultancyName)
    TextView consultancyName;
    @BindView(R.id.establishedDate)
    TextView establishedDate;
    @BindView(R.id.homeFabMenu)
    FloatingActionMenu homeFabMenu;
    @BindView(R.id.fabWhatsApp)
    com.github.clans.fab.FloatingActionButton fabWhatsApp;
    @BindView(R.id.fabCall)
    FloatingActionButton fabCall;
    @BindView(R.id.fabViber)
    com.github.clans.fab.FloatingActionButton fabViber;
    @BindView(R.id.fabGmail)
    com.github.clans.fab.FloatingActionButton fabGmail;
    @BindView(R.id.fabweb)
    com.github.clans.fab.FloatingActionButton fabweb;
    @BindView(R.id.consultancyLogo)
    ImageView consultancyLogo;
    @BindView(R.id.loadingMsg)
    TextView loadingMsg;
    @BindView(R.id.web)
    ImageView web;
    @BindView(R.id.locationRL)
    RelativeLayout locationRL;
    @BindView(R.id.whatsAppIcon)
    ImageView whatsAppIcon;
    @BindView(R.id.viberIcon)
    ImageView viberIcon;
    @BindView(R.id.categories)
    RecyclerView categories;
    @BindView(R.id.arrow_down)
    ImageView arrow_down;
    @BindView(R.id.arrow_up)
    ImageView arrow_up;
    @BindView(R.id.arrow_layout)
    LinearLayout arrow_layout;
    @BindView(R.id.profileBanner)
    ImageView profileBanner;
    @BindView(R.id.bannerLayout)
    SliderLayout bannerLayout;
    @BindView(R.id.messengerIcon)
    ImageView messengerIcon;
    @BindView(R.id.map)
    IconTextView map;
    @BindView(R.id.fabMessenger)
    com.github.clans.fab.FloatingActionButton fabMessenger;
    @BindView(R.id.notVerifiedLayout)
    CardView notVerifiedLayout;
    @BindView(R.id.verifyNow)
    TextView verifyNow;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.reviewLayout)
    LinearLayout reviewLayout;
    /**
     * Replaced by the server's gallery list in loadGalleryForBanner, with the cover photo appended
     * to it.
     */
    private List<Gallery> galleryList = new ArrayList<>();
    /**
     * logoUrl is set by setUpData and read when the logo is tapped; imageUrl holds the cover photo
     * URL after its rewrite.
     */
    private String imageUrl, logoUrl;
    /**
     * Contact fields start empty and are filled by setUpFlavor; click handlers read them when
     * tapped, not when the listeners are attached.
     */
    private String mobileNo = "";
    private String messengerLink="";
    private String email = "";
    private String phoneNo = "";
    private String lat = "", longitude = "";
    private String branchName = "";
    private String weburl = "";
    private String uri = "";
    WebView webview;
    /**
     * Rebuilt by openOnClick only when the URL ends with a listed extension; otherwise it keeps
     * its previous value, which is null before the first match.
     */
    private ArrayList<String> attachmentList;
    private int page = 0;
    /**
     * Matched with endsWith, so the check is case-sensitive: a URL ending ".JPG" does not match.
     */
    private String[] extensions = {".jpg", ".png", ".tif", ".gif", ".jpeg"};
    private int recyclerViewHeight;
    private String fileUrl = "";
    private boolean isClicked = false;
    /**
     * Count of conversations, not of messages, with unread content; handed to the category adapter
     * each time the grid is rebuilt.
     */
    private int unread_count = 0;
    /**
     * Holds the destination last chosen in the bottom navigation; each selection overwrites it.
     */
    Fragment fragment;
    DestinationLists destinationLists = new DestinationLists();
    TestPreparationList testPreparationList = new TestPreparationList();
    NewsList newsList = new NewsList();

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so verification and message events are received
        // only while the fragment is started; events posted while it is stopped are not seen here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes view visibility and opens a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifiedEvent(UserVerifiedEvent event){
        notVerifiedLayout.setVisibility(View.GONE);
        showInfoAfterUserVerified();
    }

    /**
     * Any message notification triggers a fresh unread count and a rebuild of the category grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageNotification(MessageNotification event) {
        callAPI();

    }

    /**
     * Fetches the staff conversation list for the stored USER_ID and counts entries whose session
     * has a positive unreadCount. For example, sessions with 3, 0 and 1 unread give a count of 2.
     * An unsuccessful response, a null body or data, a failed request or an exception leaves the
     * previous count and grid as they are.
     */
    private void callAPI() {
        StaffMessageAPI api = App.newClientRetrofit().create(StaffMessageAPI.class);
        api.getStaffNameList(App.db().getInt("USER_ID")).enqueue(new Callback<StaffNameListResponse>() {
            @Override
            public void onResponse(Call<StaffNameListResponse> call, Response<StaffNameListResponse> response) {
                if (response.isSuccessful()) {
                    try{
                        if(response.body() != null && response.body().data != null) {
                            // Reset before counting so repeated calls from onResume and
                            // notifications do not add to the old total.
                            unread_count = 0;
                            for(StaffNameList staffNameList: response.body().data){
                                if(staffNameList.session != null && staffNameList.session.unreadCount > 0){
                                    unread_count++;
                                }

                            }
                            // Rebuilds the grid adapter so the new count reaches it; the adapter
                            // receives the count only at construction.
                            setRecyclerView();
                        }
                    }catch(Exception ex){}

                }
            }

            @Override
            public void onFailure(Call<StaffNameListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The builder's show() displays the dialog at once; tapping outside dismisses it.
     */
    private void showInfoAfterUserVerified() {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("Info")
                .canceledOnTouchOutside(true)
                .content("Congratulations! Now you will receive real-time updates regarding your classes, payments, VISA and many more.")
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife.bind must run before any method that touches a bound view, so it comes
        // first.
        View view = inflater.inflate(R.layout.ved_design, container, false);
        ButterKnife.bind(this, view);
        setRecyclerView();
        setHomeItems();
        // Context is assigned before setUpFlavor and init, which cast it to MainActivity and pass
        // it to dialogs, Glide and the network checks.
        this.context = getActivity();
        setUpFlavor();
        init();
        setUpBottomNavigation();

        return view;
    }

    private void setHomeItems() {
        // The switch is on a string literal, so only the ved branch ever runs.
        switch("ved"){
            case "ved":
                setHomeItemsForVed();
                break;
        }
    }

    /**
     * Home opens the option home fragment without a login check, and call dials phoneNo. Classes,
     * appointment and profile go through checkLoggedIn. Returning true marks the tapped item as
     * selected in the bar.
     */
    private void setUpBottomNavigation() {
        bottomNavigationView.inflateMenu(R.menu.nav_menu);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.home:
                        fragment = new HomeDesignForOptionFragment();
                        loadFragment(fragment);
                        break;

                    case R.id.call:
                        Utilities.makeCall(getContext(), phoneNo);
                        break;

                    case R.id.classes:
                        fragment = new ClassesInfoFragment();
                        checkLoggedIn(fragment);
                        break;

                    case R.id.appointment:
                        fragment = new AppointmentListFragment();
                        checkLoggedIn(fragment);
                        break;
                    case R.id.profile:
                        fragment = new StudentProfileFragment();
                        checkLoggedIn(fragment);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Replaces whatever is in main_container and records the transaction on the back stack with no
     * name.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = ((MainActivity)context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Reads the stored USER_LOGGED_IN flag; when it is false, LoginActivity opens and the
     * requested fragment is never shown.
     */
    private void checkLoggedIn(Fragment fragment){
        boolean loggedin = App.db().getBoolean("USER_LOGGED_IN");
        if(loggedin){
            loadFragment(fragment);
        }else{
            goToLoginActivity();
        }
    }

    private void goToLoginActivity() {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * The three section lists come from fixed local sources, so this runs without any network
     * request.
     */
    private void setHomeItemsForVed() {
        List<DestinationItem> destinations = destinationLists.getDestinationListForVed();
        List<TestPreparationItem> testPreparations = testPreparationList.gettestPreparationForVed();
        List<NewsItem> newsItems = newsList.getnewsItemsForVed();
        setUpRecyclerView();
        recyclerViewRV.setAdapter(new HomeAdapter(getContext(), displayHomeItemsForVed(destinations, testPreparations, newsItems)));
    }

    private void setUpRecyclerView() {
        recyclerViewRV.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Sections are added in this order: testimonials, then test preparation, then news, and the
     * adapter receives the list in that order.
     */
    private List<HomeItems> displayHomeItemsForVed(List<DestinationItem> destinations, List<TestPreparationItem> testPreparations, List<NewsItem> newsItems) {
        List<HomeItems> items = new ArrayList<>();
        items.add(new TestimonialsGrid(new ReviewSource().getVedReview()));
        items.add(new TestPreparationGrid(testPreparations));
        items.add(new NewsGrid(newsItems));
        return items;
    }

    private void init() {


        fabCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.makeCall(getContext(), phoneNo);
            }
        });

        // Banner height is width/25*9 in integer arithmetic, roughly a 25:9 shape. For example,
        // width 1080 gives 1080/25 = 43, then 43*9 = 387, slightly under the exact 388.8.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int height = (width / 25) * 9;
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(width, height);
        profileBanner.setLayoutParams(layoutParams);
        // The static banner and the slider share the same layout params, so both occupy the same
        // size whichever one is visible.
        bannerLayout.setLayoutParams(layoutParams);
        Log.d("Constraints", "init: " + width + height);

        // The verification card appears only for a logged-in user whose app is not yet verified;
        // onUserVerifiedEvent hides it again.
        if(Utilities.isUserLoggedin()) {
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

        // Offline, the cached client detail is rendered, and setUpData falls back to a default
        // banner when nothing is cached; the static banner replaces the slider. Online, the
        // profile and gallery requests are sent, the gallery only while the fragment is attached,
        // and applicant info is refreshed only for logged-in users.
        if (!Utilities.isConnectionAvailable(context)) {
            setUpData(App.db().getObject("CLIENT_DETAIL", Data.class));
            profileBanner.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
        } else {
            getClientProfileInfo();
            if(isAdded()) loadGalleryForBanner();
            if(Utilities.isUserLoggedin()){
                GetNewToken.fetchApplicantInfo();
            }
        }
        profileBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        consultancyLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If logoUrl is still null, the endsWith call in openOnClick throws and the catch
                // swallows it, so the tap does nothing.
                try {
                    fileUrl = logoUrl;
                    openOnClick(fileUrl);
                } catch (Exception e) {
                }
            }
        });

        fabweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Both the FAB and the web icon start WebViewActivity with no extras, so the
                    // page it shows is decided there.
                    getContext().startActivity(new Intent(getContext(), WebViewActivity.class));
            }
        });
        web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class));
            }
        });
        // Location, WhatsApp, Viber and Messenger taps hand the flavor-specific values set in
        // setUpFlavor to the SocialMediaUtils helpers.
        locationRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadConsultancyMapsLocation(context, uri);
            }
        });
        whatsAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsApp(context,mobileNo);
            }
        });
        viberIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openViber(context,mobileNo);
            }
        });
        messengerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMessenger(context,messengerLink);
            }
        });
        fabWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickWhatsApp();
            }
        });
        fabViber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openViber(context, mobileNo);
            }
        });
        fabGmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEmail(context,email);
            }
        });
        fabMessenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMessenger(context,messengerLink);
            }
        });

    }

    /**
     * Requests the client detail for the stored CLIENT_ID. A successful response with a body is
     * cached under "CLIENT_DETAIL" and then rendered, so the offline path has data on later
     * launches. An error status shows a warning toast and logs the error body, and reading that
     * body can throw, which the catch absorbs. A transport failure shows a connection-warning
     * toast.
     */
    private void getClientProfileInfo() {
        ClientAPI api = App.consultancyRetrofit().create(ClientAPI.class);
        api.getClientDetail(App.db().getInt("CLIENT_ID")).enqueue(new retrofit2.Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        App.db().putObject("CLIENT_DETAIL", response.body().data);
                        setUpData(response.body().data);
                    }
                } else {
                    try {
                        MDToast.makeText(context,
                                "There is problem connecting to network. Please try again later!",
                                Toast.LENGTH_SHORT,
                                MDToast.TYPE_WARNING).show();
                        Log.d("kitkat", "onResponse:profile api error" + response.errorBody().string());
                    } catch (Exception e) {
                    }
                }

            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                Log.d("kitkat", "onFailure: " + t.getMessage());
                MDToast.makeText(context,
                        "There is no internet connection. Please try again later!",
                        Toast.LENGTH_SHORT,
                        MDToast.TYPE_WARNING).show();
            }
        });
    }

    /**
     * Sends its own client-detail request, separate from getClientProfileInfo. When galleries
     * exist, the cover photo is appended as the last entry and the first ten entries become
     * slides, so with 12 galleries plus a cover, entries 0 to 9 are shown and the cover at index
     * 12 is not. With no galleries, the static banner replaces the slider and the cover is not
     * appended.
     */
    public void loadGalleryForBanner() {
        ClientAPI api = App.consultancyRetrofit().create(ClientAPI.class);
        api.getClientDetail(App.db().getInt("CLIENT_ID")).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (!response.body().data.client.galleries.isEmpty()) {
                        galleryList = response.body().data.client.galleries;
                        String cover_photo = response.body().data.client.detail.cover_photo;
                        RequestOptions requestOptions = new RequestOptions().centerCrop();

                        // The cover is appended after the galleries, so it appears as a slide only
                        // when there are at most nine gallery images.
                        if (cover_photo != null) galleryList.add(new Gallery(cover_photo));
                        // at most 10 slides are shown in the banner
                        for (int j = 0; j < galleryList.size(); j++) {
                            if (j < 10) {
                                BaseSliderView imageSlider = new DefaultSliderView(context).image(galleryList.get(j).image)
                                        .setRequestOption(requestOptions)
                                        .setProgressBarVisible(true);

                                // Each slide gets the same drawable as its background behind the
                                // image, which shows while the image loads.
                                imageSlider.getView().setBackground(context.getResources().getDrawable(
                                        R.drawable.achievers_banner));
                                bannerLayout.addSlider(imageSlider);
                            }
                        }
                        // The slider uses the accordion transition, centered bottom indicators,
                        // and a 3000 ms duration.
                        bannerLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
                        bannerLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        bannerLayout.setCustomAnimation(new DescriptionAnimation());
                        bannerLayout.setDuration(3000);
                    }
                    else {
                        profileBanner.setVisibility(View.VISIBLE);
                        bannerLayout.setVisibility(View.GONE);
                    }
                } else {
                    try {
                        Log.d("mango", "onResponse: error" + response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                Log.d("mango", "onFailure: gallery home" + t.getMessage());
            }
        });
    }

    /**
     * Renders the client name, address, logo and cover photo. A null data object loads the default
     * banner drawable instead. The whole body sits in a try block, so an exception stops rendering
     * silently and leaves any fields already set in place.
     */
    private void setUpData(Data data) {

        try{
        if (data != null) {
        consultancyName.setText(data.client.client_name);
        logoUrl = data.client.logo;
        // The address falls back to null when the client has no detail block, which leaves the
        // address text empty.
        String address = data.client.detail != null ? data.client.detail.location : null;
        consultancyAddress.setText(address);

        if(logoUrl != null)Glide.with(context).load(logoUrl).into(consultancyLogo);
        if (data.client.detail != null) {
            // The first occurrence of "nist." in the cover photo URL is removed before loading; a
            // null cover leaves imageUrl null, and no load happens.
            imageUrl = data.client.detail.cover_photo != null ? data.client.detail.cover_photo.replaceFirst("nist.", "") : null;

            try {
                if (imageUrl != null) Glide.with(context).load(imageUrl).into(profileBanner);
            }catch (Exception e){}
            // Achievements count as present only when the value is neither the literal text
            // "undefined" nor "null".
            boolean achievementsDefined = data.client.detail.achievements != null & !data.client.detail.achievements.equals("undefined");
            boolean hasAchievements = !data.client.detail.achievements.equals("null") & achievementsDefined;

        }
    }
        else{
            Glide.with(context).load(R.drawable.banner).into(profileBanner);

        }
    }catch(Exception ex){}
    }


    /**
     * Wraps an image URL in a one-item list only when it ends with a listed extension. It then
     * opens the full-screen gallery at position 0, with "from" set to "home", replacing
     * main_container and adding the change to the back stack.
     */
    private void openOnClick(String url) {
        for (String extension : extensions) {
            if (url.endsWith(extension)) {
                attachmentList = new ArrayList<String>();
                attachmentList.add(url);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("image", url);
        bundle.putStringArrayList("imageList", attachmentList);
        bundle.putInt("position", 0);
        bundle.putString("from","home");

        Fragment fragment = new GalleryFullScreenFragment();
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = ((MainActivity)context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void onClickWhatsApp() {

        openWhatsApp(context, mobileNo);

    }

    /**
     * Builds a fresh four-column category grid each time, passing the current unread_count. Nested
     * scrolling is off, and the touch listener consumes touches that reach the RecyclerView
     * itself, so dragging on the grid does not scroll it. The expand arrows are always hidden.
     */
    private void setRecyclerView() {

        categories.setNestedScrollingEnabled(false);
        categories.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        categories.setLayoutManager(new GridLayoutManager(getContext(), 4));
        arrow_layout.setVisibility(View.GONE);
        categories.setAdapter(new Home4CategoryListAdapter(HomeUtils.getHome4Categories(), getContext(), false, unread_count));

    }

    /**
     * Sets the action bar title and fills the fixed contact details and map link before init wires
     * the handlers that read them. The bundled cover drawable shown here is replaced later if
     * setUpData loads a cover photo.
     */
    private void setUpFlavor() {

        ((MainActivity) context).getSupportActionBar().setTitle(R.string.app_name);
        switch("ved"){

            case "ved":
                phoneNo = "+97710000000";
                email = "info@consultancy.example";
                aboutText.setVisibility(View.GONE);
                Glide.with(getContext()).load(R.drawable.ved_cover).into(profileBanner);
                uri = "https://maps.example/consultancy";
                mobileNo = "9770000000000";
                messengerLink = "/consultancypage/";
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Recounts unread conversations every time the fragment resumes, so the grid reflects
        // messages read elsewhere.
        callAPI();
    }

    @Override
    public void onBackPressed(){
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        ((MainActivity)context).finish();
        System.exit(0);
    }
}
