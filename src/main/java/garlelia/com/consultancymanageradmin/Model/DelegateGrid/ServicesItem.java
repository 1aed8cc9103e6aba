package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

/**
 * A picture (drawable id) with its name.
 */
public class ServicesItem {
    public int image;
    public String name;

    public ServicesItem(int image, String name) {
        this.image = image;
        this.name = name;
    }
}
