package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

/**
 * A video, by its (embed) link.
 */
public class VideoItem {
    public String link;

    public VideoItem(String link) {
        this.link = link;
    }
}
