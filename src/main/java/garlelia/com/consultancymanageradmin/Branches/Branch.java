/*
 * A plain data holder for one office's contact and map details, with all fields public and
 * mutable.
 */
package garlelia.com.consultancymanageradmin.Branches;

/**
 * A branch office. toString gives the name, which is what a spinner of branches shows.
 */
public class Branch {
    public String name;
    public String person;
    public String telephone;
    public String mobile;
    public String email;
    public String location;
    public String country;
    public String mapLink;

    /**
     * In this name-only form every other field stays null, so code reading such a branch must
     * allow for null contact details.
     */
    public Branch(String name) {
        this.name = name;
    }

    public Branch(String name, String person, String telephone, String mobile, String email,
                  String location, String country, String mapLink) {
        this.name = name;
        this.person = person;
        this.telephone = telephone;
        this.mobile = mobile;
        this.email = email;
        this.location = location;
        this.country = country;
        this.mapLink = mapLink;
    }

    @Override
    public String toString() {
        // Returns null when name is null.
        return name;
    }
}
