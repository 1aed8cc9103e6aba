/*
 * Supplies hard-coded lists of VideoItem objects, each wrapping one video URL string, with one
 * method per set. Every call creates and returns a new ArrayList, and nothing is shared between
 * calls.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.VideoItem;

public class VideoList {
    public List<VideoItem> getVideo() {
        List<VideoItem> videoItems = new ArrayList<>();
        videoItems.add(new VideoItem("https://www.youtube.com/embed/33oaancGsaM"));
        return videoItems;
    }

    /**
     * Returns four items in insertion order. The URLs use different embed hosts, and each one is
     * passed to VideoItem as written.
     */
    public List<VideoItem> getVideoForOption() {
        List<VideoItem> videoItems = new ArrayList<>();
        videoItems.add(new VideoItem("https://www.youtube-nocookie.com/embed/8UuVloWNpic"));
        videoItems.add(new VideoItem("https://www.youtube-nocookie.com/embed/XDX5jBSODtw"));
        videoItems.add(new VideoItem("https://www.youtube-nocookie.com/embed/7aZTCm5H9fI"));
        videoItems.add(new VideoItem("https://www.youtube.com/embed/fY1urtXF2gY"));
        return videoItems;
    }

    /**
     * Returns a one-item list whose URL has a different form from the embed paths used by the
     * other two methods.
     */
    public List<VideoItem> getVideoForVed() {
        List<VideoItem> videoItems = new ArrayList<>();
        videoItems.add(new VideoItem("https://youtu.be/0ZhsvvylxTE"));
        return videoItems;
    }
}
