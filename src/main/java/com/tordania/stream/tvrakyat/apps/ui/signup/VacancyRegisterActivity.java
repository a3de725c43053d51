/*
 * Shows a registration form, checks its inputs in a fixed order and sends them as a multipart
 * upload. onCreate must inflate the layout before binding views and must inject the auth service
 * before any tap can reach onDaftarClick. It also seeds the birth date with today's date and asks
 * for storage read permission. The date dialog and the image picker write tglLahir and photo,
 * which onDaftarClick later reads into a RegisterBody; on success the screen closes, and on
 * failure the error goes to handleError.
 */
package com.tordania.stream.tvrakyat.apps.ui.signup;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.tordania.stream.tvrakyat.apps.widget.FormInputSpinnerView;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.apache.commons.io.FilenameUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class VacancyRegisterActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

  public static final String PAGE_TITLE = "Daftar";

  /**
   * Request code sent along with the READ_EXTERNAL_STORAGE request made in onCreate.
   */
  private static final int PERMISSIONS_REQUEST_CODE = 326;

  /**
   * The two options given to the jenisKelamin spinner in onCreate; the chosen text is sent
   * unchanged in RegisterBody.
   */
  String[] JenisKelamin={"Laki-laki","Perempuan"};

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
  @Bind(R.id.cabang_input)
  VacancyFormInputView cabangInput;
  @Bind(R.id.tingkat_input)
  VacancyFormInputView tingkatInput;
  @Bind(R.id.tempat_lahir_input)
  EditText tempatLahirInput;
  @Bind(R.id.tanggal_lahir) EditText tanggal_lahir_input;
  @Bind(R.id.jenis_kelamin) FormInputSpinnerView jenisKelamin;

  /**
   * The date shown in tanggal_lahir: today's date from onCreate, then each date picked with SET.
   */
  String tglLahir;

  /**
   * Set by PickerListener to the compressed image; it stays null when no image is picked, and it
   * is passed to RegisterBody either way.
   */
  private UploadImageEntity photo;

  /**
   * Filled by Injector in onCreate and null before that, so no request can be sent until onCreate
   * has run.
   */
  @Inject vAuthenticationService authService;


  @Override public String getPageTitle() {
    return PAGE_TITLE;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be inflated before ButterKnife.bind, because bind looks up every view in it
    // and fails on a missing id.
    setContentView(R.layout.vacancy_activity_register);
    ButterKnife.bind(this);
    Injector.obtain(this).inject(this);

    setupToolbar(toolbar);
    toolbar.setHasToolbarCallback(this);
    toolbar.setTitleLabel(getPageTitle());

    jenisKelamin.setAutoCompleteValue(Arrays.asList(JenisKelamin));

    // The pattern gives a four-digit year, then a two-digit month and day, joined by hyphens,
    // which is the same shape the SET dialog writes.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    String currentDateandTime = sdf.format(new Date());
    tanggal_lahir_input.setText(currentDateandTime);
    // tglLahir holds the same text as the field, so the blank check in onDaftarClick passes even
    // if the user never opens the date dialog.
    tglLahir = currentDateandTime;

    PermissionUtils.requestPermission(this, contentView, Manifest.permission.READ_EXTERNAL_STORAGE,
      PERMISSIONS_REQUEST_CODE);
  }

  @OnClick(R.id.tanggal_lahir)
  public void onTglLahir() {
    onCalenderShow();


  }

  private void onCalenderShow() {

    android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(this);
    // The calendar view is hidden, so the picker shows only its year, month and day fields inside
    // the alert.
    final DatePicker input = new DatePicker(this, null, android.R.style.Theme_Holo_Dialog_NoActionBar );
    input.setCalendarViewShown(false);

    alert.setView(input);

    // Only a positive button exists, so closing the dialog any other way leaves both the field and
    // tglLahir unchanged.
    alert.setPositiveButton("SET", new DialogInterface.OnClickListener(){
      public void onClick(DialogInterface dialog, int whichButton){

        try {
          Calendar newDate = Calendar.getInstance();
          // DatePicker months count from zero like Calendar's, so no offset is needed: picking
          // March gives month 2, which formats as "03".
          newDate.set(input.getYear(), input.getMonth(), input.getDayOfMonth());

          SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
          tanggal_lahir_input.setText(dateFormatter.format(newDate.getTime()));
          // Read back from the field so that tglLahir and the visible text always hold the same
          // string.
          tglLahir = tanggal_lahir_input.getText().toString();

        } catch (Exception e){
          Dialog d = new Dialog(VacancyRegisterActivity.this);
          d.setTitle("MUST INSERT NUMBER");

          d.show();
        }

      }
    });

    alert.show();
  }


  @OnClick(R.id.profile)
  public void onProfileClick() {
    // Opens the picker for a single image; the result arrives in
    // PickerListener.onPickedSuccessfully.
    new Picker.Builder(this, new PickerListener(), R.style.MultipleImagePicker).setPickMode(
      Picker.PickMode.SINGLE_IMAGE).build().startActivity();
  }

  @OnClick(R.id.daftar_button)
  public void onDaftarClick() {
    // The checks run top to bottom and stop at the first failure, showing its message and focusing
    // that field, and the request is sent only when all of them pass. cabangInput, tingkatInput,
    // jenisKelamin and photo are not checked, so they may be empty or null.
    if (StringUtils.isBlank(userEmail.getInputText())) {
      userEmail.showError("Email kosong.");
      userEmail.setFocusOnView();
    } else if (!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
      userEmail.showError("Format email salah.");
      userEmail.setFocusOnView();
    } else if (StringUtils.isBlank(userPassword.getInputText())) {
      userPassword.showError("Password kosong.");
      userPassword.setFocusOnView();
    } else if (userPassword.getInputText().length() < 6) {
      userPassword.showError("Password minimal 6.");
      userPassword.setFocusOnView();
    } else if (StringUtils.isBlank(nama.getInputText())) {
      nama.showError("Nama kosong.");
      nama.setFocusOnView();
    } else if (StringUtils.isBlank(noTelepon.getInputText())) {
      noTelepon.showError("Nomer telepon kosong.");
      noTelepon.setFocusOnView();
    } else if (StringUtils.isBlank(tempatLahirInput.getText().toString())) {
      tempatLahirInput.setError("Tempat lahir kosong.");
      tempatLahirInput.requestFocus();

    } else if (StringUtils.isBlank(tglLahir)) {
      showAlert("Tgl lahir kosong");


    } else {
      // The loading view is shown before the asynchronous call and hidden in both the success and
      // the failure callback.
      loadingView.show();
      // The role value "costumer" is fixed for every registration.
      MultipartTypedOutput fileRequest =
        new RegisterBody(userEmail.getInputText(), userPassword.getInputText(), nama.getInputText(),
          noTelepon.getInputText(), "costumer", cabangInput.getInputText(),
          tingkatInput.getInputText(), tempatLahirInput.getText().toString(), tglLahir, jenisKelamin.getInputText(),
          photo).getUploadMultipart();

      // The multipart output's own mime type, which carries its boundary, is sent so the server
      // can split the parts.
      authService.registerUser(fileRequest.mimeType(), fileRequest, new Callback<AuthenticateResponse>() {
        @Override public void success(AuthenticateResponse authenticateResponse, Response response) {

          loadingView.hide();
          Toast.makeText(VacancyRegisterActivity.this, "Anda berhasil terdaftar.", Toast.LENGTH_SHORT)
            .show();
          // Closes the form once the success toast has been shown.
          finish();
        }

        @Override public void failure(RetrofitError error) {
          loadingView.hide();
          handleError(error);
        }
      });
    }
  }

  /**
   * An inner class, so it can write the activity's photo field and its profile view directly.
   */
  public class PickerListener implements Picker.PickListener {

    @Override public void onCancel() {

    }

    @Override public void onPickedSuccessfully(ArrayList<ImageEntry> images) {

      // Each entry replaces photo, so if several entries arrive the last one is kept; in
      // single-image mode there is one.
      for (ImageEntry image : images) {
        // Both the upload and the preview use the compressed copy's path, not the picked file's
        // original path.
        String compressedFilePath = ImageHelper.compressImage(image.path);
        String filename = FilenameUtils.getName(compressedFilePath);
        String mimeType = FileUtils.getMimeType(compressedFilePath);
        photo = new UploadImageEntity(String.valueOf(image.imageId), compressedFilePath, filename,
          mimeType);
        Bitmap imageBitmap =
          BitmapFactory.decodeFile(compressedFilePath);
        profile.setImageBitmap(imageBitmap);
      }
    }
  }
}
