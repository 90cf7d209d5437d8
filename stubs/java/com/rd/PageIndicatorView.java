// Stand-in for com.rd.PageIndicatorView (the PageIndicatorView library, which no registry serves):
// one dot per page of the ViewPager next to it, the current page's dot filled. It finds the first
// ViewPager among its parent's children when attached, follows page changes, and f() re-reads the
// page count when the pager's adapter changes (unnamed.PageIndicatorObserver calls it).
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.PageIndicatorObserver;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PageIndicatorObserver observer = new PageIndicatorObserver(this);
    private final float radius;
    private final float padding;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 6 * density;
        padding = 8 * density;
        selectedPaint.setColor(Color.WHITE);
        unselectedPaint.setColor(Color.argb(136, 255, 255, 255));
    }

    /** Re-reads the page count and current page from the pager. */
    public void f() {
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterDataSetObserver(observer);
            }
            observedAdapter = adapter;
            if (adapter != null) {
                adapter.registerDataSetObserver(observer);
            }
        }
        count = adapter == null ? 0 : adapter.getCount();
        selection = Math.min(viewPager.getCurrentItem(), Math.max(0, count - 1));
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount() && viewPager == null; i++) {
                if (parent.getChildAt(i) instanceof ViewPager) {
                    viewPager = (ViewPager) parent.getChildAt(i);
                }
            }
            if (viewPager != null) {
                viewPager.addOnPageChangeListener(this);
                viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> f());
                f();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * padding) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * 2 * radius + Math.max(0, count - 1) * padding;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == selection ? selectedPaint : unselectedPaint);
            x += 2 * radius + padding;
        }
    }

    @Override
    public void onPageSelected(int position) {
        selection = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
