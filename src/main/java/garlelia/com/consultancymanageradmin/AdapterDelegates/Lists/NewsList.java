/*
 * Supplies fixed news entries for two clients. Each method builds a new ArrayList of NewsItem
 * objects, each holding a drawable, a headline, a short summary, a date string and a link, in
 * display order. Nothing is cached or shared, so callers get an independent list on every call.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.NewsItem;
import garlelia.com.consultancymanageradmin.R;

/**
 * Holds only the news list builders and keeps no state.
 */
public class NewsList {
    /**
     * Five entries for the AIEC client, newest first by their date text; the date is free-form
     * text passed through unparsed, so the last entry carries only a year.
     */
    public List<NewsItem> getnewsItemsForAIEC() {
        List<NewsItem> newsItems = new ArrayList<>();
        newsItems.add(new NewsItem(R.drawable.semi_aiec_news, "SEMINAR TO BE HELD FOR AUSTRALIA", "Seminar to be held for Australia", "14 December 2017", "https://harbor-advisors.example/news/2017/december/seminar-to-be-held-for-australia/"));

        newsItems.add(new NewsItem(R.drawable.join_us_aiec_news, "JOIN US ONLINE", "We are please to announce you....", "13 December 2017", "https://harbor-advisors.example/news/2017/december/join-us-online/"));

        newsItems.add(new NewsItem(R.drawable.seminar_aiec_news, "JOIN US ON SEMINAR FOR USA", "Join us on Seminar for USA at Harbor Hall", " 13 December 2017", "https://harbor-advisors.example/news/2017/december/seminar-for-usa/"));

        newsItems.add(new NewsItem(R.drawable.aiec_news_aus, "SEMINAR FOR AUSTRALIA", "Harbor Advisors successfully....", " 9 December 2017", "https://harbor-advisors.example/news/2017/december/seminar-for-australia/"));

        newsItems.add(new NewsItem(R.drawable.top_agent_aiec_news, "TOP AGENT OF THE YEAR 2017", "Awarded by Queensford College....", "2018", "https://harbor-advisors.example/news/2018/"));
        // The returned list is mutable, and changes affect only this caller's copy.
        return newsItems;
    }

    /**
     * Four entries for the Ved client; each passes an empty string as the date, and the summaries
     * are shortened text ending in an ellipsis.
     */
    public List<NewsItem> getnewsItemsForVed() {
        List<NewsItem> newsItems = new ArrayList<>();
        newsItems.add(new NewsItem(R.drawable.ved_news, "Abroad_study Lotus Advisors", "Mr. Alex Sample is a Managing Director of Lotus Advisors Private Limited. Mr. Alex Sample in News 24 for talk show of Corporate  Nepal...", "", "https://www.lotus-advisors.example/new/abroad_study-lotus-advisors/"));
        newsItems.add(new NewsItem(R.drawable.ved_public, "The AHC, New Delhi Public holidays in 2019", "The VFS Global Australia Visa Application Centre in Kathmandu and the Australian High Commission, New Delhi (Visa Section) will be closed for...", "", "https://www.lotus-advisors.example/new/the-australian-high-commission-new-delhi-will-be-closed-for-the-following-public-holidays-in-2019/"));
        newsItems.add(new NewsItem(R.drawable.ved_asar, "Asar 15 National Paddy Day- 2076 B.S", "Asar 15, National Paddy Day marks the busiest day of the...", "", "https://www.lotus-advisors.example/new/asar-15-national-paddy-day-2076-b-s/"));
        newsItems.add(new NewsItem(R.drawable.ved_federation, "Federation University Australia 2019 Fees Structure", "Find out the fee structures of Federation University...", "", "https://www.lotus-advisors.example/new/asar-15-national-paddy-day-2076-b-s/"));
        return newsItems;
    }
}
