/*
 * Runs the Aadhaar OTP screen. It registers for an SMS User Consent broadcast so that an incoming
 * code can fill the OTP field, holds Resend disabled during a 30-second countdown, and submits the
 * entered code. Verification, the customer-documents call and name validation run as a chain of
 * enqueued Retrofit calls. Each call starts only from the previous one's success callback, and the
 * last one finishes the host activity with both saved response texts. Static state links the
 * steps: Constants.channelTxnID ties the latest OTP request to the verify call, and KycSdkResponse
 * holds response bodies between calls. The receiver registered in onCreateView is unregistered in
 * onDestroyView.
 */
package com.dalveVan.ekyc.autoreadotp;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.dalveVan.constants.SdkConstants;
import com.dalveVan.databinding.FragmentOtpBinding;
import com.dalveVan.ekyc.BASE64Encoder;
import com.dalveVan.ekyc.BaseFragment;
import com.dalveVan.ekyc.api.ApiService;
import com.dalveVan.ekyc.api.RetrofitInstance;
import com.dalveVan.ekyc.autoreadotp.configuration.SMSBroadcastReceiver;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.AppdtlsEntity;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.DeviceidentifierEntity;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.PBrequestAADHAARotpMERequestModel;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.PBrequestAADHAARotpMEResponseModel;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk2.PBverifyAADHAAROTPMERequestModel;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk2.PidblockdtlsEntity;
import com.dalveVan.ekyc.model.customerdocs.request.Appdtls;
import com.dalveVan.ekyc.model.customerdocs.request.CustDocRequest;
import com.dalveVan.ekyc.model.customerdocs.request.Deviceidentifier;
import com.dalveVan.ekyc.model.customerdocs.request.Docdtls;
import com.dalveVan.ekyc.model.customerdocs.response.CustDocResponse;
import com.dalveVan.ekyc.model.validatename.request.ValidatenameReq;
import com.dalveVan.ekyc.utility.Constants;
import com.dalveVan.ekyc.utility.KycSdkResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpFragment extends BaseFragment {

    /**
     * Set in onCreateView; every listener and network callback reaches the views through it.
     */
    public FragmentOtpBinding binding;
    public ActivityResultLauncher activityResultLauncher;
    public final int allowed = 40;
    public final String buttonBgColor = "", buttonTextColor = "", backgroundColor = "", fontSize = "", fontUrl = "", fontColor = "";



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOtpBinding.inflate(getLayoutInflater());

        //Back arrow
        binding.customTitleBar.backTv.setOnClickListener(view -> {
            requireActivity().onBackPressed();
        });

        // The receiver's onReceive runs on the main thread, so it cannot fire before this method
        // has also assigned activityResultLauncher below.
        initUserConsentApi();
        // The consent dialog launched by smsVerificationReceiver returns here. On RESULT_OK with
        // data, the SMS text is read, its first six-digit run goes into otpView, and otpText is
        // shown.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (Activity.RESULT_OK == result.getResultCode()) {
                    if (result.getData() != null) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            String message = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                            // If the message extra is absent, the field is left as it was for
                            // manual entry.
                            if (message != null) {
                                binding.otpView.setOTP(getOtpFromMessage(message));
                                binding.otpText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
        requestSMSPermission();

        // verify otp
        binding.verifyOtp.setOnClickListener(view -> {
            String otp = binding.otpView.getOTP();
            // An entry of fewer than six characters, an empty one included, gets this alert; any
            // other entry goes to the verify call, whose crypto exceptions are only printed.
            if (otp.length() < 6) {
                ShowAlertDialog("Please Complete Otp");
            } else if (TextUtils.isEmpty(otp)) {
                ShowAlertDialog("Please Enter Otp");
            } else {
                try {
                    PBverifyAADHAAROTPME_api_call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Resend Otp
        binding.resendAutofetch.setOnClickListener(view -> {
            try {
                // Resend is clickable only after the countdown's onFinish has enabled the button,
                // so countdowns started here never overlap.
                resendOtp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Starts the first 30-second countdown, which keeps Resend disabled until it ends.
        timer();
        return binding.getRoot();
    }

    /**
     * Builds "JM" plus day, hour, minute and second plus six random digits, which is 2 + 8 + 6 =
     * 16 characters. For example, the 5th at 14:03:09 with SRN 004271 gives "JM05140309004271".
     * Two calls in the same second differ only in the random part.
     */
    public static String generate16DigitTxnRefNo() {
        String str = "JM";
        return str+
                "" + getCurrentDateTimeInFormat("ddHHmmss") +
                "" + generate6DigitSRN();
    }
    public static String getCurrentDateTimeInFormat(String format) {
        String result = "";

        SimpleDateFormat dateFormatter;
        // Uses the device's default locale, and Calendar.getInstance uses the default time zone.
        dateFormatter = new SimpleDateFormat(format);

        Calendar cal = Calendar.getInstance();
        result = dateFormatter.format(cal.getTime());

        return result;
    }
    public static String generate6DigitSRN() {
        SecureRandom sr = new SecureRandom();
        // nextInt(1000000) yields 0 to 999999, so the value can have fewer than six digits.
        int five_digit = sr.nextInt(1000000);//first 6 didgit may be 0 so we have to handle it
        String srn = five_digit + "";   //Converting int to String
        // Left-pads with zeros to six characters: 4271 becomes "004271", and 0 becomes "000000".
        if (srn.length() != 6) {
            int len = srn.length();
            for (int i = len; i < 6; i++) {
                srn = "0" + srn;    //Preappending 0 to srn
            }
        }
        return srn;
    }

    public static String getEncryptedPasscode(String password) throws InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        // Naming only "AES" leaves the mode and padding to the provider's default.
        Cipher cipher = Cipher.getInstance("AES");

        // The key is the first 16 bytes of the string's UTF-8 encoding. A shorter string would
        // leave the remaining bytes zero, so the key is 128 bits either way.
        byte[] bytekey = new byte[16];
        byte[] operatefromkey = "pcGhnWkBbNtJBfMWGGUiYUHRWShhpUUptIdGfeLFIeIxHsYGngPKhzaLunOcrErVVWPhJXcPldfgNfXJywrWUuBowsjXiCbeBYeRQBVYJvqufyUtkGzLzsKRPzEsaEum".getBytes(StandardCharsets.UTF_8);
        int operatefromkeyl = operatefromkey.length;
        if (operatefromkeyl <= 16) {
            System.arraycopy(operatefromkey, 0, bytekey, 0, operatefromkeyl);
        } else {
            System.arraycopy(operatefromkey, 0, bytekey, 0, 16);
        }
        SecretKey key = new SecretKeySpec(bytekey, "AES");
        // Encodes the input with the platform default charset before encrypting, and the
        // ciphertext is returned as Base64 text.
        byte[] stringBytes = password.getBytes();
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] raw = cipher.doFinal(stringBytes);
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(raw);
    }


    //Auto Otp fetching
    public final void initUserConsentApi() {
        SMSBroadcastReceiver.initSMSListener(null);
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // The consent broadcast comes from Google Play services, another app, so the receiver is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (getActivity()).registerReceiver(smsVerificationReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            (getActivity()).registerReceiver(smsVerificationReceiver, filter);
        }
        // A null sender number lets the consent flow accept a message from any sender; Play
        // services then sends SMS_RETRIEVED_ACTION to the receiver registered above.
        SmsRetriever.getClient(getActivity()).startSmsUserConsent(null);

    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initUserConsentApi, which runs on every onCreateView, so
        // each view creation registers once and each destruction unregisters once.
        requireActivity().unregisterReceiver(smsVerificationReceiver);
        super.onDestroyView();
    }
    /**
     * On a SUCCESS status, launches the consent intent through activityResultLauncher, whose
     * callback fills in the OTP. Other statuses, such as a timeout, are ignored.
     */
    public final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                if (smsRetrieverStatus.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    // Get consent intent
                    Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    // If no activity can show the dialog, the exception is swallowed and the code
                    // must be typed by hand.
                    try {
                        // Start activity to show consent dialog to user
                        activityResultLauncher.launch(consentIntent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        }
    };
    /**
     * The leading group matches either nothing or the start of input, so find returns the first
     * run of six digits anywhere, even inside a longer number. "Code 482913 valid" yields
     * "482913", and a message without six consecutive digits yields "".
     */
    public final String getOtpFromMessage(String message) {
        // This will match any 6 digit number in the message
        Pattern pattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    // resend otp api
    public final void resendOtp() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        showLoader();
        PBrequestAADHAARotpMERequestModel createDeviceRequest = new PBrequestAADHAARotpMERequestModel();
        createDeviceRequest.setChannelid(SdkConstants.channelid);

        AppdtlsEntity appdtlsEntity = new AppdtlsEntity();
        appdtlsEntity.setAppid(SdkConstants.appid);
        appdtlsEntity.setApplversion(SdkConstants.applversion);
        appdtlsEntity.setAppregflg("01");
        appdtlsEntity.setPushnkey(SdkConstants.pushnkey);

        DeviceidentifierEntity deviceidentifier = new DeviceidentifierEntity();
        deviceidentifier.setDeviceid(SdkConstants.deviceid);
        deviceidentifier.setDeviceunqid(SdkConstants.deviceunqid);
        deviceidentifier.setCustunqid(SdkConstants.custunqid);

        // A fresh reference number is stored in Constants.channelTxnID, which
        // PBverifyAADHAAROTPME_api_call sends, tying a later verification to this request.
        String refno = generate16DigitTxnRefNo();
        Constants.channelTxnID = refno;
        createDeviceRequest.setChanneltxnid(refno);
        // The Aadhaar number from Constants.adhar is sent in the AES-encrypted, Base64 form
        // produced by getEncryptedPasscode.
        createDeviceRequest.setAadhaarno(getEncryptedPasscode(Constants.adhar));
        createDeviceRequest.setUidtype("U");
        createDeviceRequest.setUdc("NSD000000010177");
        createDeviceRequest.setToken("NA");
        createDeviceRequest.setSigncs("ace8lDscAf9mixOy0mVupDp3CzXWrr34IQPE/7ZS/8m0kgwPa5fIFabb4/NfWF/1VWHwtin7DzrkLLCPrYfEKg==");

       createDeviceRequest.setAppdtls(appdtlsEntity);
       createDeviceRequest.setDeviceidentifier(deviceidentifier);

        Call<PBrequestAADHAARotpMEResponseModel> callResendOtp= RetrofitInstance.NetworkInstance().create(ApiService.class).pbcheckaadhroto(createDeviceRequest);

        callResendOtp.enqueue(new Callback<PBrequestAADHAARotpMEResponseModel>() {
            @Override
            public void onResponse(Call<PBrequestAADHAARotpMEResponseModel> call, Response<PBrequestAADHAARotpMEResponseModel> response) {
                hideLoader();
                if (response.body()!=null){
                    // A respcode of "00" means success and restarts the countdown, which disables
                    // Resend again; any other code shows the server's message.
                    if (response.body().getRespcode().equals("00")){
                        timer();
                    }else {
                        ShowAlertDialog(response.body().getResponse());
                    }
                }else {
                    hideLoader();
                    ShowAlertDialog("Unable to resend Otp, please try again");
                }
            }

            @Override
            public void onFailure(Call<PBrequestAADHAARotpMEResponseModel> call, Throwable t) {
                // A network failure only shows the throwable's message; the countdown is not
                // restarted, so Resend stays enabled.
                Toast.makeText(getActivity().getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                hideLoader();
            }
        });
    }

    //Request SMS Permisson
    public final void requestSMSPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECEIVE_SMS}, 100);
        }
    }

    //  verify otp
    public final void  PBverifyAADHAAROTPME_api_call() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        showLoader();
        String otpConstruct = binding.otpView.getOTP();
        // PidCreator is built from Constants.publicKey and returns a map whose "skey", "data" and
        // "hmac" entries are copied into the PID block below.
        PidCreator pidCreator = new PidCreator(Constants.publicKey);


        HashMap<String, String> pidData = pidCreator.createProtoPid(otpConstruct);
        String skey = pidData.get("skey");
        String data = pidData.get("data");
        String hmac = pidData.get("hmac");

        PBverifyAADHAAROTPMERequestModel createDeviceRequest = new PBverifyAADHAAROTPMERequestModel();
        createDeviceRequest.setChannelid(SdkConstants.channelid);

        // These model classes come from the modelclasssdk2 package, distinct from the same-named
        // ones that resendOtp uses.
        com.dalveVan.ekyc.model.adharmodel.modelclasssdk2.AppdtlsEntity appdtlsEntity = new com.dalveVan.ekyc.model.adharmodel.modelclasssdk2.AppdtlsEntity();
        appdtlsEntity.setAppid(SdkConstants.appid);
        appdtlsEntity.setApplversion(SdkConstants.applversion);
        appdtlsEntity.setAppregflg("01");
        appdtlsEntity.setPushnkey(SdkConstants.pushnkey);


        com.dalveVan.ekyc.model.adharmodel.modelclasssdk2.DeviceidentifierEntity deviceidentifier = new com.dalveVan.ekyc.model.adharmodel.modelclasssdk2.DeviceidentifierEntity();
        deviceidentifier.setDeviceid(SdkConstants.deviceid);
        deviceidentifier.setDeviceunqid(SdkConstants.deviceunqid);
        deviceidentifier.setCustunqid(SdkConstants.custunqid);

        // Reuses the reference number saved by the last OTP request instead of generating a new
        // one.
        createDeviceRequest.setChanneltxnid(Constants.channelTxnID);
        createDeviceRequest.setAadhaarno(getEncryptedPasscode(Constants.adhar));
        createDeviceRequest.setUidtype("U");

        PidblockdtlsEntity  pidblockdtlsEntity= new PidblockdtlsEntity();

        pidblockdtlsEntity.setSkey(skey);
        pidblockdtlsEntity.setData(data);
        pidblockdtlsEntity.setHmac(hmac);
        pidblockdtlsEntity.setCertexpirydate(Constants.expDate);

        pidblockdtlsEntity.setUdc("NSD000000010177");
        pidblockdtlsEntity.setPurpose("ACCNTOPENING");
        createDeviceRequest.setToken("NA");
        createDeviceRequest.setSigncs("3o1V+C+w7H+HXzs8SI5tWvpf7OTkqtsGqLSQfGNqX+1cPnBOaIW1wrRy+DNjbcIuaxJRpJ/5YXVJEyxuZPDTug==");


        createDeviceRequest.setAppdtls(appdtlsEntity);
        createDeviceRequest.setDeviceidentifier(deviceidentifier);
        createDeviceRequest.setPidblockdtls(pidblockdtlsEntity);



        Call<ResponseBody> callverifyCustotp=RetrofitInstance.NetworkInstance().create(ApiService.class).pbcheckaadhrotome(createDeviceRequest);

        callverifyCustotp.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)  {
                try {
                    hideLoader();
                    if (response.body() == null) {
                        ShowAlertDialog("Unable to verify Otp, please try again");
                        return;
                    }
                    // A ResponseBody can be read only once, so its text is kept in
                    // KycSdkResponse.resaadharverify, which is later returned as "resultEkyc".
                    KycSdkResponse.resaadharverify= response.body().string();
                    JSONObject jsonObject=new JSONObject(KycSdkResponse.resaadharverify);

                    // optString gives "" for a missing key, so a reply without respcode falls to
                    // the else branch and shows its "response" text, possibly empty.
                    String aadhaarrefId=jsonObject.optString("aadhaar_refId");
                    String respcode=jsonObject.optString("respcode");
                    String responseval=jsonObject.optString("response");


                        if (respcode.equals("00")){
                            // On success, the Aadhaar reference ID is passed to the
                            // customer-documents call, the next step of the chain.
                            PBcustomerdocsME(aadhaarrefId);
                        }else {
                            ShowAlertDialog(responseval);
                        }
                    } catch (IOException |JSONException e) {
                        e.printStackTrace();
                        ShowAlertDialog("Unable to verify Otp, please try again");
                    }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getActivity().getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                hideLoader();
            }
        });
    }


    /* Customer Document Call
     */

    public final void PBcustomerdocsME(String aadhaarrefId) {
        showLoader();
        String channelid = SdkConstants.channelid;
        String appid = SdkConstants.appid;
        String applversion = SdkConstants.applversion;
        String pushnkey = SdkConstants.pushnkey;

        Appdtls appdtls = new Appdtls(applversion, appid, pushnkey, "01");

        Deviceidentifier deviceidentifier = new Deviceidentifier();

        deviceidentifier.setDeviceid(SdkConstants.deviceid);
        deviceidentifier.setDeviceunqid(SdkConstants.deviceunqid);
        deviceidentifier.setCustunqid(SdkConstants.custunqid);


        // Registers an "Aadhaar Card" document of type "POA", keyed by the reference ID from OTP
        // verification and tagged "OTP".
        Docdtls docdetails = new Docdtls("POA", "Aadhaar Card", aadhaarrefId, "OTP");

        CustDocRequest custdocumentsrequest = new CustDocRequest(docdetails, deviceidentifier, "HinEKrvfB0Cy1qdT/BFXbshl5eeIzZ420OD780fP83pmsrEG0sBEUbgypVXP5xIIB4DeOsYG624KJ5DKIboqHQ==", appdtls,
                channelid, "NA");

        Call<CustDocResponse> callcustdocapi = RetrofitInstance.NetworkInstance().create(ApiService.class).customerdocsME(custdocumentsrequest);

        callcustdocapi.enqueue(new Callback<CustDocResponse>() {
            @Override
            public void onResponse(Call<CustDocResponse> call, Response<CustDocResponse> response) {
                hideLoader();

                if (response.body() == null) {
                    ShowAlertDialog("Unable to fetch customer documents, please try again");
                    return;
                }
                // Only a respcode of "00" continues to name validation, after a toast of the
                // server's message; any other code shows the message and stops the chain.
                if (response.body().getRespcode().equals("00")) {
                    hideLoader();
                    Toast.makeText(getActivity(), response.body().getResponse(), Toast.LENGTH_SHORT).show();
                     PBvalidatenameME();
                } else {
                    ShowAlertDialog(response.body().getResponse());
                    hideLoader();
                }
            }

            @Override
            public void onFailure(Call<CustDocResponse> call, Throwable t) {
                Toast.makeText(getActivity().getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                hideLoader();
            }
        });

    }


    /*
  vaidate Name
     */
    public final void PBvalidatenameME(){
        // Last step of the chain: the request carries only device, app and channel details, with
        // no data from the earlier responses.
        showLoader();
        String channelid = SdkConstants.channelid;
        String appid = SdkConstants.appid;
        String applversion = SdkConstants.applversion;
        String pushnkey = SdkConstants.pushnkey;

        com.dalveVan.ekyc.model.validatename.request.Appdtls appdtls = new com.dalveVan.ekyc.model.validatename.request.Appdtls(applversion, appid, pushnkey, "01");


        com.dalveVan.ekyc.model.validatename.request.Deviceidentifier deviceidentifier = new com.dalveVan.ekyc.model.validatename.request.Deviceidentifier();

        deviceidentifier.setDeviceid(SdkConstants.deviceid);
        deviceidentifier.setDeviceunqid(SdkConstants.deviceunqid);
        deviceidentifier.setCustunqid(SdkConstants.custunqid);


        ValidatenameReq validatenamerequest = new ValidatenameReq(deviceidentifier, "Nv+Zmf0uV5Yr906FNghX6k1XWH9mc0I7FOiwka2aOl6MGDFif9Qg3KBerNlyGFzmJRU+Eq6+X/JWLnGS0EoRng==", appdtls,
                channelid, "NA");

        Call<ResponseBody> callvalidatenameapi = RetrofitInstance.NetworkInstance().create(ApiService.class).validatename(validatenamerequest);

        callvalidatenameapi.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                hideLoader();
                try {
                    if (response.body() == null) {
                        // An empty body is turned into an IOException so that it takes the same
                        // path as a read failure: RESULT_CANCELED is set and the activity
                        // finishes.
                        throw new IOException("Empty response");
                    }
                    KycSdkResponse.resvalidatenameme= response.body().string();
                    // The result carries the raw name-validation text as "result" and the raw
                    // OTP-verification text saved earlier as "resultEkyc".
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result",KycSdkResponse.resvalidatenameme);
                    returnIntent.putExtra("resultEkyc",KycSdkResponse.resaadharverify);
                    getActivity().setResult(Activity.RESULT_OK,returnIntent);
                    getActivity().finish();
                } catch (IOException e) {
                    e.printStackTrace();
                    hideLoader();
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only shows a toast; the activity stays open and no result is
                // set.
                Toast.makeText(getActivity().getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                hideLoader();

            }

        });

    }


    //Timer
    public final void timer() {
        // Disables Resend for 30 seconds, ticking once per second.
        binding.resendAutofetch.setEnabled(false);
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Gives the seconds left within the current minute. Over a 30-second span the
                // minutes are always 0, so 29,500 ms gives 29 and shows "( 29 SEC )".
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                binding.resendAutofetch.setText(String.format("( %02d SEC )", seconds));

                // A tick that shows 01 schedules "( 00 SEC )" one second later so the display can
                // reach zero; onFinish then sets "Resend" and re-enables the button.
                if (seconds == 1L) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.resendAutofetch.setText("( 00 SEC )");
                        }
                    }, 1000);
                }
            }

            public void onFinish() {
                binding.resendAutofetch.setText("Resend");
                binding.resendAutofetch.setEnabled(true);
            }
        }.start();
    }
}
