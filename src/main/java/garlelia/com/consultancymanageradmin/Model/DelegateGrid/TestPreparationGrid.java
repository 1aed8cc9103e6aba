/*
 * A HomeItems row holding test preparation entries for the home list, built by either of the
 * item's constructors.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class TestPreparationGrid implements HomeItems {
    public List<TestPreparationItem> testPreparationItems;

    public TestPreparationGrid(List<TestPreparationItem> testPreparationItems) {
        this.testPreparationItems = testPreparationItems;
    }
}
