/*
 * Shows countries as expandable groups, with their universities as children, and opens a
 * university profile when a child card is tapped. The groups given to the constructor drive the
 * rows. filter works on the static AbroadStudyFragment.countryExpandable list instead, refilling
 * it from a copy taken when the adapter was built and then asking the view to rebind. Tapping a
 * university stores it in App.db() and swaps the profile fragment into the main container, so the
 * context must be a MainActivity.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.AbroadStudyFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.UniversityProfileFragment;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSection;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSectionExpandable;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.University;
import garlelia.com.consultancymanageradmin.R;

public class ExpandableCountryListAdapter extends ExpandableRecyclerViewAdapter<ExpandableCountryListAdapter.CountryViewHolder,
        ExpandableCountryListAdapter.UniversityViewHolder> {

    private Context context;
    private List<AbroadSection> countryDataModelList;
    private List<AbroadSectionExpandable> list;
    /**
     * Snapshot of AbroadStudyFragment.countryExpandable. Both branches of filter rebuild the
     * shared list from this copy, so countries hidden by one query come back with the next.
     */
    private List<AbroadSectionExpandable> arrayList;
    private String university_name;
    private AbroadSectionExpandable lists;

    /**
     * Group row for one country. onBindGroupViewHolder reads university_count and arrow, but they
     * are not looked up here, so the ButterKnife binding must have set them before any bind.
     */
    public class CountryViewHolder extends GroupViewHolder {

        TextView university_count;
        ImageView arrow;
        private TextView countryTitle;
        private LinearLayout countryLayout;


        public CountryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            countryTitle = (TextView) itemView.findViewById(R.id.list_country_name);
            countryLayout = (LinearLayout) itemView.findViewById(R.id.country_layout);

        }

        public void setCountryTitle(String title) {
            countryTitle.setText(title);
        }

    }

    /**
     * Child row for one university. onBindChildViewHolder puts the click listener on
     * subTopicCardLayout, which is not looked up here and must be set by the binding.
     */
    public class UniversityViewHolder extends ChildViewHolder {

        CardView subTopicCardLayout;
        private TextView universityTitle;

        public UniversityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            universityTitle = (TextView) itemView.findViewById(R.id.university_list_name);
        }

        public void setUniversityTitle(String title) {
            universityTitle.setText(title);
        }

    }

    public ExpandableCountryListAdapter(Context context, List<? extends ExpandableGroup> groups,
                                        List<AbroadSectionExpandable> list, List<AbroadSection> countryDataModels) {
        super(groups);
        this.context = context;
        this.list = list;
        this.arrayList = new ArrayList<>();
        // The copy is made only once, so filtered results can only include countries that were in
        // the shared list at construction.
        this.arrayList.addAll(AbroadStudyFragment.countryExpandable);
        this.countryDataModelList = countryDataModels;

    }

    @Override
    public CountryViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item_parent, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public UniversityViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item_child, parent, false);
        return new UniversityViewHolder(view);
    }

    /**
     * Every child is cast to University, so each group's items must be University objects or the
     * cast throws ClassCastException.
     */
    @Override
    public void onBindChildViewHolder(UniversityViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        final University universityDataModel = (University) group.getItems().get(childIndex);
        holder.subTopicCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is handed on by storing "COUNTRY_SELECT" and "UNIVERSITY" in App.db()
                // before the transaction; the new fragment gets no arguments. Adding the
                // replacement to the back stack lets Back return to this list.
                App.db().putBoolean("COUNTRY_SELECT", true);
                App.db().putObject("UNIVERSITY", universityDataModel);
                ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new UniversityProfileFragment()).addToBackStack(null).commit();
            }
        });

        holder.setUniversityTitle(universityDataModel.name);
    }

    /**
     * query must be non-null. Both sides are lowered with the default locale, so matching is a
     * case-insensitive substring test. For example, "AU" becomes "au" and keeps "Australia" and
     * "Austria" but not "Nepal". An empty query restores every country from the snapshot.
     */
    public void filter(String query) {
        query = query.toLowerCase(Locale.getDefault());
        AbroadStudyFragment.countryExpandable.clear();
        if (query.length() == 0) {
            AbroadStudyFragment.countryExpandable.addAll(arrayList);
        } else {
            for (AbroadSectionExpandable country : arrayList) {
                if (country.country_name.toLowerCase(Locale.getDefault()).contains(query)) {
                    AbroadStudyFragment.countryExpandable.add(country);
                }
            }
        }
        // Rebinds every row once the shared list has been rewritten.
        notifyDataSetChanged();
    }

    @Override
    public void onBindGroupViewHolder(CountryViewHolder holder, int flatPosition, ExpandableGroup group) {
        // INVISIBLE hides the arrow of a country with no universities but keeps the space it takes
        // up, unlike GONE.
        if(group.getItemCount() == 0){
            holder.arrow.setVisibility(View.INVISIBLE);
        } else {
            holder.arrow.setVisibility(View.VISIBLE);
        }
        // Only a count of exactly one is singular: 1 gives "1 university", while 0 and 3 give "0
        // universities" and "3 universities".
        if (group.getItemCount() == 1) {
            holder.university_count.setText(group.getItemCount() + " university");
        } else {
            holder.university_count.setText(group.getItemCount() + " universities");
        }
        holder.setCountryTitle(group.getTitle());
    }


}
