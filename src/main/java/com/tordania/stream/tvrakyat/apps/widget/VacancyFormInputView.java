/*
 * A labelled form field built from a TextInputLayout and an EditText and set up from XML
 * attributes. The constructor reads the hint, icon, input type, editability and max length. It
 * then inflates its layout, binds the two views, and applies keyboard and line settings based on
 * the input type string. An internal watcher clears any shown error as soon as the text changes,
 * so showError marks a problem until the user edits the field. Most other methods pass straight
 * through to the EditText.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;

public class VacancyFormInputView extends FrameLayout {
    private static final String TYPE_PASSWORD = "password";
    private static final String TYPE_NUMBER = "number";
    private static final String TYPE_EMAIL = "email";
    private static final String TYPE_TEXT = "text";
    private static final String TYPE_DESCRIPTION = "description";
    private static final String TYPE_DATE_VARIATION = "date_time_variation";
    /**
     * Used as both the minimum and maximum line count for the description type, so that field is
     * three lines tall.
     */
    private static final int NUM_LINES = 3;
    @Bind(R.id.input_layout)
    TextInputLayout inputLayout;
    @Bind(R.id.input_text)
    EditText inputText;

    private String hint;
    private Drawable icon;
    private boolean editable = true;
    private String inputType = TYPE_TEXT;
    /**
     * Zero means no limit: no counter is shown and getError skips the length check.
     */
    private int maxLength = 0;

    public VacancyFormInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Values are read by their index within the FormInputView styleable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        hint = a.getString(R.styleable.FormInputView_formHint);
        icon = a.getDrawable(R.styleable.FormInputView_formIcon);
        // getString returns null when the attribute is absent; the code below falls back to text
        // in that case.
        inputType = a.getString(R.styleable.FormInputView_formInputType);
        editable = a.getBoolean(R.styleable.FormInputView_formEditable, true);
        maxLength = a.getInt(R.styleable.FormInputView_formMaxLength, 0);
        a.recycle();
        // Inflation must come before ButterKnife.bind, because bind looks up input_layout and
        // input_text among the children just added to this frame.
        inflate(context, R.layout.vacacncy_view_input_form_item, this);
        ButterKnife.bind(this);

        inputLayout.setHint(hint);
        inputText.setEnabled(editable);
        // With formMaxLength 50, for example, the counter shows the current length against 50, and
        // getError treats a 51st character as an error.
        if (maxLength != 0) {
            inputLayout.setCounterEnabled(true);
            inputLayout.setCounterMaxLength(maxLength);
        }
        if (inputType == null) {
            inputType = TYPE_TEXT;
        }
        // Any unknown string falls through to the default branch and behaves like text. The
        // description branch changes only the line counts and keeps the input type the EditText
        // was inflated with.
        switch (inputType) {
            case TYPE_PASSWORD:
                inputText.setSingleLine(true);
                inputText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case TYPE_NUMBER:
                inputText.setSingleLine(true);
                inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case TYPE_EMAIL:
                inputText.setSingleLine(true);
                inputText.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case TYPE_DESCRIPTION:
                inputText.setSingleLine(false);
                inputText.setMaxLines(NUM_LINES);
                inputText.setMinLines(NUM_LINES);
                break;
            case TYPE_DATE_VARIATION:
                inputText.setSingleLine(true);
                inputText.setInputType(InputType.TYPE_CLASS_DATETIME);
                break;
            case TYPE_TEXT:
            default:
                inputText.setSingleLine(true);
                inputText.setEllipsize(TextUtils.TruncateAt.END);
                inputText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

        }
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit removes a displayed error. Turning errorEnabled off also removes the
                // error area, and showError turns it back on.
                if (!StringUtils.isBlank(inputLayout.getError())) {
                    inputLayout.setError(null);
                    inputLayout.setErrorEnabled(false);
                }
            }
        });
    }

    public VacancyFormInputView(Context context) {
        this(context, null);
    }

    /**
     * Set text on the input text
     *
     * @param text will set on the edit text
     */
    public void setInputText(String text) {
        inputText.setText(text);
    }

    public void setInputEnabled(boolean isEnabled) {
        inputText.setEnabled(isEnabled);
    }

    /**
     * return text on the edit text
     */
    public String getInputText() {
        return inputText.getText().toString();
    }

    /**
     * Return true if has an error
     */
    public boolean getError() {
        // Returns true when an error message is showing or the text is longer than a nonzero
        // maxLength. For example, with maxLength 10, 11 characters gives true and 10 gives false.
        return !StringUtils.isBlank(inputLayout.getError())
                || (inputText.getText().length() > maxLength && maxLength != 0);
    }

    /**
     * Set an TextWatcher
     *
     * @param change TextWatcher
     */
    public void setTextListener(TextWatcher change) {
        // Adds a watcher rather than replacing one, so the internal error-clearing watcher keeps
        // running alongside it.
        inputText.addTextChangedListener(change);
    }

    /**
     * Show an error on the form with an errorText
     *
     * @param errorText Error text
     */
    public void showError(String errorText) {
        // Error display is enabled first so the layout has somewhere to show the message.
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(errorText);
    }

    public void setFocusOnView() {
        inputText.requestFocus();
    }

    public void clearTextInput() {
        // Clearing the Editable also triggers afterTextChanged, which removes any shown error.
        inputText.getText().clear();
    }
}
