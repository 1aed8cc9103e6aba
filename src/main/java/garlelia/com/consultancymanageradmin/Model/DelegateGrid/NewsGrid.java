/*
 * A HomeItems row carrying the news entries, so news sits in the home list.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class NewsGrid implements HomeItems {
    public List<NewsItem> newsItems;

    public NewsGrid(List<NewsItem> newsItems) {
        this.newsItems = newsItems;
    }
}
