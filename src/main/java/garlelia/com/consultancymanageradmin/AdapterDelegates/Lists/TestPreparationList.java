/*
 * Builds fixed, hard-coded lists of test-preparation entries, one method per set, each returning a
 * fresh ArrayList in the order the items were added. The first two sets use the three-argument
 * TestPreparationItem constructor with a title, a description and a page URL. The third set uses
 * the five-argument form, which adds a drawable resource id from R, a date line and a time line.
 * No state is kept between calls, so the methods can be called in any order and any number of
 * times.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestPreparationItem;
import garlelia.com.consultancymanageradmin.R;

/**
 * Has no fields. Every method allocates its own list, so a caller that changes a returned list
 * does not affect later calls.
 */
public class TestPreparationList {
    /**
     * Returns three entries in the order they are added: IELTS, PTE, TOEFL. The arguments are the
     * title, the description text and then the page URL.
     */
    public List<TestPreparationItem> gettestPreparationForOption() {
        List<TestPreparationItem> itemList = new ArrayList<>();
        TestPreparationItem item = new TestPreparationItem("IELTS",
                "The International English Language Testing System (IELTS) is the world’s most popular high-stakes English language proficiency test for study, work and migration, with more than three million tests taken in the past year.",
                "https://consultancy-a.example/?page_id=517");
        // add appends to the end of the list, so the order of these calls is the order callers get
        // when they index the list.
        itemList.add(item);

        // Reusing the item variable is fine. The earlier item is already held by itemList, and
        // each new call creates a separate object.
        item = new TestPreparationItem("PTE",
                "PTE Academic is the world’s leading computer-based test of English for study abroad and immigration. Typically, PTE Academic results are available within five business days.",
                "https://consultancy-a.example/?page_id=520");
        itemList.add(item);

        item = new TestPreparationItem("TOEFL",
                "Test of English as a Foreign Language or TOEFL, is a standardized test of English language proficiency for non-native English language speakers wishing to enroll in U.S. universities. The test is accepted by many English-speaking academic and professional institutions.",
                "https://consultancy-a.example/?page_id=522");
        itemList.add(item);

        return itemList;
    }

    /**
     * Returns seven entries. The first five are exams and the last two are language courses, and
     * each entry points to its own page URL rather than a shared one.
     */
    public List<TestPreparationItem> gettestPreparationForSchool() {
        List<TestPreparationItem> itemList = new ArrayList<>();
        TestPreparationItem item = new TestPreparationItem("IELTS",
                "The International English Language Testing System (IELTS) is the world’s most popular high-stakes English language proficiency test for study, work and migration, with more than three million tests taken in the past year.",
                "http://www.consultancy-b.example/test-preparation/ielts/");
        itemList.add(item);
        // Follows the same reuse pattern as the first list: each assignment creates a new item
        // before it is appended.
        item = new TestPreparationItem("TOEFL",
                "Test of English as a Foreign Language or TOEFL, is a standardized test of English language proficiency for non-native English language speakers wishing to enroll in U.S. universities. The test is accepted by many English-speaking academic and professional institutions.",
                "http://www.consultancy-b.example/test-preparation/toefl/");
        itemList.add(item);
        item = new TestPreparationItem("GRE",
                "GRE is standardized test which is to evaluate the candidate potential to study higher education in USA and many other countries. GRE scores are most determining factor needs to be considered for scholarship and admission requirement in different Universities of USA.",
                "http://www.consultancy-b.example/test-preparation/gre/");
        itemList.add(item);
        item = new TestPreparationItem("GMAT",
                "GMAT is computer adaptive test to evaluate certain analytical, writing, quantitative, verbal and reading skills in English for admission in order to graduate management program, such as MBA.",
                "http://www.consultancy-b.example/test-preparation/gmat/");
        itemList.add(item);
        item = new TestPreparationItem("SAT",
                "SAT is a standardized test that is designed to evaluate undergraduate into three elements, they are: Reading, Writing and Mathematics, standing for admission in most prestigious college in USA. The SAT is actually run by the College Board and administered by ETS.",
                "http://www.consultancy-b.example/test-preparation/sat/");
        itemList.add(item);

        // The description is split into string literals joined with +. Java treats this as one
        // constant expression, so the item receives a single string.
        item = new TestPreparationItem("Japanese Language",
                "Different people have different motive to lean on, someone may get stuck in abroad studies," +
                        " some people for training and business opportunities where only your deeds can predict your achievement." +
                        " Catch your enthusiasm with best communication skill for to move.",
                "http://www.consultancy-b.example/test-preparation/japanese-language/");
        itemList.add(item);
        item = new TestPreparationItem("German Language",
                "We believe that the language is a culture. It represents an interaction among people. " +
                        "Simply saying, it gathers people into mass. So, we believe in quality than quantity. " +
                        "Within short period of time, we have achieved an excellent result in German language exam.",
                "http://www.consultancy-b.example/test-preparation/german-language/");
        itemList.add(item);
        return itemList;
    }

    /**
     * Returns four entries built with the five-argument constructor. The arguments are a drawable
     * resource id, a title, a date line, the page URL and a time line, in that order. All four
     * entries share the same URL, so only the image, the title and the schedule text tell them
     * apart.
     */
    public List<TestPreparationItem> gettestPreparationForVed() {
        List<TestPreparationItem> itemList = new ArrayList<>();
        // The date and time arguments include their own "Date:" and "Time:" prefixes inside the
        // string.
        TestPreparationItem item = new TestPreparationItem(R.drawable.reading_writing,
                "Learn More About IELTS",
                "Date: Available Everyday",
                "https://www.consultancy-c.example/preparation/ielts-3/",
                "Time:7:00am - 5:00pm");
        itemList.add(item);
        item = new TestPreparationItem(R.drawable.mock,
                "IELTS Mock Test",
                "Date: Every Sunday & Wednesday",
                "https://www.consultancy-c.example/preparation/ielts-3/",
                "Time:12:00pm - 4:00pm");
        itemList.add(item);
        item = new TestPreparationItem(R.drawable.study_ielts,
                "IELTS Class",
                "Date: Every Sunday - Friday",
                "https://www.consultancy-c.example/preparation/ielts-3/",
                "Time:7:00am - 5:00pm");
        itemList.add(item);
        item = new TestPreparationItem(R.drawable.book_now,
                "Book Your Test",
                "Date: Available Everyday",
                "https://www.consultancy-c.example/preparation/ielts-3/",
                "Time:7:00am - 5:00pm");
        itemList.add(item);

        // After four appends the list has size four, and index 0 holds the first entry added
        // above.
        return itemList;
    }
}
