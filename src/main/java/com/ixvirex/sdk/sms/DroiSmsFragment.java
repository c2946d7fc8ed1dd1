/*
 * Provides the SMS verification screen: the user enters a country code, phone number and received
 * code, and the two buttons hand off to an SmsPresenter, which calls DroiSms in the background and
 * then drives this fragment back through the DroiSmsView methods to show progress, toasts, the
 * resend countdown and errors. Preset values travel in the arguments Bundle from newInstance and
 * are read once in onCreate. The host Activity must implement OnDroiSmsFragmentInteractionListener
 * and is told through back when a code is verified. One ProgressDialog is shared by the request
 * and verify steps.
 */
package com.ixvirex.sdk.sms;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvirex.sdk.sms.util.ResourceLookup;

public class DroiSmsFragment extends Fragment implements DroiSmsView {

    /**
     * When false, onCreateView makes the phone and country fields non-focusable so a preset number
     * can't be edited; it stays true when no argument is given.
     */
    private boolean canChange = true;
    private String templateName = "";
    /**
     * Holds the unmasked number; it starts from the PHONE_NUM argument and is overwritten by the
     * phone field's watcher on each edit.
     */
    private String phoneNum = "";
    private String code = "";
    private String countryCode = "";

    private OnDroiSmsFragmentInteractionListener listener;

    /**
     * Shared by both progress phases, so either hide method dismisses whichever spinner is
     * showing.
     */
    ProgressDialog progressDialog;
    Context context;

    private Button getCodeButton;
    private Button confirmButton;
    private EditText phoneInput;
    private EditText pinInput;
    private EditText countryCodeInput;

    private SmsPresenter presenter;

