/*
 * Supplies the fixed destination entries shown for each client. Every method builds a fresh
 * ArrayList of DestinationItem objects, each pairing a drawable resource, a display label and a
 * link string, in the order they should appear. Because a new list is made on every call, a caller
 * may add, remove or reorder entries without changing what the next call returns. The class holds
 * no state, so its methods can be called in any order on any instance.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.DestinationItem;
import garlelia.com.consultancymanageradmin.R;

/**
 * Holds only the per-client list builders; an instance exists just to reach the methods, and any
 * number of instances return equal lists.
 */
public class DestinationLists {
    /**
     * Four entries for the Kangaroo client, in display order UK, Australia, New Zealand, USA, each
     * with a shared flag drawable and a country page link.
     */
    public List<DestinationItem> getDestinationListForKangaroo() {
        List<DestinationItem> destinationItems = new ArrayList<>();
        destinationItems.add(new DestinationItem(R.drawable.ic_united_kingdom, "UK", "https://summit-advisors.example/country/uk"));
        destinationItems.add(new DestinationItem(R.drawable.ic_australia, "Australia", "https://summit-advisors.example/country/australia"));
        destinationItems.add(new DestinationItem(R.drawable.ic_new_zealand, "New Zealand", "https://summit-advisors.example/country/new-zealand"));
        destinationItems.add(new DestinationItem(R.drawable.ic_united_states, "USA", "https://summit-advisors.example/country/usa"));
        return destinationItems;
    }

    /**
     * Four entries for the Mates client; this is the only list here that includes Canada.
     */
    public List<DestinationItem> getDestinationListForMates() {
        List<DestinationItem> destinationItems = new ArrayList<>();
        destinationItems.add(new DestinationItem(R.drawable.ic_united_kingdom, "UK", "https://www.river-advisors.example/study_abroad/study-in-uk"));
        destinationItems.add(new DestinationItem(R.drawable.ic_australia, "Australia", "https://www.river-advisors.example/study_abroad/study-in-australia"));
        destinationItems.add(new DestinationItem(R.drawable.ic_canada, "Canada", "https://www.river-advisors.example/study_abroad/study-in-canada"));
        destinationItems.add(new DestinationItem(R.drawable.ic_new_zealand, "New Zealand", "https://www.river-advisors.example/study_abroad/study-in-new-zealand"));
        return destinationItems;
    }

    /**
     * Four entries for the Option client, starting with USA; the links differ only in their
     * page_id query value.
     */
    public List<DestinationItem> getDestinationListForOption() {
        List<DestinationItem> destinationItems = new ArrayList<>();
        destinationItems.add(new DestinationItem(R.drawable.ic_united_states, "USA", "https://cedar-advisors.example/?page_id=510"));
        destinationItems.add(new DestinationItem(R.drawable.ic_united_kingdom, "UK", "https://cedar-advisors.example/?page_id=681"));
        destinationItems.add(new DestinationItem(R.drawable.ic_new_zealand, "New Zealand", "https://cedar-advisors.example/?page_id=512"));
        destinationItems.add(new DestinationItem(R.drawable.ic_australia, "Australia", "https://cedar-advisors.example/?page_id=495"));
        return destinationItems;
    }

    /**
     * Six entries for the School client, the longest list here, adding Germany, Denmark and Japan
     * to the shared countries.
     */
    public List<DestinationItem> getDestinationListForSchool() {
        List<DestinationItem> destinationItems = new ArrayList<>();
        destinationItems.add(new DestinationItem(R.drawable.ic_united_states, "USA", "http://www.maple-advisors.example/study-in-abroad/study-in-usa/"));
        destinationItems.add(new DestinationItem(R.drawable.ic_australia, "Australia", "http://www.maple-advisors.example/study-in-abroad/study-in-australia/"));
        destinationItems.add(new DestinationItem(R.drawable.ic_germany, "Germany", "http://www.maple-advisors.example/study-in-abroad/study-in-germany/"));
        destinationItems.add(new DestinationItem(R.drawable.ic_denmark, "Denmark", "http://www.maple-advisors.example/study-in-abroad/study-in-denmark/"));
        destinationItems.add(new DestinationItem(R.drawable.ic_new_zealand, "New Zealand", "http://www.maple-advisors.example/study-in-abroad/study-in-new-zealand/"));
        destinationItems.add(new DestinationItem(R.drawable.ic_japan, "Japan", "http://www.maple-advisors.example/study-in-abroad/study-in-japan/"));
        return destinationItems;
    }

    /**
     * Three entries for the Ved client, which uses its own drawables rather than the shared ic_
     * flag icons that the other methods use.
     */
    public List<DestinationItem> getDestinationListForVed() {
        List<DestinationItem> destinationItems = new ArrayList<>();
        destinationItems.add(new DestinationItem(R.drawable.nz_ved, "New Zealand", "https://www.lotus-advisors.example/news/new-zealand/"));
        destinationItems.add(new DestinationItem(R.drawable.ved_aus, "Australia", "https://www.lotus-advisors.example/news/australia/"));
        destinationItems.add(new DestinationItem(R.drawable.ved_uk, "UK", "https://www.lotus-advisors.example/news/uk-2-4/"));
        return destinationItems;
    }

    /**
     * Reuses DestinationItem for four step labels instead of countries, and each one passes an
     * empty string where the other methods pass a link, so whatever reads these items gets an
     * empty string in that slot.
     */
    public List<DestinationItem> getWelcomeListForSchool() {
        List<DestinationItem> destinationItems = new ArrayList<>();
        destinationItems.add(new DestinationItem(R.drawable.ic_dashboard, "TEST DEVELOPMENT", ""));
        destinationItems.add(new DestinationItem(R.drawable.ic_wpforms, "UNI APPLICATION FORM FILL UP", ""));
        destinationItems.add(new DestinationItem(R.drawable.ic_retweet, "VISA PROCEDURE", ""));
        destinationItems.add(new DestinationItem(R.drawable.ic_thumbs_o_up, "VISA GRANTED", ""));
        return destinationItems;
    }
}
