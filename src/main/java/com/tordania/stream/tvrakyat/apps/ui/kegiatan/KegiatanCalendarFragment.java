/*
 * Shows a calendar that highlights the days that have a KegiatanEntity and opens an
 * InformationDialog when one of those days is tapped. Injection runs in onAttach, so service is
 * set before onViewCreated starts the request. When the request succeeds, the response list is
 * stored in listData and populateData marks each entry's tanggal on the calendar. The fragment
 * becomes the date listener only after a non-empty list has arrived, so onDateSelected always has
 * data to search.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.KegiatanEntity;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.KegiatanResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.utils.TimeUtils;
import com.tordania.stream.tvrakyat.apps.widget.InformationDialog;
import com.squareup.timessquare.CalendarPickerView;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class KegiatanCalendarFragment extends Fragment implements CalendarPickerView.OnDateSelectedListener {

    @Inject
    vSportService service;

    @Bind(R.id.calendar_view)
    CalendarPickerView calendar;

    /**
     * This stays null until the first successful response, and each later success replaces it with
     * the new list.
     */
    List<KegiatanEntity> listData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.obtain(context).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_kegiatan_calendar, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The selectable range runs from one year before now to one year after now, with today
        // preselected.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);

        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);

        Date today = new Date();
        calendar.init(lastYear.getTime(), nextYear.getTime())
                .withSelectedDate(today);
        // The argument is not passed on to getKegiatan, so every call fetches the same data.
        requestGetData(0);

    }

    private void requestGetData(int defaultCursor) {
        service.getKegiatan(new Callback<KegiatanResponse>() {
            @Override
            public void success(KegiatanResponse kegiatanResponse, Response response) {
                listData = kegiatanResponse.value;
                populateData();
            }

            // This assumes the host is KegiatanActivity; any other host throws ClassCastException
            // here. A fragment no longer attached shows nothing.
            @Override
            public void failure(RetrofitError error) {
                if (getActivity() != null) ((KegiatanActivity) getActivity()).showAlert("Please Check your Connection");
            }
        });
    }

    /**
     * A null or empty list leaves the calendar without highlights and without a date listener.
     */
    private void populateData() {

        if (listData != null && !listData.isEmpty()) {

            calendar.setOnDateSelectedListener(this);

            List<Date> collection = new ArrayList<>();
            for (KegiatanEntity kegiatan : listData) {
                // Each tanggal is parsed with the pattern yyyy-MM-dd, the same pattern
                // onDateSelected uses to format a tapped day, so both sides compare in one form.
                Date date = TimeUtils.convertStringToDateFormat(kegiatan.tanggal, "yyyy-MM-dd");
                collection.add(date);
            }
            calendar.highlightDates(collection);
        }
    }

    /**
     * The tapped date is formatted as yyyy-MM-dd in the default locale and time zone and compared
     * with each tanggal, ignoring case. Only the first matching entry opens a dialog, and a day
     * with no entry does nothing.
     */
    @Override
    public void onDateSelected(Date date) {

        Format formatter = new SimpleDateFormat("yyyy-MM-dd");
        String stringDate = formatter.format(date);
        for (KegiatanEntity kegiatan : listData) {
            if (stringDate.equalsIgnoreCase(kegiatan.tanggal)) {
                InformationDialog dialog = InformationDialog.newInstance(kegiatan.tempat, kegiatan.nama_kegiatan, kegiatan.tanggal, kegiatan.keterangan);
                // getActivity().getFragmentManager() returns the platform fragment manager, not
                // the support one this fragment belongs to.
                dialog.show(getActivity().getFragmentManager(), "InformationDialog");
                break;
            }
        }
    }

    @Override
    public void onDateUnselected(Date date) {

    }


}
