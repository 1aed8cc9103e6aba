/*
 * A home-list row holding destination items; as a HomeItems it can sit in one list with the other
 * grids.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class DestinationImageGrid implements HomeItems {
    public List<DestinationItem> destinationImageGrids;

    public DestinationImageGrid(List<DestinationItem> destinationImageGrids) {
        this.destinationImageGrids = destinationImageGrids;
    }
}
