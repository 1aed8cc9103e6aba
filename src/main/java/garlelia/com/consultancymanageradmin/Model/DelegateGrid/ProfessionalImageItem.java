package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

/**
 * A picture (drawable id) with its name.
 */
public class ProfessionalImageItem {
    public int image;
    public String name;

    public ProfessionalImageItem(int image, String name) {
        this.image = image;
        this.name = name;
    }
}
