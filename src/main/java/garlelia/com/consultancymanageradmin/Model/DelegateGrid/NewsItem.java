package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

/**
 * A news entry: picture (drawable id), title, summary, date text and the article's link.
 */
public class NewsItem {
    public int image;
    public String title;
    public String description;
    public String date;
    public String link;

    public NewsItem(int image, String title, String description, String date, String link) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.date = date;
        this.link = link;
    }
}
