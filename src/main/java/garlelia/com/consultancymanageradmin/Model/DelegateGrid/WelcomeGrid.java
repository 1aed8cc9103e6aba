/*
 * A HomeItems row for the welcome section, reusing DestinationItem for each image, label and link.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class WelcomeGrid implements HomeItems {
    public List<DestinationItem> welcomeList;

    public WelcomeGrid(List<DestinationItem> welcomeList) {
        this.welcomeList = welcomeList;
    }
}
