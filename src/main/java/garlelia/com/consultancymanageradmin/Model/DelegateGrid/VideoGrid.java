/*
 * A HomeItems row holding the videos, each known only by its link.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class VideoGrid implements HomeItems {
    public List<VideoItem> videoItems;

    public VideoGrid(List<VideoItem> videoItems) {
        this.videoItems = videoItems;
    }
}
