package garlelia.com.consultancymanageradmin.Model.Applicant;

/**
 * The signed-in student's record: the toolbar and drawer use name, email, profile_image and
 * is_app_verified; the profile screen shows the rest.
 */
public class Applicant {
    public String name;
    public String email;
    public String profile_image;
    public boolean is_app_verified;
    public String student_id;
    public String admission_date;
    public String phone;
    public String address;
    public String dob;
    public String gender;
    public String qualification;
    public String father_name;
    public String mother_name;
    public String interested_country;
    public String interested_course;
    public String secondary_phone;
    public String secondary_address;
    public String reference;
}
