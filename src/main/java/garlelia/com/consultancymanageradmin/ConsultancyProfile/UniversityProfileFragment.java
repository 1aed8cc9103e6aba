package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.University;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;

/**
 * Profile of the university picked in AbroadStudyFragment's country list. It gets no arguments:
 * ExpandableCountryListAdapter stores the University under "UNIVERSITY" in App.db before opening
 * it (COUNTRY_SELECT is only ever set together with it).
 */
public class UniversityProfileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_university_profile, container, false);
        final University university = App.db().getObject("UNIVERSITY", University.class);
        if (university == null)
            return view;

        ((TextView) view.findViewById(R.id.university_name)).setText(university.name);
        ((TextView) view.findViewById(R.id.university_location)).setText(university.location);
        ((TextView) view.findViewById(R.id.university_description)).setText(university.description);
        Glide.with(this).load(university.logo).into((ImageView) view.findViewById(R.id.university_logo));

        TextView website = view.findViewById(R.id.university_website);
        website.setText(university.website);
        // The university's own site opens in the in-app web view.
        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeUtils.openWebView(getActivity(), university.website, university.name);
            }
        });
        return view;
    }
}
