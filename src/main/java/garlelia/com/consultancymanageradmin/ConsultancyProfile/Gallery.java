package garlelia.com.consultancymanageradmin.ConsultancyProfile;

/**
 * A picture of the consultancy's gallery, by URL.
 */
public class Gallery {
    public String image;

    public Gallery(String image) {
        this.image = image;
    }
}
