/*
 * Collects email, password, name, phone and a profile picture for a new account and posts them as
 * one multipart request. onCreate inflates the layout, binds the views, injects authService and
 * requests storage read permission. Tapping the profile image opens a single-image picker whose
 * PickerListener compresses the pick, stores it in photo and shows it. onDaftarClick validates the
 * fields in order and stops at the first failure. Only when all checks pass, including a set
 * photo, does it show the loading view and call registerUser, whose callback either closes the
 * screen or passes the error to handleError.
 */
package com.tordania.stream.tvrakyat.apps.ui.signup;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UploadImageEntity;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.RegisterBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.AuthenticateResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vAuthenticationService;
import com.tordania.stream.tvrakyat.apps.helper.ImageHelper;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.utils.FileUtils;
import com.tordania.stream.tvrakyat.apps.utils.PermissionUtils;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

import java.util.ArrayList;

import javax.inject.Inject;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.apache.commons.io.FilenameUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class DMCRegisterActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    public static final String PAGE_TITLE  =  "Daftar";
    /**
     * Request code sent with the storage permission request so the result can be matched to it.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 0x0146;

    @Inject
    vAuthenticationService authService;

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.email_input)
    VacancyFormInputView userEmail;
    @Bind(R.id.password_input)
    VacancyFormInputView userPassword;
    @Bind(R.id.nama_input)
    VacancyFormInputView nama;
    @Bind(R.id.no_tlpn_input)
    VacancyFormInputView noTelepon;
    @Bind(R.id.profile)
    ImageView profile;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    @Bind(R.id.content)
    RelativeLayout contentView;

    /**
     * Set by PickerListener once an image is picked; it stays null until then, and a null value
     * blocks registration.
     */
    private UploadImageEntity photo;

    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmc_register);
        // Binding must come before setupToolbar and the toolbar calls, because toolbar stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this);
        // Fills authService, which onDaftarClick needs; this runs in onCreate, before any click
        // can reach that method.
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // Read access to external storage is requested up front because the picked image is
        // handled as a file on a device path; contentView is the view handed to the permission
        // helper.
        PermissionUtils.requestPermission(
                this,
                contentView,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                PERMISSIONS_REQUEST_CODE);
    }

    @OnClick(R.id.profile)
    public void onProfileClick(){
        new Picker.Builder(this, new PickerListener(), R.style.MultipleImagePicker)
                .setPickMode(Picker.PickMode.SINGLE_IMAGE)
                .build()
                .startActivity();
    }

    @OnClick(R.id.daftar_button)
    public void onDaftarClick() {
        // Only the first failing check reports, so a blank email shows its error and takes focus
        // even when every other field is empty too. For example, a password of "abc12" passes the
        // blank check but has length 5, so it fails the length check.
        if(StringUtils.isBlank(userEmail.getInputText())){
            userEmail.showError("Email kosong.");
            userEmail.setFocusOnView();
        } else if(!StringUtils.isValidEmailAddress(userEmail.getInputText())){
            userEmail.showError("Format email salah.");
            userEmail.setFocusOnView();
        } else if(StringUtils.isBlank(userPassword.getInputText())){
            userPassword.showError("Password kosong.");
            userPassword.setFocusOnView();
        } else if(userPassword.getInputText().length() < 6){
            userPassword.showError("Password minimal 6.");
            userPassword.setFocusOnView();
        } else if(StringUtils.isBlank(nama.getInputText())){
            nama.showError("Nama kosong.");
            nama.setFocusOnView();
        } else if(StringUtils.isBlank(noTelepon.getInputText())){
            noTelepon.showError("Nomer telepon kosong.");
            noTelepon.setFocusOnView();
        } else if(photo == null){
            showAlert("Gambar Tidak Boleh Kosong.");
        } else {
            loadingView.show();
            // Builds the multipart body from the four inputs, a fixed string, five nulls and the
            // picked photo. The mime type passed to registerUser comes from this same body, so the
            // boundary it names matches the parts.
            MultipartTypedOutput fileRequest = new RegisterBody(
                    userEmail.getInputText(),
                    userPassword.getInputText(),
                    nama.getInputText(),
                    noTelepon.getInputText(),
                    "costumer",
                    null,
                    null,
                    null,
                    null,
                    null,
                    photo
            ).getUploadMultipart();

            // The call is asynchronous, and both callbacks hide the loading view, so it does not
            // stay up after a reply.
            authService.registerUser(fileRequest.mimeType(), fileRequest, new Callback<AuthenticateResponse>() {
                @Override
                public void success(AuthenticateResponse authenticateResponse, Response response) {
                    loadingView.hide();
                    Toast.makeText(DMCRegisterActivity.this, "Anda berhasil terdaftar.", Toast.LENGTH_SHORT).show();
                    // The screen closes only on success; on failure the form keeps its input so
                    // the user can try again.
                    finish();
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                    handleError(error);
                }
            });
        }
    }

    /**
     * Inner, non-static class, so it can write photo and profile on the enclosing activity.
     */
    public class PickerListener implements Picker.PickListener {

        @Override
        public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
            // The picker runs in single-image mode, but the loop handles any number of entries;
            // each one overwrites photo, so the last image is the one uploaded.
            for (ImageEntry image : images) {
                // Every later step uses the path returned by compressImage, not image.path, so the
                // uploaded file, its name, its mime type and the preview all describe the
                // compressed result.
                String resultPath = ImageHelper.compressImage(image.path);
                String mimeType, filename;
                filename = FilenameUtils.getName(resultPath);
                mimeType = FileUtils.getMimeType(resultPath);

                photo = new UploadImageEntity(
                        String.valueOf(image.imageId),
                        resultPath,
                        filename,
                        mimeType);

                Bitmap imageBitmap = BitmapFactory.decodeFile(resultPath);
                profile.setImageBitmap(imageBitmap);
            }
        }

        @Override
        public void onCancel() {

        }
    }

}
