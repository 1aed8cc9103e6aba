/*
 * Builds the home list from mixed HomeItems by registering seven delegates with the
 * AdapterDelegates library. Each delegate creates and binds the rows for the kind of item it
 * accepts.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

import garlelia.com.consultancymanageradmin.AdapterDelegates.DestinationDelegate;
import garlelia.com.consultancymanageradmin.AdapterDelegates.NewsDelegate;
import garlelia.com.consultancymanageradmin.AdapterDelegates.ProfessionalDelegate;
import garlelia.com.consultancymanageradmin.AdapterDelegates.ReviewDelegate;
import garlelia.com.consultancymanageradmin.AdapterDelegates.TestPreparationDelegate;
import garlelia.com.consultancymanageradmin.AdapterDelegates.VideoRenderDelegate;
import garlelia.com.consultancymanageradmin.AdapterDelegates.WelcomeDelegate;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class HomeAdapter extends ListDelegationAdapter<List<HomeItems>> {

    public HomeAdapter(Context context, List<HomeItems> list) {

        // Delegates are registered before setItems, so each item can be matched to one. View types
        // are numbered in the order delegates are added, and an item goes to the first registered
        // delegate that accepts it.
        delegatesManager.addDelegate(new ReviewDelegate(context))
                .addDelegate(new TestPreparationDelegate(context))
                .addDelegate(new NewsDelegate(context))
                .addDelegate(new DestinationDelegate(context))
                .addDelegate(new WelcomeDelegate(context))
                .addDelegate(new ProfessionalDelegate(context))
                .addDelegate(new VideoRenderDelegate(context));
        setItems(list);
    }
}
