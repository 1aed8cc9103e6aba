/*
 * Stand-in for the GlideSlider library's SliderLayout (not served by Maven Central): a ViewPager of
 * slides that turns to the next slide every `duration` ms, with dot indicators at the bottom centre.
 */
package com.glide.slider.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.glide.slider.library.Animations.DescriptionAnimation;
import com.glide.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends RelativeLayout {

    public enum PresetIndicators { Center_Bottom }

    public enum Transformer { Accordion }

    private final List<BaseSliderView> slides = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager pager;
    private LinearLayout indicator;
    private DescriptionAnimation animation;
    private long duration = 4000;

    /**
     * The cycle keeps turning while the user touches or swipes the pager. The library's slider
     * pauses its auto cycle on touch and resumes it after a delay.
     */
    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            if (slides.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % slides.size(), true);
            handler.postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = slides.get(position).getView();
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                if (animation != null) animation.onNextItemAppear(slides.get(position).getView());
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        addView(indicator);
        setPresetIndicator(PresetIndicators.Center_Bottom);
    }

    public void addSlider(BaseSliderView slider) {
        slides.add(slider);
        pager.getAdapter().notifyDataSetChanged();
        updateIndicator();
        restartCycle();
    }

    /**
     * The given transformer is ignored and this one fold is always set. The library chooses the
     * page animation by the Transformer value passed.
     */
    public void setPresetTransformer(Transformer transformer) {
        // Accordion: each page folds towards the edge it leaves by.
        pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float fold = Math.max(0f, 1f - Math.abs(position));
                page.setPivotX(position < 0 ? 0 : page.getWidth());
                page.setScaleX(position >= -1 && position <= 1 ? fold : 1f);
            }
        });
    }

    /**
     * The preset is ignored and the dots always sit at the bottom centre, 8 dp up. The library
     * places its indicator according to the preset given.
     */
    public void setPresetIndicator(PresetIndicators presetIndicator) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        indicator.setLayoutParams(params);
    }

    public void setCustomAnimation(DescriptionAnimation animation) {
        this.animation = animation;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        restartCycle();
    }

    private void restartCycle() {
        handler.removeCallbacks(nextSlide);
        handler.postDelayed(nextSlide, duration);
    }

    private void updateIndicator() {
        indicator.removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x80FFFFFF);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, params);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!slides.isEmpty()) restartCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }
}
