// Stand-in for the BannerViewPager library (not served by any registry): a ViewPager2 banner with auto play and an indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.indicator.DrawableIndicator;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 pager;
    private DrawableIndicator indicator;
    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            postDelayed(this, 3000);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOffscreenPageLimit(1);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setCurrentPosition(position);
            }
        });
    }

    public BannerViewPager<T> setIndicatorView(DrawableIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    /**
     * Ignored in this stub; the library changes how neighbouring pages are shown.
     */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        pager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.setPadding(revealWidth, 0, revealWidth, 0);
        list.setClipToPadding(false);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(next);
        if (autoPlay && isAttachedToWindow()) postDelayed(next, 3000);
        return this;
    }

    public void create(List<T> data) {
        adapter.setData(data);
        if (indicator != null) {
            indicator.setPageSize(data.size());
            indicator.setCurrentPosition(pager.getCurrentItem());
        }
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlay(autoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
