// Stand-in for the BannerViewPager library (not served by any registry): a row of page drawables, the current one checked.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class DrawableIndicator extends View {
    private Drawable normal, checked;
    private int gap, normalWidth, normalHeight, checkedWidth, checkedHeight, pageSize, current;

    public DrawableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableIndicator setIndicatorDrawable(@DrawableRes int normalDrawable, @DrawableRes int checkedDrawable) {
        normal = ContextCompat.getDrawable(getContext(), normalDrawable);
        checked = ContextCompat.getDrawable(getContext(), checkedDrawable);
        return setIndicatorSize(normal.getIntrinsicWidth(), normal.getIntrinsicHeight(), checked.getIntrinsicWidth(), checked.getIntrinsicHeight());
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = Math.max(normalWidth, 0);
        this.normalHeight = Math.max(normalHeight, 0);
        this.checkedWidth = Math.max(checkedWidth, 0);
        this.checkedHeight = Math.max(checkedHeight, 0);
        requestLayout();
        return this;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
    }

    public void setCurrentPosition(int position) {
        current = position;
        invalidate();
    }

    private int rowWidth() {
        return pageSize == 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(rowWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(Math.max(normalHeight, checkedHeight) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (normal == null) return;
        int x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth()) / 2;
        int middle = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        for (int i = 0; i < pageSize; i++) {
            boolean on = i == current;
            Drawable d = on ? checked : normal;
            int w = on ? checkedWidth : normalWidth;
            int h = on ? checkedHeight : normalHeight;
            d.setBounds(x, middle - h / 2, x + w, middle - h / 2 + h);
            d.draw(canvas);
            x += w + gap;
        }
    }
}
