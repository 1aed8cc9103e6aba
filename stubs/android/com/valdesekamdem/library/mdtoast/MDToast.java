/*
 * Stand-in for the MDToast library's MDToast (not served by Maven Central): a Toast whose view is the
 * message in white on a rounded background coloured by type (info blue, success green, warning
 * orange, error red).
 */
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public class MDToast extends Toast {

    public static final int TYPE_WARNING = 2;

    /** By type: info, success, warning, error. */
    private static final int[] COLORS = {0xFF2196F3, 0xFF4CAF50, 0xFFFF9800, 0xFFF44336};

    public MDToast(Context context) {
        super(context);
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(type >= 0 && type < COLORS.length ? COLORS[type] : COLORS[0]);
        background.setCornerRadius(8 * density);

        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackground(background);
        int padding = Math.round(12 * density);
        text.setPadding(padding, padding, padding, padding);

        MDToast toast = new MDToast(context);
        toast.setView(text);
        toast.setDuration(duration);
        return toast;
    }
}
