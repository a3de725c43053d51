/*
 * Wires the fragment's layout to its fields and click handlers. bind looks up each view by id in
 * the source, casts it to the field's type, stores it on the target and attaches listeners that
 * call the target's handler methods; unbind later clears the fields again.
 */
package com.tordania.stream.tvrakyat.apps.ui.pickup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class PickUpAutoCompleteFragment$$ViewBinder<T extends PickUpAutoCompleteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so every id used here must exist in the layout the fragment inflates.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.marker_icon, "field 'markerView'");
    target.markerView = finder.castView(view, R.id.marker_icon, "field 'markerView'");
    view = finder.findRequiredView(source, R.id.set_location_button, "field 'setLocationButton' and method 'onSetLocationClick'");
    target.setLocationButton = finder.castView(view, R.id.set_location_button, "field 'setLocationButton'");
    // The listener is debounced, so a repeat click that arrives before the first one has been
    // handled is dropped; it calls through the final target captured by bind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSetLocationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.location_input, "field 'locationInput'");
    target.locationInput = finder.castView(view, R.id.location_input, "field 'locationInput'");
    view = finder.findRequiredView(source, R.id.list_search, "field 'placaListView'");
    target.placaListView = finder.castView(view, R.id.list_search, "field 'placaListView'");
    view = finder.findRequiredView(source, R.id.image_clear, "field 'imageClear' and method 'onImageClearClick'");
    target.imageClear = finder.castView(view, R.id.image_clear, "field 'imageClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onImageClearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.search_container, "field 'searchContainer'");
    target.searchContainer = finder.castView(view, R.id.search_container, "field 'searchContainer'");
    // The save button only gets a listener and never a field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.save_button, "method 'onSaveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveButton();
      }
    });
  }

  /**
   * Nulls every bound field so the fragment keeps no references to views after its view is gone;
   * the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.loadingView = null;
    target.markerView = null;
    target.setLocationButton = null;
    target.locationInput = null;
    target.placaListView = null;
    target.imageClear = null;
    target.searchContainer = null;
  }
}
