/*
 * Dialog that shows an event's name, place, date and notes from four strings passed in through its
 * arguments Bundle. newInstance packs the strings under the ARG_ keys, and onCreateView inflates a
 * layout with no title bar. onViewCreated then binds the views and copies each argument into its
 * view. The close button dismisses the dialog, and because it is cancelable, a back press closes
 * it too.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.R;

public class InformationDialog extends DialogFragment {

    @Bind(R.id.nama_acara)
    TextView namaAcara;
    @Bind(R.id.tempat)
    TextBasicView tempat;
    @Bind(R.id.tanggal)
    TextBasicView tanggal;
    @Bind(R.id.keterangan)
    TextBasicView keterangan;

    public static final String ARG_TEMPAT = "tempat";
    public static final String ARG_ACARA = "acara";
    public static final String ARG_TANGGAL = "tanggal";
    public static final String ARG_KET = "keterangan";


    /**
     * Arguments go through a Bundle rather than fields so they survive the fragment being
     * recreated; a null string is stored as is and later shows as empty text.
     */
    public static InformationDialog newInstance(String tempat, String acara, String tanggal, String ket) {
        Bundle args = new Bundle();
        args.putString(ARG_TEMPAT, tempat);
        args.putString(ARG_ACARA, acara);
        args.putString(ARG_TANGGAL, tanggal);
        args.putString(ARG_KET, ket);

        InformationDialog f = new InformationDialog();
        f.setArguments(args);

        return f;
    }

    /**
     * The empty public constructor is the one the framework calls when it recreates the fragment,
     * with the arguments Bundle restored separately.
     */
    public InformationDialog() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is added to the window,
        // which is why it comes before inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_information_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // ARG_ACARA fills the name, ARG_TEMPAT the place, ARG_TANGGAL the date and ARG_KET the
        // notes; the last three are TextBasicView, whose setText changes only its content line.
        namaAcara.setText(getArguments().getString(ARG_ACARA));
        tempat.setText(getArguments().getString(ARG_TEMPAT));
        tanggal.setText(getArguments().getString(ARG_TANGGAL));
        keterangan.setText(getArguments().getString(ARG_KET));
    }

    @OnClick(R.id.close_buttom)
    public void onCloseButton() {
        this.dismiss();
    }
}
