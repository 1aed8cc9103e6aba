/*
 * Shows the client's study-abroad countries as an expandable list that can be searched. On view
 * creation, init shows a progress indicator, wires the search box and calls callAPI. callAPI
 * fetches sections for the stored client id, turns each one into an expandable country entry
 * holding its universities, caches the list in App.db() and builds the adapter. Typing filters
 * through that adapter, and clearing the query reloads from the server.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ClientAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.ExpandableCountryListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Decorations.VerticalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSection;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSectionExpandable;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSectionResponse;
import garlelia.com.consultancymanageradmin.R;

public class AbroadStudyFragment extends Fragment {
    /**
     * Replaced with a fresh list on each successful response; being static, it keeps the most
     * recent load across fragment instances.
     */
    public static List<AbroadSectionExpandable> countryExpandable;
    ProgressBar progressBar;
    View progressLayout;
    RecyclerView recyclerView;
    SearchView searchCountry;
    private ExpandableCountryListAdapter mAdapter;
    private AbroadSectionExpandable allCountries;
    private List<AbroadSection> countries;
    private Context context;
    private Boolean fromUniversityFragment = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_abroad_study, container, false);

        // Overwrites the context saved in onAttach with the hosting activity; callAPI uses it for
        // the adapter and the layout manager.
        context = getActivity();
        ButterKnife.bind(this, view);
        init();

        return view;
    }

    private void init() {
        // The cached selection is read only when the COUNTRY_SELECT flag is set; any exception
        // from the read is swallowed, leaving allCountries null.
        if (App.db().getBoolean("COUNTRY_SELECT")) {
            try {
                allCountries = App.db().getObject("UNIVERSITY_SELECT", AbroadSectionExpandable.class);
            } catch (Exception ignored) {
            }
        }
        Log.d("abc", "init: " + App.db().getString("UNIVERSITY_SELECT"));

        // Loading state: the list stays hidden until a successful response makes it visible.
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(8));

        searchCountry.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter only exists once the country list has been loaded
                if (mAdapter == null) {
                    return false;
                }
                mAdapter.filter(newText);

                // An empty or whitespace-only query starts a fresh server load, which replaces
                // mAdapter and its list instead of only clearing the filter; otherwise the
                // filtered adapter is set on the list again.
                if (newText.trim().length() == 0) {
                    callAPI();
                } else {
                    recyclerView.setAdapter(mAdapter);
                }
                return false;
            }
        });

        callAPI();

    }

    public void callAPI() {
        App.consultancyRetrofit().create(ClientAPI.class).getAbroadSection(App.db().getInt("CLIENT_ID")).enqueue(new Callback<AbroadSectionResponse>() {
            @Override
            public void onResponse(Call<AbroadSectionResponse> call, Response<AbroadSectionResponse> response) {

                // The progress views are hidden before the result is checked, so an unsuccessful
                // response or a null body shows neither progress nor list.
                progressLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    recyclerView.setVisibility(View.VISIBLE);

                    countryExpandable = new ArrayList<>();
                    countries = response.body().data;

                    for (AbroadSection country : countries) {
                        // Each server section becomes one group, with the country name as its
                        // header and its universities as its children.
                        AbroadSectionExpandable countryExpand = new AbroadSectionExpandable(country.country_name, country.universities);
                        countryExpand.country_name = country.country_name;
                        countryExpand.children = country.universities;
                        countryExpandable.add(countryExpand);
                    }

                    // The whole list is cached under UNIVERSITY_SELECT, the key init reads back
                    // when COUNTRY_SELECT is set.
                    App.db().putObject("UNIVERSITY_SELECT", countryExpandable);

                    // The same list instance is passed as both of the first two list arguments,
                    // along with the raw sections.
                    mAdapter = new ExpandableCountryListAdapter(context, countryExpandable, countryExpandable, countries);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setAdapter(mAdapter);
                }
            }

            @Override
            public void onFailure(Call<AbroadSectionResponse> call, Throwable t) {
                // On a network failure only the progress views are hidden; the list keeps its
                // current visibility and no error is shown.
                progressLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onResume() {
        super.onResume();
        (((MainActivity) context).getSupportActionBar()).setTitle("Abroad Study");
    }
}
