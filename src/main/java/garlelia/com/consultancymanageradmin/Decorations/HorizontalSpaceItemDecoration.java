/*
 * Adds a fixed gap after each item in a horizontal RecyclerView.
 */
package garlelia.com.consultancymanageradmin.Decorations;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves horizontalSpace pixels to the right of every item.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;

    public HorizontalSpaceItemDecoration(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only right is set. The other sides keep RecyclerView's zero, so with 16 px and 3 items
        // there are 48 px of gaps, the last one included.
        outRect.right = horizontalSpace;
    }
}
