/*
 * ViewPager that sizes its own height to the page view passed to measureCurrentView, measuring
 * that page at its natural height and never going below the payment_view_minimum_height dimension.
 * Until a page is passed in, it measures like a plain ViewPager. measureFragment is a separate
 * helper that reports a view's natural height without changing the pager.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.tordania.stream.tvrakyat.apps.R;

public class DynamicViewPager extends ViewPager {


  private View currentView;

  public DynamicViewPager(Context context) {
    this(context, null);
  }

  public DynamicViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Runs on every layout pass; measureCurrentView stores the page and calls requestLayout so this
   * runs again with the new page.
   */
  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    if (currentView == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    int height = 0;
    int minimumHeight = getContext().getResources()
        .getDimensionPixelSize(R.dimen.payment_view_minimum_height);

    // An UNSPECIFIED height lets the page report its full content height; for example, with a
    // minimum of 200 px, a 120 px page gives EXACTLY 200 and a 350 px page gives EXACTLY 350.
    currentView.measure(widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    int h = currentView.getMeasuredHeight();

    if (h > height) height = h;
    if (height < minimumHeight) height = minimumHeight;

    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void measureCurrentView(View currentView) {
    this.currentView = currentView;
    requestLayout();
  }

  public int measureFragment(View view) {
    if (view == null) return 0;

    // A spec of 0 means UNSPECIFIED with size 0 for both width and height, so the view reports its
    // unconstrained natural height.
    view.measure(0, 0);
    return view.getMeasuredHeight();
  }

}
