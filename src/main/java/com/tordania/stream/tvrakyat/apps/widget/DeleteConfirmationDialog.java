/*
 * Builds an AlertDialog with an OK and a Cancel button: the message is picked from string
 * resources by the type tag, and the caller's two listeners are attached directly to those
 * buttons. Once the dialog is shown, the Cancel button's text is recoloured. newInstance is the
 * intended entry point, because it fills the fields that onCreate and onCreateDialog check.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.tordania.stream.tvrakyat.apps.R;

/**
 * Confirmation dialog whose message depends on type. The listeners and the type are kept only in
 * fields, so they must be set on this instance before the dialog is created. An instance that the
 * system recreates (rotation, process restore) has none of them and shows no dialog.
 */
public class DeleteConfirmationDialog extends DialogFragment {

  /**
   * The two type values onCreateDialog maps to a message; any other value leaves the message
   * empty.
   */
  public static final String TAG_DELETE_BANK = "delete_confirmation_bank";
  public static final String TAG_DELETE_FAVORITE = "delete_confirmation_favorite";

  private DialogInterface.OnClickListener okClickListener;
  private DialogInterface.OnClickListener cancelClickListener;
  private String type;

  /**
   * Sets both listeners and the type on a new instance before it is shown, which the class comment
   * requires.
   */
  public static DeleteConfirmationDialog newInstance(DialogInterface.OnClickListener okClickListener,
                                          DialogInterface.OnClickListener cancelClickListener, String type){
    DeleteConfirmationDialog instance = new DeleteConfirmationDialog();
    instance.setOkClickListener(okClickListener);
    instance.setCancelClickListener(cancelClickListener);
    instance.setTypeDialog(type);
    return instance;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With showsDialog false the fragment never calls onCreateDialog, so the null checks there are
    // not reached for a recreated instance.
    if (okClickListener == null || cancelClickListener == null) {
      setShowsDialog(false);
    }
  }

  @Override public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
    String message = "";
    // The type is compared with the two tag constants; there is no default case, so any other
    // value keeps the empty message.
    switch (getTypeDialog()){
      case TAG_DELETE_BANK:
        message = getString(R.string.confirm_delete_bank);
        break;
      case TAG_DELETE_FAVORITE:
        message = getString(R.string.confirm_delete_favorite);
        break;
    }

    dialog.setMessage(message);

    // Both listeners are checked before create(), so a missing one stops the build with a
    // NullPointerException before any dialog exists.
    if (okClickListener == null){
      throw  new NullPointerException();
    }

    dialog.setPositiveButton(android.R.string.ok, okClickListener);

    if (cancelClickListener == null){
      throw  new NullPointerException();
    }

    dialog.setNegativeButton(android.R.string.cancel, cancelClickListener);

    final AlertDialog alertDialog = dialog.create();
    // The colour is set in onShow because AlertDialog.getButton returns null until the dialog has
    // been shown.
    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override public void onShow(DialogInterface dialog) {
        Button button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setTextColor(getResources().getColor(R.color.red_maroon));
      }
    });
    return alertDialog;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  public void setOkClickListener(DialogInterface.OnClickListener okClickListener) {
    this.okClickListener = okClickListener;
  }

  public void setCancelClickListener(DialogInterface.OnClickListener cancelClickListener) {
    this.cancelClickListener = cancelClickListener;
  }

  public void setTypeDialog(String type){
    this.type = type;
  }

  public String getTypeDialog(){
    return this.type;
  }
}
