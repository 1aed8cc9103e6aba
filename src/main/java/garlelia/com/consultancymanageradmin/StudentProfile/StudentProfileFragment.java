/*
 * On view creation it binds the layout's views with ButterKnife and fills them once from the
 * stored applicant. It then wires the actions: the pencil icon and the edit row open
 * EditProfileFragment, and the password row opens ChangePasswordFragment. Both are pushed onto the
 * back stack in main_container. The logout card hands a made-up logout menu item to MainActivity's
 * drawer handler. Nothing is refreshed after creation, so store changes show only when the view is
 * created again.
 */
package garlelia.com.consultancymanageradmin.StudentProfile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.fragments.ChangePasswordFragment;

/**
 * The signed-in student's details, from the applicant info MainActivity stores under
 * "APPLICANT_INFO".
 */
public class StudentProfileFragment extends Fragment {
    /**
     * Views bound by ButterKnife from fragment_student_profile; each id must exist in that layout,
     * or bind fails.
     */
    @BindView(R.id.profile_name)
    TextView fullName;
    @BindView(R.id.student_id_layout)
    LinearLayout student_id_layout;
    @BindView(R.id.student_id)
    TextView studentId;
    @BindView(R.id.admission_date)
    TextView admissionDate;
    @BindView(R.id.student_phone)
    TextView phone;
    @BindView(R.id.student_email)
    TextView email;
    @BindView(R.id.student_location)
    TextView location;
    @BindView(R.id.student_dob)
    TextView dob;
    @BindView(R.id.student_gender)
    TextView gender;
    @BindView(R.id.student_qualification)
    TextView qualification;
    @BindView(R.id.father_name)
    TextView fatherName;
    @BindView(R.id.mother_name)
    TextView motherName;
    @BindView(R.id.interested_country)
    TextView destination;
    @BindView(R.id.interested_course)
    TextView interestedCourse;
    @BindView(R.id.secondary_phone)
    TextView secondaryPhone;
    @BindView(R.id.secondary_address)
    TextView secondaryAddress;
    @BindView(R.id.reference)
    TextView reference;
    @BindView(R.id.edit_info)
    ImageView edit;
    @BindView(R.id.txtEditProfile)
    LinearLayout txtEditProfile;
    @BindView(R.id.txtChangePassword)
    LinearLayout txtChangePassword;
    @BindView(R.id.profile_pic)
    CircleImageView profilePic;
    @BindView(R.id.log_out)
    CardView log_out;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_profile, container, false);
        // bind must run before setData, which writes into these fields; before binding they are
        // null.
        ButterKnife.bind(this, view);
        setData();

        // One listener shared by the icon and the edit row, so both open the same screen.
        View.OnClickListener editListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new EditProfileFragment());
            }
        };
        edit.setOnClickListener(editListener);
        txtEditProfile.setOnClickListener(editListener);
        txtChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new ChangePasswordFragment());
            }
        });
        // The cast requires the host activity to be MainActivity; in any other activity the click
        // throws ClassCastException.
        log_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity's logout is private; it is reached through the drawer handler with a
                // menu item carrying the drawer's logout id.
                Menu menu = new PopupMenu(v.getContext(), v).getMenu();
                ((MainActivity) getActivity()).onNavigationItemSelected(menu.add(Menu.NONE, R.id.logout, Menu.NONE, "Log Out"));
            }
        });
        return view;
    }

    private void setData() {
        Applicant applicant = App.db().getObject("APPLICANT_INFO", Applicant.class);
        // With no stored applicant, for example when signed out, every view keeps its inflated
        // text and no picture is loaded.
        if (applicant == null) return;
        fullName.setText(applicant.name);
        email.setText(applicant.email);
        // A null or empty student_id hides the whole row instead of showing a blank value.
        if (applicant.student_id == null || applicant.student_id.isEmpty()) {
            student_id_layout.setVisibility(View.GONE);
        } else {
            studentId.setText(applicant.student_id);
        }
        // The remaining fields are set even when null; TextView.setText(null) shows empty text.
        admissionDate.setText(applicant.admission_date);
        phone.setText(applicant.phone);
        location.setText(applicant.address);
        dob.setText(applicant.dob);
        gender.setText(applicant.gender);
        qualification.setText(applicant.qualification);
        fatherName.setText(applicant.father_name);
        motherName.setText(applicant.mother_name);
        destination.setText(applicant.interested_country);
        interestedCourse.setText(applicant.interested_course);
        secondaryPhone.setText(applicant.secondary_phone);
        secondaryAddress.setText(applicant.secondary_address);
        reference.setText(applicant.reference);
        // Only a null profile_image falls back to the bundled user drawable; any other value is
        // handed to Glide to load.
        if (applicant.profile_image != null)
            Glide.with(this).load(applicant.profile_image).into(profilePic);
        else
            Glide.with(this).load(R.drawable.user).into(profilePic);
    }

    /**
     * Replaces main_container and adds a back-stack entry, so Back returns to this profile;
     * getActivity() is used directly, so the fragment must be attached.
     */
    private void openFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
    }
}
