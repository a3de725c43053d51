/*
 * Connects a SplashNewActivity to its layout. bind looks up each required view by id through the
 * Finder, casts it into the matching field, and gives the two banners click listeners that call
 * the activity's onClickBanner1 and onClickBanner2. unbind clears the same seven fields so the
 * activity no longer holds the views.
 */
package com.tordania.stream.tvrakyat.apps.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;

public class SplashNewActivity$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.splash.SplashNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes this description if the id is not in the
    // source layout, so a layout that lacks any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.image_full, "field 'imageFull'");
    target.imageFull = finder.castView(view, R.id.image_full, "field 'imageFull'");
    view = finder.findRequiredView(source, R.id.banner_1, "field 'banner1' and method 'onClickBanner1'");
    target.banner1 = finder.castView(view, R.id.banner_1, "field 'banner1'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap opens the banner link only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBanner1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner_2, "field 'banner2' and method 'onClickBanner2'");
    target.banner2 = finder.castView(view, R.id.banner_2, "field 'banner2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBanner2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_app, "field 'titleApp'");
    target.titleApp = finder.castView(view, R.id.title_app, "field 'titleApp'");
    view = finder.findRequiredView(source, R.id.loading_text, "field 'loadingText'");
    target.loadingText = finder.castView(view, R.id.loading_text, "field 'loadingText'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.imageFull = null;
    target.banner1 = null;
    target.banner2 = null;
    target.titleApp = null;
    target.loadingText = null;
    target.loadingView = null;
  }
}
