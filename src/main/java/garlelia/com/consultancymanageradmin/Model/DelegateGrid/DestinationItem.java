package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

/**
 * A destination: flag drawable, label and the page opened for it.
 */
public class DestinationItem {
    public int image;
    public String description;
    public String link;

    public DestinationItem(int image, String description, String link) {
        this.image = image;
        this.description = description;
        this.link = link;
    }
}
