package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

/**
 * A test preparation entry. The ved entries also carry a picture (drawable id) and a time text.
 */
public class TestPreparationItem {
    public int image;
    public String name;
    public String description;
    public String link;
    public String time;

    public TestPreparationItem(String name, String description, String link) {
        this.name = name;
        this.description = description;
        this.link = link;
    }

    public TestPreparationItem(int image, String name, String description, String link, String time) {
        this.image = image;
        this.name = name;
        this.description = description;
        this.link = link;
        this.time = time;
    }
}
