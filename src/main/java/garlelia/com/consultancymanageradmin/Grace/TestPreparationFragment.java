package garlelia.com.consultancymanageradmin.Grace;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garlelia.com.consultancymanageradmin.Adapter.TestPreparationListAdapter;
import garlelia.com.consultancymanageradmin.AdapterDelegates.Lists.TestPreparationList;
import garlelia.com.consultancymanageradmin.R;

/**
 * Every test preparation course ("view more" of the home's test preparation row). A tap opens the
 * course page in the in-app web view (TestPreparationListAdapter does that).
 */
public class TestPreparationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grace_list, container, false);
        ((TextView) view.findViewById(R.id.grace_list_title)).setText("Test Preparation");
        RecyclerView recyclerView = view.findViewById(R.id.grace_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new TestPreparationListAdapter(new TestPreparationList().gettestPreparationForVed(), getActivity()));
        return view;
    }
}
