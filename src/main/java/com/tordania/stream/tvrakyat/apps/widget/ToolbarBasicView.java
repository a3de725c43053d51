/*
 * A Toolbar with a title label and a back button. ButterKnife binds both once inflation finishes.
 * The title setters change the label's text, visibility and gravity, and a back click is passed to
 * the most recently registered HasBasicToolbar callback.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;

public class ToolbarBasicView extends Toolbar {

	@Bind(R.id.toolbar_title) TextView toolbarLabel;
	HasBasicToolbar hasToolbar;

	public ToolbarBasicView(Context context) {
		this(context, null);
	}

	public ToolbarBasicView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding happens only after the XML children are inflated, so calling the title setters
		// before this point would hit a null toolbarLabel.
		ButterKnife.bind(this);
	}

	public void setTitleLabel(String tittle) {
		// A blank title hides the label; a real title is set and shown again.
		if (StringUtils.isBlank(tittle)) {
			toolbarLabel.setVisibility(View.GONE);
		} else {
			toolbarLabel.setText(tittle);
			toolbarLabel.setVisibility(View.VISIBLE);
		}
	}

	public void setTitleLeft() {
		LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// START puts the title at the leading edge, which is the left side in left-to-right
		// layouts.
		lp.gravity = Gravity.START;
		toolbarLabel.setLayoutParams(lp);

	}

	public void setHasToolbarCallback(HasBasicToolbar callback) {
		hasToolbar = callback;
	}

	@OnClick (R.id.back_button)
	void onBackButtonPressed() {
		// With no callback registered, pressing back does nothing.
		if (hasToolbar != null) {
			hasToolbar.onBackPressed();
		}
	}

}
