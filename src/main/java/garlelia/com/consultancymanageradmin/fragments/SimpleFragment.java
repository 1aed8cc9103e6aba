package garlelia.com.consultancymanageradmin.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesignForVedFragment;
import garlelia.com.consultancymanageradmin.option.HomeDesignForOptionFragment;

/**
 * Shared base of the plain screens: fragment_simple with the screen's title.
 */
public abstract class SimpleFragment extends Fragment {

    protected abstract String title();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple, container, false);
        ((TextView) view.findViewById(R.id.simple_title)).setText(title());
        return view;
    }

    /**
     * Back to the home screen that the drawer's Home item picks for the flavor, replacing the container
     * without a back-stack entry as ChatFragment.onBackPressed does.
     */
    protected void backToHome() {
        Fragment home = Utilities.isClient("schoolabroad") ? new HomeDesignForOptionFragment() : new HomeDesignForVedFragment();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, home).commit();
    }
}
