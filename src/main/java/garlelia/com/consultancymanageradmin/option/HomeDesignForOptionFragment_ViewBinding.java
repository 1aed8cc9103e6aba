/*
 * Connects the view fields of a HomeDesignForOptionFragment to views inside an inflated layout,
 * and later disconnects them. The constructor looks up each resource id in the given source view,
 * checks the view's class and writes the result straight into the fragment's package-visible
 * fields. The fragment can use those fields as soon as construction returns. unbind nulls the same
 * fields and this object's own reference to the fragment, so it works once per instance and a
 * second call fails. Each field assigned in the constructor is cleared in unbind, so both lists
 * must change together when a view is added or removed.
 */
package garlelia.com.consultancymanageradmin.option;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.glide.slider.library.SliderLayout;
import com.joanzapata.iconify.widget.IconTextView;

import garlelia.com.consultancymanageradmin.R;

public class HomeDesignForOptionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private HomeDesignForOptionFragment target;

  /**
   * Runs every lookup eagerly and in order against source, which must contain views with all of
   * these ids. Utils.findRequiredViewAsType throws IllegalStateException, quoting the field
   * description string, when an id is absent or its view has another class. A layout lacking any
   * one id therefore stops construction partway, with the earlier fields already assigned.
   */
  public HomeDesignForOptionFragment_ViewBinding(HomeDesignForOptionFragment target,
      View source) {
    this.target = target;

    target.categories = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categories'", RecyclerView.class);
    target.loadingMsg = Utils.findRequiredViewAsType(source, R.id.loadingMsg, "field 'loadingMsg'", TextView.class);
    target.locationRL = Utils.findRequiredViewAsType(source, R.id.location_RL, "field 'locationRL'", RelativeLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", SliderLayout.class);
    target.profileBanner = Utils.findRequiredViewAsType(source, R.id.profile_banner, "field 'profileBanner'", ImageView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", LinearLayout.class);
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.aboutText, "field 'aboutText'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.verifyNow = Utils.findRequiredViewAsType(source, R.id.verifyNow, "field 'verifyNow'", TextView.class);
    target.notVerifiedLayout = Utils.findRequiredViewAsType(source, R.id.notVerifiedLayout, "field 'notVerifiedLayout'", CardView.class);
    target.topSocialLinks = Utils.findRequiredViewAsType(source, R.id.topSocialLinksLayout, "field 'topSocialLinks'", LinearLayout.class);
    // These five contact buttons use the clans library FloatingActionButton imported at the top,
    // not the support design class used for fabCall.
    target.fabWhatsApp = Utils.findRequiredViewAsType(source, R.id.whatsApp, "field 'fabWhatsApp'", FloatingActionButton.class);
    target.fabMessenger = Utils.findRequiredViewAsType(source, R.id.messenger, "field 'fabMessenger'", FloatingActionButton.class);
    target.fabweb = Utils.findRequiredViewAsType(source, R.id.web, "field 'fabweb'", FloatingActionButton.class);
    target.fabGmail = Utils.findRequiredViewAsType(source, R.id.gmail, "field 'fabGmail'", FloatingActionButton.class);
    target.fabViber = Utils.findRequiredViewAsType(source, R.id.viber, "field 'fabViber'", FloatingActionButton.class);
    target.consultancyLogo = Utils.findRequiredViewAsType(source, R.id.consultancy_logo, "field 'consultancyLogo'", ImageView.class);
    target.homeFabMenu = Utils.findRequiredViewAsType(source, R.id.homeFabMenu, "field 'homeFabMenu'", FloatingActionMenu.class);
    target.consultancyName = Utils.findRequiredViewAsType(source, R.id.consultancy_name, "field 'consultancyName'", TextView.class);
    target.consultancyAddress = Utils.findRequiredViewAsType(source, R.id.consultancy_address, "field 'consultancyAddress'", TextView.class);
    target.establishedDate = Utils.findRequiredViewAsType(source, R.id.establishedDate, "field 'establishedDate'", TextView.class);
    target.aboutConsultancy = Utils.findRequiredViewAsType(source, R.id.aboutConsultancy, "field 'aboutConsultancy'", TextView.class);
    target.consultancyNameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'consultancyNameLayout'", RelativeLayout.class);
    // The id globe feeds the ImageView field web, while the id web feeds fabweb, so follow the id
    // rather than the field name when editing the layout.
    target.web = Utils.findRequiredViewAsType(source, R.id.globe, "field 'web'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.reviewLayout, "field 'reviewLayout'", LinearLayout.class);
    // categories and recyclerViewRV are two separate RecyclerViews bound from different ids.
    target.recyclerViewRV = Utils.findRequiredViewAsType(source, R.id.recyclerViewRV, "field 'recyclerViewRV'", RecyclerView.class);
    target.loginCard = Utils.findRequiredViewAsType(source, R.id.first_card, "field 'loginCard'", CardView.class);
    target.arrow_down = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'arrow_down'", ImageView.class);
    target.arrow_up = Utils.findRequiredViewAsType(source, R.id.arrow_up, "field 'arrow_up'", ImageView.class);
    target.arrow_layout = Utils.findRequiredViewAsType(source, R.id.arrow_layout, "field 'arrow_layout'", LinearLayout.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", IconTextView.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.join_team, "field 'signUp'", TextView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    // The type is fully qualified because the simple name FloatingActionButton already means the
    // clans library class imported above. This one is the support design library button.
    target.fabCall = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fabCall'", android.support.design.widget.FloatingActionButton.class);
  }

  /**
   * Reads and clears the stored target before touching any field, so a second call sees null and
   * throws IllegalStateException instead of running again. It then nulls each bound field so the
   * fragment stops holding the view hierarchy.
   */
  @Override
  public void unbind() {
    HomeDesignForOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order mirrors the constructor, and any field bound there has to be cleared here as well.
    target.categories = null;
    target.loadingMsg = null;
    target.locationRL = null;
    target.bannerLayout = null;
    target.profileBanner = null;
    target.about = null;
    target.aboutText = null;
    target.webview = null;
    target.verifyNow = null;
    target.notVerifiedLayout = null;
    target.topSocialLinks = null;
    target.fabWhatsApp = null;
    target.fabMessenger = null;
    target.fabweb = null;
    target.fabGmail = null;
    target.fabViber = null;
    target.consultancyLogo = null;
    target.homeFabMenu = null;
    target.consultancyName = null;
    target.consultancyAddress = null;
    target.establishedDate = null;
    target.aboutConsultancy = null;
    target.consultancyNameLayout = null;
    target.web = null;
    target.viewPager = null;
    target.reviewLayout = null;
    target.recyclerViewRV = null;
    target.loginCard = null;
    target.arrow_down = null;
    target.arrow_up = null;
    target.arrow_layout = null;
    target.map = null;
    target.signUp = null;
    target.bottomNavigationView = null;
    target.fabCall = null;
  }
}
