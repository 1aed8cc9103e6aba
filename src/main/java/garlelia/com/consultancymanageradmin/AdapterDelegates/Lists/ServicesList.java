/*
 * Builds the four fixed service tiles, each a drawable resource id paired with a caption.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ServicesItem;
import garlelia.com.consultancymanageradmin.R;

/**
 * Fixed service entries for the option client, in display order.
 */
public class ServicesList {
    /**
     * A new list is made on each call, so a caller can change its copy without affecting later
     * calls.
     */
    public List<ServicesItem> getServicesForOption() {
        List<ServicesItem> items = new ArrayList<>();
        items.add(new ServicesItem(R.drawable.ic_academics, "Counselling"));
        items.add(new ServicesItem(R.drawable.ic_ielts_test, "Test Preparation"));
        items.add(new ServicesItem(R.drawable.ic_documents, "Documentation"));
        items.add(new ServicesItem(R.drawable.ic_visa, "Visa Processing"));
        return items;
    }
}
