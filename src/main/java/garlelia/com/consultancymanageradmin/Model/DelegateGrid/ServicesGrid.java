/*
 * A HomeItems row holding the services entries, each a drawable id and a name.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class ServicesGrid implements HomeItems {
    public List<ServicesItem> servicesItems;

    public ServicesGrid(List<ServicesItem> servicesItems) {
        this.servicesItems = servicesItems;
    }
}
