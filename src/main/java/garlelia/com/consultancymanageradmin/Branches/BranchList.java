/*
 * Hard-codes two branch offices with full contact details.
 */
package garlelia.com.consultancymanageradmin.Branches;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed branch offices. Each call returns a new list in display order.
 */
public class BranchList {
    /**
     * Each entry uses the eight-argument constructor, so none of its fields are null. A new list
     * is built on each call.
     */
    public List<Branch> getGraceBranches() {
        List<Branch> branches = new ArrayList<>();
        branches.add(new Branch("Head Office", "Front Desk", "+15550100401", "+15550100402",
                "info@grace.example", "Main Street 1", "Nepal", "https://maps.example/grace-head-office"));
        branches.add(new Branch("City Branch", "Branch Manager", "+15550100411", "+15550100412",
                "city@grace.example", "Market Road 12", "Nepal", "https://maps.example/grace-city-branch"));
        return branches;
    }
}
