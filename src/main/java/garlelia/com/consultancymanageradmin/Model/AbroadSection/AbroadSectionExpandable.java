package garlelia.com.consultancymanageradmin.Model.AbroadSection;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * A country as an expandable group whose children are its universities.
 */
public class AbroadSectionExpandable extends ExpandableGroup<University> {
    public String country_name;
    public List<University> children;

    public AbroadSectionExpandable(String title, List<University> items) {
        super(title, items);
    }
}
