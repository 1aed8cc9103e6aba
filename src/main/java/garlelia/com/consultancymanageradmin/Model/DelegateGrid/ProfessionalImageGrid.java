/*
 * A HomeItems row holding professional picture items, each pairing a drawable id with a name, kept
 * as passed in.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class ProfessionalImageGrid implements HomeItems {
    public List<ProfessionalImageItem> professionalImageItems;

    public ProfessionalImageGrid(List<ProfessionalImageItem> professionalImageItems) {
        this.professionalImageItems = professionalImageItems;
    }
}
