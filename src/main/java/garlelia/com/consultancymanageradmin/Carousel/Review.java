/*
 * One testimonial in one of three shapes. Each constructor fills only its own fields, leaving the
 * rest null, or 0 for rating.
 */
package garlelia.com.consultancymanageradmin.Carousel;

/**
 * A testimonial. image holds the reviewer's drawable id as text (read back with Integer.valueOf).
 */
public class Review {
    public String image;
    public float rating;
    public String userName;
    public String date;
    public String course;
    public String university;
    public String review;

    public Review(int image, float rating, String userName, String date, String review) {
        // The id is stored as decimal text; for example, 42 becomes "42".
        this.image = String.valueOf(image);
        this.rating = rating;
        this.userName = userName;
        this.date = date;
        this.review = review;
    }

    /**
     * The course and university variant; rating and date are left unset.
     */
    public Review(int image, String userName, String course, String university, String review) {
        this.image = String.valueOf(image);
        this.userName = userName;
        this.course = course;
        this.university = university;
        this.review = review;
    }

    /**
     * Only the image, the reviewer's name and the text are set.
     */
    public Review(int image, String userName, String review) {
        this.image = String.valueOf(image);
        this.userName = userName;
        this.review = review;
    }
}
