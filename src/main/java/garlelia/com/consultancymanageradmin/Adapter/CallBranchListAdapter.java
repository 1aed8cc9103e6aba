/*
 * Adapter for the branch call dialog. onBindViewHolder fills each row from the list and sets a
 * click that dials the branch and then dismisses the dialog. setDialog must have run before any
 * tap, since the click handler dismisses through the stored dialog.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDAdapter;

import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Branches.Branch;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.R;

/**
 * The branches in MainActivity's "Branches" dialog: name and telephone per row. A tap dials that
 * branch and closes the dialog. The dialog is not kept by MainActivity; material-dialogs hands it
 * to an adapter that implements MDAdapter when it builds the list.
 */
public class CallBranchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MDAdapter {
    private List<Branch> branches;
    private MainActivity activity;
    /**
     * Set by material-dialogs through setDialog, and null until then.
     */
    private MaterialDialog dialog;

    public CallBranchListAdapter(List<Branch> branches, MainActivity activity) {
        this.branches = branches;
        this.activity = activity;
    }

    @Override
    public void setDialog(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_branch, parent, false);
        // The holder is anonymous and has no fields, so the row's views are found by id on each
        // bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener captures this branch, and each rebind installs a new listener for the newly
        // bound branch.
        final Branch branch = branches.get(position);
        ((TextView) holder.itemView.findViewById(R.id.call_branch_name)).setText(branch.name);
        ((TextView) holder.itemView.findViewById(R.id.call_branch_phone)).setText(branch.telephone);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.makeCall(activity, branch.telephone);
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every branch gets a row, so an empty list gives an empty dialog.
        return branches.size();
    }
}
