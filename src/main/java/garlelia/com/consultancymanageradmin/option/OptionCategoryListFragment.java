/*
 * Shows one of three sub-lists of option categories, chosen by the OPTION_LIST_CLICK argument, and
 * titles the action bar to match. init reads the argument and, for "tests", "processing" or
 * "notes", picks the title, the HomeUtils list and the adapter type, then updates the toolbar.
 * onResume sets the toolbar again, so the title comes back whenever the fragment resumes, for
 * example after Back.
 */
package garlelia.com.consultancymanageradmin.option;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Decorations.VerticalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;

public class OptionCategoryListFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * toolbarTitle starts empty, so a value other than the three known ones leaves the title blank
     * and the list without an adapter.
     */
    private String fromWhich, toolbarTitle = "";
    public OptionCategoryListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_option_category_list, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }
    private void init() {
        if(getArguments() != null){
            fromWhich = getArguments().getString("OPTION_LIST_CLICK");
        }
        // For example, "tests" gives the title "Tests & Classes" and an OptionCategoryAdapter,
        // whose rows 0 to 2 open the test dates, classes info and test scores fragments.
        if(fromWhich.equals("tests")){
            toolbarTitle = "Tests & Classes";
            setUpRecyclerView();
            recyclerView.setAdapter(new OptionCategoryAdapter(HomeUtils.getOptionTestCategories(), getContext()));
        }else if(fromWhich.equals("processing")){
            toolbarTitle = "Processing";
            setUpRecyclerView();
            recyclerView.setAdapter(new OptionCategoryProcessingAdapter(HomeUtils.getOptionProcessingCategories(), getContext()));
        }else if(fromWhich.equals("notes")){
            toolbarTitle = "Notes & Notices";
            setUpRecyclerView();
            recyclerView.setAdapter(new OptionCategoryNotesAdapter(HomeUtils.getOptionNoticeCategories(), getContext()));
        }
        setUpToolbar();
    }
    /**
     * The hosting context must be a MainActivity with a support action bar; otherwise the cast
     * throws ClassCastException.
     */
    private void setUpToolbar(){
        ((MainActivity) getContext()).getSupportActionBar().show();
        ((MainActivity) getContext()).getSupportActionBar().setTitle(toolbarTitle);
    }
    /**
     * Runs once per created view, because init is called from onCreateView on a freshly inflated
     * RecyclerView. addItemDecoration appends, so a second call on the same view would add another
     * spacing decoration.
     */
    private void setUpRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(10));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title again on resume, since another screen opened over this one may have
        // changed it.
        setUpToolbar();
    }
}
