/*
 * Wraps the study-abroad countries, each with its universities, under one data field.
 */
package garlelia.com.consultancymanageradmin.Model.AbroadSection;

import java.util.List;

public class AbroadSectionResponse {
    public List<AbroadSection> data;
}
