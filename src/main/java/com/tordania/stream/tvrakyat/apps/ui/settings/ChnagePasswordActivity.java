/*
 * Lets a signed-in user set a new password. onCreate inflates the layout, binds views, injects the
 * preferences and API service, and sets up the toolbar. On save, onSve checks both inputs locally
 * and only then sends the new password with the stored user id. While the request runs, the
 * loading view is shown. The Retrofit callback hides it again and either confirms and clears the
 * form or passes the error to handleError.
 */
package com.tordania.stream.tvrakyat.apps.ui.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.PasswordBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChnagePasswordActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.new_password)
    VacancyFormInputView new_password;

    @Bind(R.id.confirm_password)
    VacancyFormInputView confirm_password;

    @Bind(R.id.loading_view)
    LoadingView loading_view;

    @Inject
    AccountPreferences accountPreferences;

    @Inject
    vSportService service;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must come before setupToolbar, because the toolbar field stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        // The activity itself is the toolbar callback, through HasBasicToolbar. The title comes
        // from getPageTitle.
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
    }

    @OnClick(R.id.save_button)
    public void onSve() {
        // The checks run in order and stop at the first failure, so only one error shows at a
        // time. Example: new "abc" and confirm "abd" both pass the blank checks, then fail the
        // equality check, so the error lands on the confirm field.
        if(StringUtils.isBlank(new_password.getInputText())){
            new_password.showError("Field not be empty.");
            new_password.setFocusOnView();
        }else if(StringUtils.isBlank(confirm_password.getInputText())){
            confirm_password.showError("Field not be empty.");
            confirm_password.setFocusOnView();
        }else if(!new_password.getInputText().equals(confirm_password.getInputText())){
            confirm_password.showError("Confirmation password not match");
            confirm_password.setFocusOnView();
        }else{
            loading_view.show();
            // The body needs getUser() to be non-null. SettingsFragment opens this screen only
            // when a user is stored.
            service.changePassword(new PasswordBody(accountPreferences.getUser().id_user,new_password.getInputText()), new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    // The loader is hidden in both callbacks, so it never stays on screen after
                    // the request ends.
                    loading_view.hide();
                    ChnagePasswordActivity.this.showAlert("Password berhasil di update.");
                    // Both inputs are emptied after success, so the same password isn't still
                    // sitting in the form.
                    new_password.setInputText("");
                    confirm_password.setInputText("");
                }

                @Override
                public void failure(RetrofitError error) {
                    loading_view.hide();
                    handleError(error);
                }
            });
        }
    }

    @Override
    public String getPageTitle() {
        return "Change Password";
    }
}
