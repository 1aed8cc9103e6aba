package garlelia.com.consultancymanageradmin.Generic;

/**
 * Texts of the branch selection for the flavour: {dialog title, first (empty) spinner entry,
 * the word for one branch, title of the branches menu item}.
 */
public class FlavorInfo {
    public static String[] giveMeSelectBranchDetail() {
        return new String[]{"Select Your Branch", "Select a branch", "Branch", "Branches"};
    }
}
