/*
 * Binds 35 views from an inflated layout into fields of a HomeDesignForVedFragment, and clears
 * them again later. The constructor looks up each view by resource id and assigns it to the
 * matching field. `unbind()` later sets every one of those fields, and the binding's own reference
 * to the fragment, back to null. Both the binding and the fragment share the fragment's view
 * fields. The constructor must run before the fragment reads any of them, and `unbind()` may be
 * called only once per binding.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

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

/**
 * Holds the bound fragment until `unbind()` is called; implementing Unbinder lets the fragment
 * keep this object and release its views through that interface.
 */
public class HomeDesignForVedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first `unbind()`; a null here is how a second `unbind()`
   * call is detected.
   */
  private HomeDesignForVedFragment target;

  /**
   * `source` is the root view to search, so every id below must exist somewhere under it.
   * `findRequiredViewAsType` fails at bind time rather than leaving a null field when a view is
   * missing or of another type, so layout edits that drop or retype one of these ids break binding
   * immediately. The quoted string names the field and serves only to describe the failing lookup.
   */
  public HomeDesignForVedFragment_ViewBinding(HomeDesignForVedFragment target, View source) {
    this.target = target;

    // Both `categories` and `recyclerViewRV` are RecyclerViews, but they are distinct ids and
    // distinct fields; keep them paired exactly as here when renaming.
    target.categories = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categories'", RecyclerView.class);
    target.loadingMsg = Utils.findRequiredViewAsType(source, R.id.loadingMsg, "field 'loadingMsg'", TextView.class);
    target.locationRL = Utils.findRequiredViewAsType(source, R.id.location_RL, "field 'locationRL'", RelativeLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", SliderLayout.class);
    target.profileBanner = Utils.findRequiredViewAsType(source, R.id.profile_banner, "field 'profileBanner'", ImageView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", LinearLayout.class);
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.aboutText, "field 'aboutText'", TextView.class);
    // The three social icons use ids prefixed with "revolution" even though the fields are not;
    // the field name and the id are matched only by this line.
    target.messengerIcon = Utils.findRequiredViewAsType(source, R.id.revolutionMessengerIcon, "field 'messengerIcon'", ImageView.class);
    target.viberIcon = Utils.findRequiredViewAsType(source, R.id.revolutionViberIcon, "field 'viberIcon'", ImageView.class);
    target.whatsAppIcon = Utils.findRequiredViewAsType(source, R.id.revolutionWhatsAppIcon, "field 'whatsAppIcon'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.verifyNow = Utils.findRequiredViewAsType(source, R.id.verifyNow, "field 'verifyNow'", TextView.class);
    target.notVerifiedLayout = Utils.findRequiredViewAsType(source, R.id.notVerifiedLayout, "field 'notVerifiedLayout'", CardView.class);
    target.topSocialLinks = Utils.findRequiredViewAsType(source, R.id.topSocialLinksLayout, "field 'topSocialLinks'", LinearLayout.class);
    // These five buttons are com.github.clans.fab FloatingActionButtons, the type imported at the
    // top, and are separate views from the `fabCall` button bound last.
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
    target.web = Utils.findRequiredViewAsType(source, R.id.globe, "field 'web'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.reviewLayout, "field 'reviewLayout'", LinearLayout.class);
    target.recyclerViewRV = Utils.findRequiredViewAsType(source, R.id.recyclerViewRV, "field 'recyclerViewRV'", RecyclerView.class);
    target.arrow_down = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'arrow_down'", ImageView.class);
    target.arrow_up = Utils.findRequiredViewAsType(source, R.id.arrow_up, "field 'arrow_up'", ImageView.class);
    target.arrow_layout = Utils.findRequiredViewAsType(source, R.id.arrow_layout, "field 'arrow_layout'", LinearLayout.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", IconTextView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    // Fully qualified because the simple name FloatingActionButton is already taken by the
    // com.github.clans.fab import. This field is the support design library's button, bound from
    // id `fab`. Changing the import would silently retype the five fab fields above.
    target.fabCall = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fabCall'", android.support.design.widget.FloatingActionButton.class);
  }

  /**
   * Releases the view references so the fragment stops holding them. Callable once; after that the
   * binding is inert.
   */
  @Override
  public void unbind() {
    HomeDesignForVedFragment target = this.target;
    // A second call finds the field already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later assignment failed the binding is already
    // marked as used.
    this.target = null;

    // Nulls every field set in the constructor, in the same order. A field bound above but not
    // cleared here would keep its view alive after unbinding.
    target.categories = null;
    target.loadingMsg = null;
    target.locationRL = null;
    target.bannerLayout = null;
    target.profileBanner = null;
    target.about = null;
    target.aboutText = null;
    target.messengerIcon = null;
    target.viberIcon = null;
    target.whatsAppIcon = null;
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
    target.web = null;
    target.viewPager = null;
    target.reviewLayout = null;
    target.recyclerViewRV = null;
    target.arrow_down = null;
    target.arrow_up = null;
    target.arrow_layout = null;
    target.map = null;
    target.bottomNavigationView = null;
    target.fabCall = null;
  }
}
