/*
 * Lists branches in a RecyclerView, one row per Branch, showing its name and a map icon. Tapping
 * the icon opens the branch's map link. Tapping the row opens a dialog with the branch's contact
 * details and a second map button. Both paths end in openMapWithLink, which tries the Google Maps
 * app first, then any app that handles the link, and shows a toast if neither works. The adapter
 * reads the list it was given directly, so later changes to that list appear only after the caller
 * notifies the adapter.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import garlelia.com.consultancymanageradmin.Branches.Branch;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.Generic.FlavourConstants;
import garlelia.com.consultancymanageradmin.R;

public class BranchListAdapter extends RecyclerView.Adapter<BranchListAdapter.BranchViewHolder> {

    private List<Branch> branchList;
    private Context context;

    public BranchListAdapter(List<Branch> branchList, Context context) {
        this.branchList = branchList;
        this.context = context;
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_branch, parent, false);
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BranchViewHolder holder, int position) {
        // Final so the click listeners below can capture this row's branch. Each bind replaces
        // both listeners, so a recycled holder never keeps the previous branch's handlers.
        final Branch branch = branchList.get(position);
        holder.branchName.setText(branch.name);

        holder.seeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMapWithLink(branch.mapLink);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(branch);
            }
        });
    }

    private void openDialog(final Branch branch) {

        // show() is called before the lookups below because the custom view's children can only be
        // found once the dialog has built that view.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title(branch.name)
                .canceledOnTouchOutside(true)
                .customView(R.layout.branch_item, true)
                .show();

        TextView telephone = (TextView) materialDialog.findViewById(R.id.telephone);
        TextView email = (TextView) materialDialog.findViewById(R.id.email);
        TextView contact_name = (TextView) materialDialog.findViewById(R.id.person);
        TextView mobile = (TextView) materialDialog.findViewById(R.id.mobile);
        TextView location = (TextView) materialDialog.findViewById(R.id.location);
        TextView country = (TextView) materialDialog.findViewById(R.id.country);

        LinearLayout telephoneLayout = (LinearLayout) materialDialog.findViewById(R.id.telephoneLayout);
        LinearLayout emailLayout = (LinearLayout) materialDialog.findViewById(R.id.emailLayout);
        LinearLayout mobileLayout = (LinearLayout) materialDialog.findViewById(R.id.mobileLayout);
        LinearLayout contact_nameLayout = (LinearLayout) materialDialog.findViewById(R.id.personLayout);
        LinearLayout seeMapLayout = (LinearLayout) materialDialog.findViewById(R.id.seeMapLayout);
        LinearLayout locationLayout = (LinearLayout) materialDialog.findViewById(R.id.locationLayout);

        // These calls only turn sections on, so an empty field leaves its section at the
        // visibility it was inflated with. Each field must be non-null, since isEmpty is called on
        // it. Country has no such check and is always filled in.
        if (!branch.telephone.isEmpty()) telephoneLayout.setVisibility(LinearLayout.VISIBLE);
        if (!branch.mobile.isEmpty()) mobileLayout.setVisibility(LinearLayout.VISIBLE);
        if (!branch.email.isEmpty()) emailLayout.setVisibility(LinearLayout.VISIBLE);
        if (!branch.person.isEmpty()) contact_nameLayout.setVisibility(LinearLayout.VISIBLE);
        if (!branch.location.isEmpty()) locationLayout.setVisibility(LinearLayout.VISIBLE);
        // The map section is shown for every branch, whatever its fields hold.
        seeMapLayout.setVisibility(LinearLayout.VISIBLE);

        telephone.setText(branch.telephone);
        email.setText(branch.email);
        contact_name.setText(branch.person);
        mobile.setText(branch.mobile);
        location.setText(branch.location);
        country.setText(branch.country);

        // Leads to the same map launch as the row's map icon, reached from inside the dialog.
        seeMapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), "Opening Map, Please wait...", Toast.LENGTH_SHORT).show();
                openMapWithLink(branch.mapLink);
            }
        });
    }

    private void openMapWithLatLong(double lat, double lang, String name) {
        String labeledUri = "http://maps.google.com/maps?q=loc:" + lat + ","
                + lang + " (" + name + ")";
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(labeledUri));
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Starts with an intent limited to the Google Maps package. If no such app exists,
     * startActivity throws ActivityNotFoundException, and a fresh intent with no package lets any
     * app that views the URI take it. The toast appears only when that second attempt also fails.
     */
    private void openMapWithLink(String mapLink) {
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapLink));
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            context.startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            // Maps app missing: let any other app handle the link
            try {
                mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapLink));
                context.startActivity(mapIntent);
            } catch (ActivityNotFoundException innerEx) {
                Toast.makeText(context, "Please install Google Maps application",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public int getItemCount() {
        return branchList.size();
    }

    public class BranchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brachName) TextView branchName;
        @BindView(R.id.seeMap) IconTextView seeMap;
        IconTextView seeDetails;
        ImageView consultancyLogo;

        public BranchViewHolder(View itemView) {
            super(itemView);
            // Fills the two annotated fields from the row view; this must happen before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);

            switch (BuildConfig.FLAVOR) {
                case FlavourConstants.KANGAROO:
                    break;
            }
        }
    }
}
