/*
 * Adds a fixed gap under each item in a vertical RecyclerView.
 */
package garlelia.com.consultancymanageradmin.Decorations;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves verticalSpace pixels below every item.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpace;

    public VerticalSpaceItemDecoration(int verticalSpace) {
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only bottom is set, so the last item also gets the gap: 3 items at 8 px give 24 px.
        outRect.bottom = verticalSpace;
    }
}
