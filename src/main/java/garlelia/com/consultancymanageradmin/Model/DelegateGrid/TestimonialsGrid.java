/*
 * A HomeItems row holding the testimonial reviews, of the Carousel package's Review type, for the
 * home list.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Carousel.Review;

public class TestimonialsGrid implements HomeItems {
    public List<Review> testimonialsList;

    public TestimonialsGrid(List<Review> testimonialsList) {
        this.testimonialsList = testimonialsList;
    }
}
