/*
 * Lets the user confirm a bank transfer for one order. They pick the destination account, enter
 * the bank name, account holder and amount, and attach a photo of the transfer proof. onCreate
 * binds views, injects dependencies, reads the order id from the intent, sets up the toolbar, asks
 * for storage read permission and loads the bank list. The loaded banks fill the account spinner
 * and the account-list dialog, and the picker callback stores the chosen image as photoEntity.
 * onKonfirmasiClick validates the fields in order and uploads everything as one multipart request,
 * closing the screen with RESULT_OK on success.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.BankEntity;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UploadImageEntity;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.KonfirmasiBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.BankResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.helper.ImageHelper;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.utils.FileUtils;
import com.tordania.stream.tvrakyat.apps.utils.PermissionUtils;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;

import org.apache.commons.lang3.math.NumberUtils;
import com.tordania.stream.tvrakyat.apps.widget.FormInputSpinnerView;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.apache.commons.io.FilenameUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class KonfirmasiBankActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

	/**
	 * onCreate reads this with getExtras().getInt, so the starting intent must carry extras; if
	 * the key is absent the order id is 0.
	 */
	public static final String EXTRA_ID_ORDERS = "id_orders";

	@Inject AccountPreferences accountPreferences;
	@Inject vSportService service;

	@Bind(R.id.toolbar) ToolbarBasicView toolbar;
	@Bind(R.id.nama_bank) VacancyFormInputView nama_bank;
	@Bind(R.id.atas_nama_bank) VacancyFormInputView atas_nama_bank;
	@Bind(R.id.total_price) VacancyFormInputView total_price;
	@Bind(R.id.rekening) FormInputSpinnerView rekening;
	@Bind(R.id.bukti_photo) ImageView bukti_photo;
	@Bind(R.id.loading_view) LoadingView loadingView;
	@Bind(R.id.content) RelativeLayout contentView;

	/**
	 * The last bank list loaded; it stays null until fetchBank succeeds.
	 */
	private List<BankEntity> listBnak;
	/**
	 * Stays null until an image is picked, and onKonfirmasiClick refuses to submit while it is
	 * null.
	 */
	private UploadImageEntity photoEntity = null;
	private int id_orders = 0;
	public static final int PERMISSIONS_REQUEST_CODE = 100;

	@Override
	public String getPageTitle() {
		return "Konfirmasi Bank";
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_konfirmasi_bank);
		ButterKnife.bind(this);
		Injector.obtain(this).inject(this);

		id_orders = getIntent().getExtras().getInt(EXTRA_ID_ORDERS);

		setupToolbar(toolbar);
		toolbar.setHasToolbarCallback(this);
		toolbar.setTitleLabel(getPageTitle());

		PermissionUtils.requestPermission(this, contentView, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_CODE);
		fetchBank();
	}

	private void fetchBank() {
		// The loading view is hidden in both callbacks. Failures are passed to handleError from
		// the base class.
		loadingView.show();
		service.getBank(new Callback<BankResponse>() {
			@Override
			public void success(BankResponse bankResponse, Response response) {
				loadingView.hide();
				populateView(bankResponse.value);
			}
			@Override
			public void failure(RetrofitError error) {
				loadingView.hide();
				handleError(error);
			}
		});
	}

	/**
	 * Builds two parallel lists, so a name and its id share an index and the spinner can map the
	 * chosen name back to an id for getInputId. For example, banks (A, 3) and (B, 7) give ["A",
	 * "B"] and [3, 7]. An empty list leaves the spinner unchanged.
	 */
	private void populateView(List<BankEntity> value) {
		listBnak = value;
		List<String> bank = new ArrayList<>();
		List<Integer> id_bank = new ArrayList<>();
		for (BankEntity data : value) {
			bank.add(data.nama);
			id_bank.add(data.id_bank);
		}
		if(bank.size()>0) {
			rekening.setAutoCompleteAllValue(bank, id_bank);
		}
	}

	@OnClick(R.id.view_rekening) public void onViewRekeningClick() {
		List<String> dataList = new ArrayList<>();
		// the bank list is still null when loading it failed
		if (listBnak != null) {
			for (BankEntity data : listBnak) {
				// A bank with name "Bank A", branch "Pusat" and account "123" is shown as "Bank A
				// (Cab : Pusat) (Nomor Rekening : 123)".
				dataList.add(data.nama + " (Cab : " + data.cabang + ") (Nomor Rekening : " + data.rekening + ")");
			}
		}

		ListView listView = new ListView(this);
		ArrayAdapter<String> listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dataList);
		listView.setAdapter(listAdapter);

		// Both buttons only dismiss the dialog; nothing is selected from it.
		AlertDialog dialog = new AlertDialog.Builder(this)
				.setTitle("LIST BANK")
				.setView(listView)
				.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						dialogInterface.dismiss();
					}
				})
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
		dialog.show();
	}

	/**
	 * The upload and the preview both use the compressed copy, not the original path. In
	 * single-image mode the loop normally runs once; if several images arrive, the last one wins,
	 * because each overwrites photoEntity and the preview. onCancel keeps any earlier pick.
	 */
	public class PickerListener implements Picker.PickListener {
		@Override
		public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
			for (ImageEntry image : images) {
				String fullpath = image.path;
				String compress = ImageHelper.compressImage(fullpath);
				String filename = FilenameUtils.getName(compress);
				String mimetype = FileUtils.getMimeType(compress);
				String pathfile = compress;

				// Stores the picker's image id as a string, together with the compressed file's
				// path, file name and mime type.
				photoEntity = new UploadImageEntity(String.valueOf(image.imageId), pathfile, filename, mimetype);

				Bitmap bitmap = BitmapFactory.decodeFile(compress);
				bukti_photo.setImageBitmap(bitmap);
			}
		}
		@Override
		public void onCancel() {
		}
	}

	@OnClick(R.id.bukti_photo) public void onBuktiPhotoClick() {
		new Picker.Builder(this, new PickerListener(), R.style.MultipleImagePicker)
				.setPickMode(Picker.PickMode.SINGLE_IMAGE)
				.build()
				.startActivity();
	}

	/**
	 * The checks run in order, and the first failure shows its error, focuses that field and
	 * stops. NumberUtils.toInt falls back to -1 when text can't be parsed, so "abc" gives -1 and
	 * is rejected. "-5" is rejected, "0" passes, and "99999999999" overflows int and falls back to
	 * -1.
	 */
	@OnClick(R.id.konfirmasi) public void onKonfirmasiClick() {

		if (StringUtils.isBlank(nama_bank.getInputText())) {
			nama_bank.showError("Nama Bank Tidak Boleh Kosong");
			nama_bank.setFocusOnView();
		} else if (StringUtils.isBlank(atas_nama_bank.getInputText())){
			atas_nama_bank.showError("Atas Nama Tidak Boleh Kosong");
			atas_nama_bank.setFocusOnView();
		} else if (StringUtils.isBlank(total_price.getInputText())){
			total_price.showError("Total Price Tidak Boleh Kosong");
			total_price.setFocusOnView();
		} else if (NumberUtils.toInt(total_price.getInputText(), -1) < 0) {
			total_price.showError("Total Price Harus Berupa Angka");
			total_price.setFocusOnView();
		} else if (photoEntity == null) {
			showAlert("Bukti Transfer tidak boleh kosong.");
		} else {
			loadingView.show();
			// The amount is sent as an int; the check above lets only plain digits through, e.g. "150000".
			MultipartTypedOutput fileRequest = new KonfirmasiBody(
					accountPreferences.getUser().id_user,
					id_orders,
					rekening.getInputId(),
					atas_nama_bank.getInputText(),
					nama_bank.getInputText(),
					Integer.parseInt(total_price.getInputText()),
					photoEntity
			).getUploadMultipart();
			// The multipart body's own content type is passed alongside it, because it carries the
			// boundary that separates the parts.
			service.insertKonfrimasi(fileRequest.mimeType(), fileRequest, new Callback<SuccessResponses>() {
				@Override
				public void success(SuccessResponses successResponses, Response response) {
					loadingView.hide();
					Toast.makeText(KonfirmasiBankActivity.this, "Konfirmasi Berhasil", Toast.LENGTH_SHORT).show();
					// RESULT_OK tells the calling screen the confirmation went through. On failure
					// the screen stays open with the inputs and the picked photo kept.
					setResult(RESULT_OK);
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
}
