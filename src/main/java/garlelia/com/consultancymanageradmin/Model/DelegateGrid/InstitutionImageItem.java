package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

/**
 * A picture (drawable id) with its name.
 */
public class InstitutionImageItem {
    public int image;
    public String name;

    public InstitutionImageItem(int image, String name) {
        this.image = image;
        this.name = name;
    }
}
