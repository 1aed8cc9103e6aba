/*
 * Binds StudentProfileFragment's view fields to views looked up by id in a given root view, and
 * later clears them. The constructor resolves every field with Utils.findRequiredViewAsType, which
 * throws when an id is absent from the layout or the view has a different class; the quoted string
 * names the field in that error. unbind clears the same fields and may be called only once per
 * binding, since it nulls target first and a second call throws.
 */
package garlelia.com.consultancymanageradmin.StudentProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import garlelia.com.consultancymanageradmin.R;

public class StudentProfileFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; null marks that the bindings were already
     * cleared.
     */
    private StudentProfileFragment target;

    @UiThread
    public StudentProfileFragment_ViewBinding(StudentProfileFragment target, View source) {
        this.target = target;

        // Each id must exist in the inflated profile layout and be a TextView, or construction
        // fails before later fields are set.
        target.fullName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'fullName'", TextView.class);
        target.student_id_layout = Utils.findRequiredViewAsType(source, R.id.student_id_layout, "field 'student_id_layout'", LinearLayout.class);
        target.studentId = Utils.findRequiredViewAsType(source, R.id.student_id, "field 'studentId'", TextView.class);
        target.admissionDate = Utils.findRequiredViewAsType(source, R.id.admission_date, "field 'admissionDate'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.student_phone, "field 'phone'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.student_email, "field 'email'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.student_location, "field 'location'", TextView.class);
        target.dob = Utils.findRequiredViewAsType(source, R.id.student_dob, "field 'dob'", TextView.class);
        target.gender = Utils.findRequiredViewAsType(source, R.id.student_gender, "field 'gender'", TextView.class);
        target.qualification = Utils.findRequiredViewAsType(source, R.id.student_qualification, "field 'qualification'", TextView.class);
        target.fatherName = Utils.findRequiredViewAsType(source, R.id.father_name, "field 'fatherName'", TextView.class);
        target.motherName = Utils.findRequiredViewAsType(source, R.id.mother_name, "field 'motherName'", TextView.class);
        target.destination = Utils.findRequiredViewAsType(source, R.id.interested_country, "field 'destination'", TextView.class);
        target.interestedCourse = Utils.findRequiredViewAsType(source, R.id.interested_course, "field 'interestedCourse'", TextView.class);
        target.secondaryPhone = Utils.findRequiredViewAsType(source, R.id.secondary_phone, "field 'secondaryPhone'", TextView.class);
        target.secondaryAddress = Utils.findRequiredViewAsType(source, R.id.secondary_address, "field 'secondaryAddress'", TextView.class);
        target.reference = Utils.findRequiredViewAsType(source, R.id.reference, "field 'reference'", TextView.class);
        // The edit control is bound as an ImageView, unlike the two following LinearLayout rows,
        // so the layout element types must match these classes.
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'edit'", ImageView.class);
        target.txtEditProfile = Utils.findRequiredViewAsType(source, R.id.txtEditProfile, "field 'txtEditProfile'", LinearLayout.class);
        target.txtChangePassword = Utils.findRequiredViewAsType(source, R.id.txtChangePassword, "field 'txtChangePassword'", LinearLayout.class);
        // The profile picture must be declared in the layout as a CircleImageView from the
        // hdodenhof library for the cast to succeed.
        target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profilePic'", CircleImageView.class);
        // The logout control is a CardView, so any layout change to its element type must be
        // mirrored here.
        target.log_out = Utils.findRequiredViewAsType(source, R.id.log_out, "field 'log_out'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentProfileFragment target = this.target;
        // Guards against a second unbind, which would otherwise silently do nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the fragment after this call.
        this.target = null;

        // Dropping each view reference lets the destroyed view hierarchy be released while the
        // fragment itself lives on.
        target.fullName = null;
        target.student_id_layout = null;
        target.studentId = null;
        target.admissionDate = null;
        target.phone = null;
        target.email = null;
        target.location = null;
        target.dob = null;
        target.gender = null;
        target.qualification = null;
        target.fatherName = null;
        target.motherName = null;
        target.destination = null;
        target.interestedCourse = null;
        target.secondaryPhone = null;
        target.secondaryAddress = null;
        target.reference = null;
        target.edit = null;
        target.txtEditProfile = null;
        target.txtChangePassword = null;
        target.profilePic = null;
        target.log_out = null;
    }
}
