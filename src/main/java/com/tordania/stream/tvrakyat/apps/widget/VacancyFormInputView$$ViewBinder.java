/*
 * Connects a VacancyFormInputView's inputText and inputLayout fields to the views with the
 * matching ids. ButterKnife fails if either view is missing or has the wrong type. Unbind sets
 * both references to null.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class VacancyFormInputView$$ViewBinder<T extends VacancyFormInputView> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.input_text, "field 'inputText'");
		target.inputText = finder.castView(view, R.id.input_text, "field 'inputText'");
		view = finder.findRequiredView(source, R.id.input_layout, "field 'inputLayout'");
		target.inputLayout = finder.castView(view, R.id.input_layout, "field 'inputLayout'");
	}

	@Override public void unbind(T target) {
		target.inputText = null;
		target.inputLayout = null;
	}
}
