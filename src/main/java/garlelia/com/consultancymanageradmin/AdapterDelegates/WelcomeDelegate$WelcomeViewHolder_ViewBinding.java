/*
 * Connects the recyclerView field of WelcomeViewHolder to the view with id recycler_view.
 * ButterKnife.bind in that holder finds this class by name, and unbind clears the field again.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class WelcomeDelegate$WelcomeViewHolder_ViewBinding implements Unbinder {
    private WelcomeDelegate.WelcomeViewHolder target;

    @UiThread
    public WelcomeDelegate$WelcomeViewHolder_ViewBinding(final WelcomeDelegate.WelcomeViewHolder target, final View source) {
        this.target = target;
        // Throws if the view is missing or is not a RecyclerView, so a layout without
        // recycler_view fails as soon as the holder is created.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        final WelcomeDelegate.WelcomeViewHolder target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
    }
}
