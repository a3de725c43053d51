/*
 * Wires a ToolbarBasicView to its layout through ButterKnife: bind finds the title view and stores
 * it in toolbarLabel. It also routes back-button clicks to onBackButtonPressed. Unbind clears only
 * the label reference, and the click listener stays on the button.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class ToolbarBasicView$$ViewBinder<T extends ToolbarBasicView> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarLabel'");
		target.toolbarLabel = finder.castView(view, R.id.toolbar_title, "field 'toolbarLabel'");
		view = finder.findRequiredView(source, R.id.back_button, "method 'onBackButtonPressed'");
		// DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap gives one
		// back action.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onBackButtonPressed();
			}
		});
	}

	@Override public void unbind(T target) {
		target.toolbarLabel = null;
	}
}
