/*
 * Shows the full destination list in a vertical RecyclerView, titled "Destinations". The list is
 * built fresh from DestinationLists each time the view is created.
 */
package garlelia.com.consultancymanageradmin.Grace;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garlelia.com.consultancymanageradmin.Adapter.DestinationListAdapter;
import garlelia.com.consultancymanageradmin.AdapterDelegates.Lists.DestinationLists;
import garlelia.com.consultancymanageradmin.R;

/**
 * Every study destination ("view more" of the home's destination row). A tap opens the
 * destination's page in the in-app web view (DestinationListAdapter does that).
 */
public class DestinationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares fragment_grace_list with TestPreparationFragment; only the title text and the
        // adapter differ.
        View view = inflater.inflate(R.layout.fragment_grace_list, container, false);
        ((TextView) view.findViewById(R.id.grace_list_title)).setText("Destinations");
        RecyclerView recyclerView = view.findViewById(R.id.grace_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Always the ved destination list, whatever the build flavour.
        recyclerView.setAdapter(new DestinationListAdapter(new DestinationLists().getDestinationListForVed(), getActivity()));
        return view;
    }
}
