/*
 * A HomeItems row holding institution pictures with their names, keeping the list the constructor
 * is given.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class InstitutionImageGrid implements HomeItems {
    public List<InstitutionImageItem> institutionImageItems;

    public InstitutionImageGrid(List<InstitutionImageItem> institutionImageItems) {
        this.institutionImageItems = institutionImageItems;
    }
}
