/*
 * Non-cancelable dialog that shows one poll question with its answers as radio buttons and reports
 * the chosen pair of ids to a Listener. newInstance serialises the poll info to JSON in the
 * arguments. onViewCreated parses it back, fills in the question and its type, tags the RadioGroup
 * with the question id and adds one button per answer, tagged with its answer id. onSubmitButton
 * reads both tags back as ints. Nothing is reported unless setListener was called first.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.JawabanEntity;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.PollingResponse;
import com.google.gson.Gson;

import java.util.List;

public class PollingDialog extends DialogFragment {

    @Bind(R.id.type_polling)
    TextView typePollingText;
    @Bind(R.id.pertanyaan_text)
    TextView pertanyaanText;
    @Bind(R.id.answer_container)
    RadioGroup answerContainer;

    public static final String ARGS_OBJECT = "object";


    public static PollingDialog newInstance(PollingResponse.PollingInfo pollingInfo) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        // Gson turns the object into a string so it fits in the Bundle and survives recreation;
        // onViewCreated parses it back into a new object.
        args.putString(ARGS_OBJECT, gson.toJson(pollingInfo));

        PollingDialog f = new PollingDialog();
        f.setArguments(args);

        return f;
    }

    public PollingDialog() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel off, back presses and outside taps do not close the dialog; closing it is up
        // to the code that shows it.
        setCancelable(false);
    }

    /**
     * Root view kept so that populateAnswerData can get a Context and onSubmitButton can find the
     * checked button by id.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_polling_button, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        String stringJsonObject = getArguments().getString(ARGS_OBJECT);
        Gson gson = new Gson();
        PollingResponse.PollingInfo pollingInfo = gson.fromJson(stringJsonObject, PollingResponse.PollingInfo.class);

        pertanyaanText.setText(pollingInfo.pertanyaan.pertanyaan);
        typePollingText.setText(pollingInfo.pertanyaan.type);
        // The question id is stored as a string tag, and onSubmitButton parses it back with
        // Integer.parseInt.
        answerContainer.setTag(String.valueOf(pollingInfo.pertanyaan.id));

        // Clearing the check before adding buttons leaves no answer preselected, so submit does
        // nothing until the user picks one.
        answerContainer.clearCheck();
        populateAnswerData(pollingInfo.jawaban);
    }

    private void populateAnswerData(List<JawabanEntity> answerData) {
        for (JawabanEntity answerEntity : answerData) {
            // The buttons get no explicit id; RadioGroup assigns one when each is added, and
            // getCheckedRadioButtonId later returns that id.
            RadioButton answerButton = new RadioButton(view.getContext());
            answerButton.setText(answerEntity.answer);
            answerButton.setTag(String.valueOf(answerEntity.id));
            answerContainer.addView(answerButton);
        }
    }

    /**
     * Receiver of the submit result; while it is null, submits are ignored.
     */
    Listener listener;

    @OnClick(R.id.submit_button)
    public void onSubmitButton() {
        if (listener != null) {
            int selectedId =  answerContainer.getCheckedRadioButtonId();

            // -1 is RadioGroup's value for no checked button, so a submit with nothing selected is
            // dropped; for example, question tag 7 and answer tag 12 give onSubmitPolling(7, 12).
            if (selectedId != -1) {
                RadioButton radioButton = (RadioButton) view.findViewById(selectedId);
                listener.onSubmitPolling(
                        Integer.parseInt(answerContainer.getTag().toString()),
                        Integer.parseInt(radioButton.getTag().toString())
                );
            }
        }
    }

    public interface Listener {
        void onSubmitPolling(int idQuestion, int idAnswer);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
