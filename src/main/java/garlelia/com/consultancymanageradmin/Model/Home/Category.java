package garlelia.com.consultancymanageradmin.Model.Home;

/**
 * A home grid entry: its icon (drawable id) and its name.
 */
public class Category {
    public int categoryIcon;
    public String categoryName;

    public Category(int categoryIcon, String categoryName) {
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
    }
}
