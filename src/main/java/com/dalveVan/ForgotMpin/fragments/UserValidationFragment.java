/*
 * Collects a PAN and a date of birth and, once the server issues a token for the current user,
 * stores what the MPIN reset screen needs in shared Constants before navigating there. On creation
 * it sends a mobile-status request whose reply only clears the loader. Submitting calls
 * PbCreateTokenApi, which splits the returned token key through SplitTokenKey and keeps the
 * password key as Constants.saltKey. On respcode "00" it saves the trimmed PAN and date and moves
 * on with a bundle of style strings.
 */
package com.dalveVan.ForgotMpin.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.dalveVan.ForgotMpin.model.req.pBreqmobprofStatME.Appdtls;
import com.dalveVan.ForgotMpin.model.req.pBreqmobprofStatME.Deviceidentifier;
import com.dalveVan.ForgotMpin.model.req.pBreqmobprofStatME.ModelReqMobileStatus;
import com.dalveVan.R;
import com.dalveVan.constants.SdkConstants;
import com.dalveVan.databinding.FragmentUserValidationBinding;
import com.dalveVan.ekyc.BaseFragment;
import com.dalveVan.ekyc.utility.Util;
import com.dalveVan.neompin.MPIN.createTOkenResponse.CreateTokenMpinResponse;
import com.dalveVan.neompin.MPIN.createTokenRequest.CreateTokenMpinRequest;
import com.dalveVan.neompin.MPIN.createTokenRequest.Custcreddtls;
import com.dalveVan.neompin.api.ApiService;
import com.dalveVan.neompin.api.RetrofitInstance;
import com.dalveVan.neompin.utility.ApplicationVariable;
import com.dalveVan.neompin.utility.Constants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserValidationFragment extends BaseFragment {

    public FragmentUserValidationBinding binding;
    public View view;
    /**
     * Starts at the current date and keeps the last picked one, which the picker reopens at and
     * updateLabel formats.
     */
    public final Calendar myCalendar = Calendar.getInstance();

    /**
     * Style values forwarded in the navigation bundle; all of them are empty here.
     */
    public final String buttonBgColor = "";
    public final String buttonTextColor = "";
    public final String backgroundColor = "";
    public final String fontSize = "";
    public final String fontUrl = "";
    public final String fontColor = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentUserValidationBinding.inflate(getLayoutInflater());
        view = binding.getRoot();
        setfontColor();
        setListeners();
        mobileValidation();
        return view;
    }

    public final void setListeners() {

        binding.dobEt.setOnClickListener(view -> setDate());
        binding.buttonUserValidation.setOnClickListener(view -> {

            String panStr = binding.panNum.getText().toString();
            String dobStr = binding.dobEt.getText().toString();

            // PAN is checked before the date, so only the first missing field is reported; neither
            // field gets a format check.
            if (TextUtils.isEmpty(panStr)) {
                ShowAlertDialog(getString(R.string.alert_enter_pan));
            } else if (TextUtils.isEmpty(dobStr)) {
                ShowAlertDialog(getString(R.string.alert_enter_dob));
            } else {
                PbCreateTokenApi();
            }
        });


    }

    public final void setDate() {
        // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged.
        DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, day);
            updateLabel();
        };

        new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public final void updateLabel() {
        // Locale.US keeps digits and separators fixed, so picking 5 March 1990 shows "1990-03-05";
        // this text is what is later stored as Constants.dob.
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.dobEt.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Sends the activation status check for the current user id; the reply body is never read, and
     * only a failure shows a message.
     */
    public void mobileValidation() {
        showLoader();

        String channelid = SdkConstants.channelid;

        Appdtls appdtls = new Appdtls(SdkConstants.applversion, SdkConstants.appid, SdkConstants.pushnkey, "01");

        Deviceidentifier deviceidentifier = new Deviceidentifier(SdkConstants.deviceunqid, SdkConstants.custunqid, SdkConstants.deviceid);
        String mobilenum;

        // A 12-digit user id carries a 2-digit country prefix
        if (SdkConstants.userid.length() == 12){
            // For example, a 10-character id skips this branch and is sent unchanged.
            mobilenum = Util.removeStart2Index(SdkConstants.userid);
        }else {
            mobilenum = SdkConstants.userid;
        }

        ModelReqMobileStatus statusMobileRequestObj = new ModelReqMobileStatus(deviceidentifier, "ACTIVATION", "", "91", appdtls, mobilenum, channelid, "NA");

        ApiService apiService = RetrofitInstance.NetworkInstance().create(ApiService.class);

        Call call = apiService.mobileStatus(statusMobileRequestObj);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Both branches just clear the loader, so neither a null body nor an error code
                // stops the user from going on.
                if (response.body() != null) {
                    hideLoader();
                } else {
                    hideLoader();
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                hideLoader();
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void PbCreateTokenApi() {
        showLoader();

        String channelid = SdkConstants.channelid;
        com.dalveVan.neompin.MPIN.createTokenRequest.Appdtls appDetailsFinal = new com.dalveVan.neompin.MPIN.createTokenRequest.Appdtls(SdkConstants.applversion, SdkConstants.appid, SdkConstants.pushnkey, "01");
        com.dalveVan.neompin.MPIN.createTokenRequest.Deviceidentifier deviceidentifierFinal = new com.dalveVan.neompin.MPIN.createTokenRequest.Deviceidentifier(SdkConstants.deviceunqid, SdkConstants.custunqid, SdkConstants.deviceid);
        Custcreddtls custcreddtlsFinal = new Custcreddtls("CUSTOMER", SdkConstants.userid);

        CreateTokenMpinRequest createTokenMpinRequest = new CreateTokenMpinRequest(deviceidentifierFinal, custcreddtlsFinal, "", appDetailsFinal, channelid, "NA");


        ApiService apiService = RetrofitInstance.NetworkInstance().create(ApiService.class);
        Call<CreateTokenMpinResponse> call = apiService.createToken(createTokenMpinRequest);
        call.enqueue(new Callback<CreateTokenMpinResponse>() {
            @Override
            public void onResponse(Call<CreateTokenMpinResponse> call, Response<CreateTokenMpinResponse> response) {
                if (response.body() != null) {
                    // The token is split and the salt stored whenever token details are present,
                    // before and regardless of the response code check.
                    if (response.body().getTokenDtls() != null) {
                        String tokenKey = response.body().getTokenDtls().getTokenkey();
                        SplitTokenKey(tokenKey);
                        Constants.saltKey = response.body().getTokenDtls().getPwdkey();
                    }
                    // Only "00" moves on; any other code just clears the loader and leaves the
                    // user on this screen with no message.
                    if (response.body().getRespcode().equals("00")) {

                        Bundle bundle = new Bundle();
                        bundle.putString("BUTTON_BG_COLOR", buttonBgColor);
                        bundle.putString("BUTTON_TEXT_COLOR", buttonTextColor);
                        bundle.putString("BG_COLOR", backgroundColor);
                        bundle.putString("FONT_SIZE", fontSize);
                        bundle.putString("FONT_URL", fontUrl);
                        bundle.putString("FONT_COLOR", fontColor);

                        // Stored only after success, and trimmed, because the reset screen sends
                        // these values in its request.
                        Constants.pan = binding.panNum.getText().toString().trim();
                        Constants.dob = binding.dobEt.getText().toString().trim();

                        // Uses the root view kept in onCreateView to find the navigation
                        // controller.
                        Navigation.findNavController(view).navigate(R.id.action_fragmentUserValidation_to_fragmentResetMpin, bundle);
                    }
                    hideLoader();
                } else {
                    hideLoader();
                }
            }

            @Override
            public void onFailure(Call<CreateTokenMpinResponse> call, Throwable t) {
                hideLoader();
                // The failure reason is shown in a dialog, and the user can submit again.
                ShowAlertDialog(t.getMessage());

            }
        });

    }

    /**
     * The key must hold at least 256 characters or substring throws
     * StringIndexOutOfBoundsException; characters 0 to 127 become Constants.tokenforgot and 128 to
     * 255 the encryption secret. For a 300-character key, characters 256 to 299 are dropped. A
     * null key leaves both values as they were.
     */
    public final void SplitTokenKey(String tokenkeyNew) {
        String hmac;
        String tempVal22;

        if (tokenkeyNew != null) {
            hmac = tokenkeyNew.substring(0, 128);
            Constants.tokenforgot = hmac; // Clients TokenKEY For Mpin
            tempVal22 = tokenkeyNew.substring(128, 256);
            ApplicationVariable.getInstance().setSecretKeyForEncryption(tempVal22);
        }

    }

    public final void setfontColor() {

    }
}
