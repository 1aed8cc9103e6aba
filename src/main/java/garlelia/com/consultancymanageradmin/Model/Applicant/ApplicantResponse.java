/*
 * The applicant answer: a success flag and the applicant record under data.
 */
package garlelia.com.consultancymanageradmin.Model.Applicant;

public class ApplicantResponse {
    public boolean success;
    public Applicant data;
}
