package garlelia.com.consultancymanageradmin.Model.AbroadSection;

import java.util.List;

/**
 * A study-abroad country and its universities.
 */
public class AbroadSection {
    public String country_name;
    public List<University> universities;
}
