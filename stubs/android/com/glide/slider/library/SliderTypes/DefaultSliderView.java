/*
 * Stand-in for the GlideSlider library's DefaultSliderView (not served by Maven Central): a slide that
 * is just the image, filling the slider, with a centred ProgressBar; the image loads when the slide is
 * first put on screen.
 */
package com.glide.slider.library.SliderTypes;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class DefaultSliderView extends BaseSliderView {

    private FrameLayout view;

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        if (view == null) {
            view = new FrameLayout(context);
            final ImageView image = new ImageView(context);
            view.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            final ProgressBar progressBar = new ProgressBar(context);
            progressBar.setVisibility(View.GONE);
            view.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    view.removeOnAttachStateChangeListener(this);
                    bindImage(image, progressBar);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }
}