    /**
     * Leaves COUNTRY_CODE and PHONE_NUM unset, so onCreate reads them as empty strings, the phone
     * field gets focus and both fields stay editable.
     */
    public static DroiSmsFragment newInstance(String templateName) {
        DroiSmsFragment fragment = new DroiSmsFragment();
        Bundle args = new Bundle();
        args.putString("TEMPLATE_NAME", templateName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys set here must match those read in onCreate; canChange false locks the preset
     * country code and number.
     */
    public static DroiSmsFragment newInstance(String countryCode, String phoneNum, String templateName, boolean canChange) {
        DroiSmsFragment fragment = new DroiSmsFragment();
        Bundle args = new Bundle();
        args.putString("COUNTRY_CODE", countryCode);
        args.putString("PHONE_NUM", phoneNum);
        args.putBoolean("CAN_CHANGE", canChange);
        args.putString("TEMPLATE_NAME", templateName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Omits COUNTRY_CODE, so the country field keeps whatever the layout defines.
     */
    public static DroiSmsFragment newInstance(String phoneNum, String templateName, boolean canChange) {
        DroiSmsFragment fragment = new DroiSmsFragment();
        Bundle args = new Bundle();
        args.putString("PHONE_NUM", phoneNum);
        args.putBoolean("CAN_CHANGE", canChange);
        args.putString("TEMPLATE_NAME", templateName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called by the presenter only after a successful verification; after onDetach the listener is
     * null and the result is dropped.
     */
    @Override
    public void back(String countryCode, String phone, boolean success) {
        if (listener != null) {
            listener.onFragmentInteraction(countryCode, phone, success);
        }
    }

    @Override
    public void changeCountdownState(long show) {
        // Called once per countdown tick; remaining milliseconds are shown as whole seconds by
        // integer division, e.g. 59400 shows as "(59)". The button stays unclickable until
        // showNormalButton runs.
        getCodeButton.setClickable(false);
        getCodeButton.setText(context.getString(ResourceLookup.getInstance(context).getStringId("droi_sms_get_code_again")) + "(" + show / 1000 + ")");
    }

    @Override
    public String getCode() {
        this.code = pinInput.getText().toString();
        return code;
    }

    @Override
    public String getCountryCode() {
        // Always read from the field, so an empty field yields an empty string, which DroiSms
        // replaces with its default country code.
        this.countryCode = countryCodeInput.getText().toString();
        return countryCode;
    }

    @Override
    public String getPhoneNum() {
        // The field may show only a masked copy, so the stored number, kept current by the
        // watcher, is returned instead of reading the field.
        if (this.phoneNum.isEmpty()) {
            this.phoneNum = phoneInput.getText().toString();
        }
        return phoneNum;
    }

    @Override
    public String getStringValue(String name) {
        return context.getString(ResourceLookup.getInstance(context).getStringId(name));
    }

    @Override
    public String getTemplateName() {
        return templateName;
    }

    @Override
    public void hideGetCodeProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void hideInValidationProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.progressDialog = new ProgressDialog(context);
        // Any host that does not implement the listener fails here with a RuntimeException before
        // a view is created.
        if (context instanceof OnDroiSmsFragmentInteractionListener) {
            listener = (OnDroiSmsFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to empty strings and canChange true; with no arguments the fields
        // keep their initial values.
        if (getArguments() != null) {
            this.countryCode = getArguments().getString("COUNTRY_CODE", "");
            this.phoneNum = getArguments().getString("PHONE_NUM", "");
            this.canChange = getArguments().getBoolean("CAN_CHANGE", true);
            this.templateName = getArguments().getString("TEMPLATE_NAME", "");
        }
        this.presenter = new SmsPresenter(this);
        this.context = getActivity();
        this.progressDialog = new ProgressDialog(context);
        // The retained instance keeps its presenter across configuration changes, so this setup
        // runs only once; onAttach refreshes the context and dialog for each new Activity.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout and view ids are looked up by name through ResourceLookup rather than the R
        // class, so these names must match the resource names.
        View smsView = inflater.inflate(ResourceLookup.getInstance(context).getLayoutId("droi_sms_fragment"), container, false);
        int get_code_id = ResourceLookup.getInstance(context).getViewId("get_code");
        int confirm_id = ResourceLookup.getInstance(context).getViewId("confirm");
        int phone_num_id = ResourceLookup.getInstance(context).getViewId("phone_number");
        int pin_code_id = ResourceLookup.getInstance(context).getViewId("pin_code");
        int country_code_id = ResourceLookup.getInstance(context).getViewId("country_code");
        getCodeButton = (Button) smsView.findViewById(get_code_id);
        confirmButton = (Button) smsView.findViewById(confirm_id);
        phoneInput = (EditText) smsView.findViewById(phone_num_id);
        pinInput = (EditText) smsView.findViewById(pin_code_id);
        countryCodeInput = (EditText) smsView.findViewById(country_code_id);
        // Focus goes to the phone field only when no number was preset.
        if (phoneNum.equals("")) {
            phoneInput.requestFocus();
        }
        phoneInput.setFocusable(canChange);
        countryCodeInput.setFocusable(canChange);
        if (!countryCode.isEmpty()) {
            countryCodeInput.setText(countryCode);
        }
        if (!phoneNum.isEmpty()) {
            // Masks characters 5 to 8, e.g. "13812345678" becomes "13812****78". Numbers shorter
            // than 9 characters are shown unmasked.
            if (phoneNum.length() >= 9) {
                phoneInput.setText(phoneNum.substring(0, 5) + "****" + phoneNum.substring(9));
            } else {
                phoneInput.setText(phoneNum);
            }
        }
        // The presenter reads country code, number and template back from this fragment through
        // the DroiSmsView getters.
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneInput != null) {
                    presenter.sendSmsCode();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneInput != null && pinInput != null) {
                    presenter.verifySmsCode();
                }
            }
        });

        // The watcher is added after the masked text is set, so the mask never replaces the stored
        // number; any later edit, including one made to the masked text, replaces phoneNum with
        // the field's contents.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneNum = s.toString();
            }
        });

        // Keeps code in step with the pin field, though getCode reads the field directly anyway.
        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = s.toString();
            }
        });

        return smsView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any spinner still showing when the fragment is finally destroyed; with a
        // retained instance this does not happen on a configuration change.
        progressDialog.dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the reference to the old Activity; back does nothing until
        // onAttach sets it again.
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showCountdown() {
        // The countdown lives in the presenter, which calls changeCountdownState on each tick and
        // showNormalButton when it ends.
        presenter.startCountdown();
    }

    @Override
    public void showErrorToast(String info) {
        Toast.makeText(getActivity(),
                info,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showGetCodeProgress() {
        // Reconfigures the shared dialog each time, since the verify phase sets a different
        // message on the same instance.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(null);
        progressDialog.setMessage(context.getString(ResourceLookup.getInstance(context).getStringId("droi_sms_getting_code")));
        progressDialog.setIndeterminate(false);
        progressDialog.show();
    }

    @Override
    public void showGetSMSCodeSuccessToast() {
        // Passes the string resource id directly; Toast.makeText resolves it through the Activity.
        Toast.makeText(getActivity(),
                ResourceLookup.getInstance(context).getStringId("droi_sms_get_code_success"),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInValidationProgress() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置样式为圆形
        progressDialog.setTitle(null);
        progressDialog.setMessage(context.getString(ResourceLookup.getInstance(context).getStringId("droi_sms_verifying")));
        progressDialog.setIndeterminate(false);
        progressDialog.show();
    }

    @Override
    public void showNormalButton() {
        getCodeButton.setText(context.getString(ResourceLookup.getInstance(context).getStringId("droi_sms_get_code")));
        getCodeButton.setClickable(true);
    }

    @Override
    public void showVerifySMSCodeSuccessToast() {
        Toast.makeText(getActivity(),
                ResourceLookup.getInstance(context).getStringId("droi_sms_verify_success"),
                Toast.LENGTH_SHORT).show();
    }
}
