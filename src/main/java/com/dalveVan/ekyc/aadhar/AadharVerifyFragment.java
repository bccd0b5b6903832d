/*
 * Collects an Aadhaar number in a field that formats itself into hyphenated groups of four, and on
 * submit runs three network calls in a chain: an existence check, a certificate fetch, and an OTP
 * request that sends the number encrypted. Each call starts the next only inside the previous
 * call's success callback, ending in navigation to the OTP screen. The plain number, the
 * certificate's expiry and public key, and the transaction reference are passed along through
 * static fields on Constants. Styling values read from the host activity's intent are applied to
 * the views and forwarded to the next screen. A custom font is read from external storage, or
 * first downloaded there on a background task once storage permissions are granted.
 */
package com.dalveVan.ekyc.aadhar;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import com.dalveVan.R;
import com.dalveVan.constants.SdkConstants;
import com.dalveVan.databinding.FragmentAadharVerifyBinding;
import com.dalveVan.ekyc.BASE64Encoder;
import com.dalveVan.ekyc.BaseFragment;
import com.dalveVan.ekyc.api.ApiService;
import com.dalveVan.ekyc.api.RetrofitInstance;
import com.dalveVan.ekyc.model.ApplicationModel;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk.modelclasssdk.AppdtlsEntity;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk.modelclasssdk.DeviceidentifierEntity;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk.modelclasssdk.PBcheckAADHAARexistMERequestModel;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk.modelclasssdk.PBcheckAADHAARexistMEResponseModel;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.PBrequestAADHAARotpMERequestModel;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.PBrequestAADHAARotpMEResponseModel;
import com.dalveVan.ekyc.model.certificationCall.Appdtls;
import com.dalveVan.ekyc.model.certificationCall.CertificationRequest;
import com.dalveVan.ekyc.model.certificationCall.Deviceidentifier;
import com.dalveVan.ekyc.model.certificationCall.response.CertificationResponse;
import com.dalveVan.ekyc.utility.Constants;
import com.dalveVan.ekyc.utility.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AadharVerifyFragment extends BaseFragment {
    public TextView toolbarTitle, toolbarHelp;

    /**
     * Styling values start empty and are filled by setUIColorAndFort; setValues applies them only
     * when all six are non-empty, and the OTP step forwards them in the navigation bundle.
     */
    public String adhar = "", buttonBgColor = "", buttonTextColor = "", backgroundColor = "", fontSize = "",
            fontUrl = "", fontColor = "";
    public CheckBox checkBox3;

    public ProgressDialog progressLoadingDialog;

    public View view;
    public Button btn_submit;
    public EditText et_Adhar;

    public String m_androidId;

    public Context context;
    public FragmentAadharVerifyBinding binding;

    /**
     * Set once the key listener has been attached on the first text change, so only one listener
     * is ever installed.
     */
    public boolean mKeyListenerSet = false;
    public boolean mWannaDeleteHyphen = false; // need knowledge if hyphen delete
    public boolean mInside = false; // avoids recursion

/**
 * Joins "JM", an 8-digit ddHHmmss timestamp and a 6-digit random number into 16 characters; on day
 * 05 at 14:03:27 with random 42 the result is "JM05140327000042".
 */
public static String generate16DigitTxnRefNo() {
    return "JM"+getCurrentDateTimeInFormat("ddHHmmss")+generate6DigitSRN();
}

    public static String getCurrentDateTimeInFormat(String pattern) {
        Calendar currentDate = Calendar.getInstance();
        // SimpleDateFormat here uses the device's default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(currentDate.getTime());
    }
    public static String generate6DigitSRN() {

        int n = new SecureRandom().nextInt(1_000_000); // Gives n such that 0 <= n < 1_000_000
        String NUM = n+"";
        // Numbers below 100000 print with fewer digits; 7 becomes "000007" after five zeros are
        // prepended.
        if(!(NUM.length()==6)){
            // left-pad with zeros to six digits
            for(int i = NUM.length();i<6;i++){
                NUM = "0"+NUM;
            }
        }
        return NUM;
    }

   /**
    * Builds a 128-bit AES key from the first 16 UTF-8 bytes of the key string, encrypts the input,
    * and returns the ciphertext as Base64 text. Only the name "AES" is given to Cipher, so the
    * provider's default mode and padding apply.
    */
   public static String getEncryptedPasscode(String input)
           throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
{
        String encodedKey = "YOUR_AES_KEY";


    Cipher c = Cipher.getInstance("AES");

    final byte[] keyBytes = new byte[16];

    byte[] b;

    b = encodedKey.getBytes(StandardCharsets.UTF_8);

    int len = b.length;

    // Longer key strings are cut to 16 bytes; a shorter one fills only its own length, and the
    // rest of keyBytes stays at its initial zero values.
    if (len > keyBytes.length) {
        len = keyBytes.length;
    }

    System.arraycopy(b, 0, keyBytes, 0, len);

    SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");

    // getBytes() with no argument uses the platform default charset; for a digits-only Aadhaar
    // string this yields one byte per digit.
    byte[] byte_SrcTr = input.getBytes();

    c.init(Cipher.ENCRYPT_MODE, secretKeySpec);

    byte[] encryptedText = c.doFinal(byte_SrcTr);
    return new BASE64Encoder().encode(encryptedText);

}
    /**
     * Order matters here: style values are read before setValues tests them, and the views are
     * looked up before setValues and setClickListener use btn_submit and et_Adhar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentAadharVerifyBinding.inflate(getLayoutInflater());
       view = binding.getRoot();

        binding.customTitleBar.backTv.setOnClickListener(v-> requireActivity().onBackPressed());

        // Kept for the error toast in aadhaarCertification's response handler.
        context = getActivity();

        setUIColorAndFort();

        btn_submit = view.findViewById(R.id.btn_submitadhar);
        et_Adhar = view.findViewById(R.id.et_Adharnum);
        checkBox3 = view.findViewById(R.id.checkBox3);

        setValues();
        setClickListener();

        // The download task's onPreExecute replaces this dialog with a new one.
        progressLoadingDialog = new ProgressDialog(getActivity());


        return view;
    }

    public final void setClickListener() {
        btn_submit.setOnClickListener(view -> {

            adhar = et_Adhar.getText().toString();
            // The hyphen-free number is stored on Constants before any check, so it changes even
            // when an alert is shown; PBcheckAADHAARexistME_api and the OTP request read it from
            // there.
            Constants.adhar= adhar.replaceAll("[-]", "");

            if (TextUtils.isEmpty(adhar)) {

                ShowAlertDialog("Please enter Aadhaar number");
            }
            else if(adhar.length()>=14){

                if (checkBox3.isChecked()) {

                    PBcheckAADHAARexistME_api();

                }else{
                    ShowAlertDialog("Please confirm the terms and conditions");
                }
            }
        });

        et_Adhar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The key listener is attached lazily on the first edit. For backspace key events
                // it records whether the character before the cursor is a hyphen, so onTextChanged
                // can place the cursor correctly after the hyphen is put back.
                if (!mKeyListenerSet) {
                    et_Adhar.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            try {
                                // identify if user is about to delete hyphen
                                mWannaDeleteHyphen = keyCode == KeyEvent.KEYCODE_DEL
                                        // only when one char is selected
                                        && (et_Adhar.getSelectionEnd() - et_Adhar.getSelectionStart() <= 1)
                                        // if cursor not at start
                                        && (et_Adhar.getSelectionStart() > 0)
                                        // and char before cursor is hyphen
                                        && (et_Adhar.getText().toString()
                                        .charAt(et_Adhar.getSelectionEnd() - 1) == '-');
                            } catch (IndexOutOfBoundsException e) {
                                // should never occur but just in case
                            }
                            // false == not consumed, assures further processing
                            return false;
                        }
                    });
                    mKeyListenerSet = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mInside) { // recursion, go out
                    return;
                }

                mInside = true; // entering inside

                // The cursor is captured before setText, because setText moves it.
                final int editTextSelectionStart = et_Adhar.getSelectionStart();

                // get string before changing it
                String sBeforeChange = et_Adhar.getText().toString().toUpperCase();

                // change it
                String sAfterChange = makePrettyString(sBeforeChange);

                // do change
                et_Adhar.setText(sAfterChange);

                try {
                    // getCursorPos maps the old cursor to the reformatted text. If that position
                    // is out of range, the IndexOutOfBoundsException handler below places the
                    // cursor at the end instead.
                    et_Adhar.setSelection(getCursorPos(sBeforeChange, sAfterChange,
                            editTextSelectionStart, mWannaDeleteHyphen));
                } catch (IndexOutOfBoundsException e) {
                    et_Adhar.setSelection(et_Adhar.length());
                }
                // assign false, in case it was true
                mWannaDeleteHyphen = false;

                mInside = false; // going out
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the required-number error. Otherwise the error is cleared
                // and the digits, with hyphens removed, are checked by Util.validateAadharNumber.
                if (s.length() < 1) {
                    et_Adhar.setError(getResources().getString(R.string.aadhaarnumber));
                }

                if (s.length() > 0) {
                    et_Adhar.setError(null);
                    String umn = et_Adhar.getText().toString();
                    // The submit button is enabled only on this path, when the text has hyphens
                    // and at least 14 characters; nothing in this watcher disables it again.
                    if (umn.contains("-")) {
                        umn = umn.replaceAll("-", "").trim();
                        if (et_Adhar.length()>=14){
                            btn_submit.setEnabled(true);
                        }
                    }
                    if (!Util.validateAadharNumber(umn)) {
                         et_Adhar.setError(getResources().getString(R.string.valid_aadhar_error));
                    }


                }
            }
        });

    }

    /**
     * Colors and size are applied only when every styling value is present. Float.parseFloat and
     * Color.parseColor throw on malformed strings, and these calls sit outside the try. Font
     * loading, through the permission check, starts only on this styled path.
     */
    public final void setValues() {

        if (!buttonBgColor.equals("") && !buttonTextColor.equals("") && !backgroundColor.equals("") &&
                !fontSize.equals("") && !fontUrl.equals("") && !fontColor.equals("")) {
            if (toolbarTitle != null) {
                toolbarTitle.setTextSize(Float.parseFloat(fontSize));
                toolbarTitle.setBackgroundColor(Color.parseColor(backgroundColor));
            }
            btn_submit.setBackgroundColor(Color.parseColor(buttonBgColor));
            btn_submit.setTextColor(Color.parseColor(buttonTextColor));
            binding.llRoot.setBackgroundColor(Color.parseColor(backgroundColor));

            verifyPermissions();
        }
        try {
            // The device's ANDROID_ID is stored in m_androidId; any exception is printed and the
            // field is left unset.
            m_androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Reads the first ApplicationModel from the "Object" parcelable list extra. A missing extra or
     * an empty list throws, the exception is printed, and the fields keep "", which makes
     * setValues skip styling.
     */
    public final void setUIColorAndFort() {
        try {
            ArrayList<ApplicationModel> applicationModel = getActivity().getIntent().getParcelableArrayListExtra("Object");
            buttonBgColor = applicationModel.get(0).getButtonBgColor();
            buttonTextColor = applicationModel.get(0).getButtonTextColor();
            backgroundColor = applicationModel.get(0).getBackgroundColor();
            fontSize = applicationModel.get(0).getFontSize();
            fontUrl = applicationModel.get(0).getFontUrl();
            fontColor = applicationModel.get(0).getFontColor();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every hyphen and regroups the characters in fours, so "123456789012" becomes
     * "1234-5678-9012" whatever the hyphen positions were before.
     */
    public final String makePrettyString(String sourceString) {

        String digits = sourceString.replaceAll("-", ""); // primitive number extraction

        // format with hyphen after every group of four characters, but not at the end
        String prettyString = digits.replaceAll("(.{4}(?!$))", "$1-");
        // keep a trailing hyphen if the input ended with one after a complete group of four
        boolean hyphenFlag = false;
        // Example: "1234-" has 4 digits, and the regex adds no hyphen at the end, so one is
        // appended again to give "1234-"; "12345-" has 5 digits and becomes "1234-5" without a
        // trailing hyphen.
        if (sourceString.endsWith("-") && (digits.length() % 4 == 0)) {
            hyphenFlag = true;
        }
        if (hyphenFlag)
            prettyString += "-";
        return prettyString;
    }

    /**
     * Finds the new cursor position by inserting the marker "10" at the old cursor, reformatting,
     * and taking the marker's index. Example: "19234-5678" with the cursor at 2 gives
     * "1910-2345-678", so the result is 2. indexOf returns the first "10", so digits 1 then 0
     * earlier in the text, or a hyphen placed inside the marker (which gives -1), change the
     * result.
     */
    public final int getCursorPos(String sBeforeChange, String sAfterChange,
                             int editTextSelectionStart, boolean mWannaDeleteHyphen) {

        // A cursor at the end of the old text stays at the end of the new text.
        if (editTextSelectionStart == sBeforeChange.length()) { // always at end
            return sAfterChange.length();
        }

        int correlateIndex = 0; // the index, after which the original numbers begin... used to find correct cursor position
        String digitsBeforeCursor = sBeforeChange.substring(0, editTextSelectionStart);
        String correlatedString = makePrettyString(digitsBeforeCursor + "10" + sBeforeChange.substring(editTextSelectionStart)); // 10, because number does not interfere with hyphen
        correlateIndex = correlatedString.indexOf("10");
        // Backspace over a hyphen: in "1234-5678" with the cursor at 5, the hyphen goes and the
        // cursor is at 4; reformatting puts it back ("1234-1056-78" puts the marker at 5), and the
        // decrement gives 4, just before the hyphen.
        if (mWannaDeleteHyphen) {
            correlateIndex--;
        }
        return correlateIndex;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 101 is the one verifyPermissions uses. Rechecking after the user answers
        // loads the font if both permissions were granted and asks again if not; other codes are
        // ignored.
        switch (requestCode) {
            case 101:
                verifyPermissions();
                break;

        }
    }

    public final void verifyPermissions() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both external storage permissions must be granted before the font is read from or
        // written to the shared Documents directory.
        if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), permissions[1]) == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "All permissions Granted", Toast.LENGTH_SHORT).show();
            loadfont();
        } else {
            Toast.makeText(getActivity(), "All permissions denied", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(getActivity(), permissions, 101);

        }
    }

    /**
     * Uses Documents/QR/myfont.ttf when it exists, applying it to the title, input, button and
     * toolbar views. Otherwise it downloads the file, and the task calls this method again on
     * success, when the file is then found. Any failure while creating or applying the typeface is
     * shown as a toast.
     */
    public final void loadfont() {

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR");
        File file = new File(folder, "myfont.ttf");
        if (file.exists()) {
            try {

                Typeface typeface = Typeface.createFromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR") + "/myfont.ttf");

                binding.tvTitle.setTypeface(typeface);
                binding.title.setTypeface(typeface);
                binding.etAdharnum.setTypeface(typeface);
                binding.btnSubmitadhar.setTypeface(typeface);
                toolbarTitle.setTypeface(typeface);
                toolbarHelp.setTypeface(typeface);

            } catch (Exception e) {
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            download();
        }
    }
    /**
     * Passes fontUrl to the task. If the URL is empty or malformed, doInBackground catches the
     * exception and returns null, so no font is applied.
     */
    public final void download() {
        new DownloadFileFromURL().execute(fontUrl);
    }

    /**
     * Copies the content at the given URL into Documents/QR/myfont.ttf, replacing any earlier
     * file. It returns the URL on success and null on any exception; onPostExecute uses that to
     * decide whether to retry loadfont.
     */
    public class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * Prepare the progress dialog
         */
        @Override
        public void onPreExecute() {

            super.onPreExecute();
            System.out.println("Starting download");
            // Replaces the fragment's dialog instance with a new non-cancelable one.
            progressLoadingDialog = new ProgressDialog(getActivity());
            progressLoadingDialog.setMessage("Loading... Please wait...");
            progressLoadingDialog.setIndeterminate(false);
            progressLoadingDialog.setCancelable(false);
        }

        /**
         * Downloading file in background thread
         */
        @Override
        public String doInBackground(String... f_url) {
            int count;
            try {
                String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR";
                System.out.println("Downloading");
                URL url = new URL(f_url[0]);
                // The bytes are read through url.openStream(), a separate stream from this
                // connection.
                URLConnection connection = url.openConnection();
                connection.connect();
                connection.getContentLength();

                // input stream to read file
                try (InputStream input = new BufferedInputStream(url.openStream(), 8192 * 125)) {

                // An existing font file is deleted first, so the copy below fully replaces it.
                if (new File(root + "/myfont.ttf").exists()) {
                    new File(root + "/myfont.ttf").delete();
                }

                // Output stream to write file
                File folder = new File(root);
                // Creates Documents/QR and any missing parent folders before the file is opened
                // for writing.
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                try (OutputStream output = new FileOutputStream(folder + "" + "/myfont.ttf")) {

                byte data[] = new byte[4096];

                // Copies in 4096-byte chunks until read returns -1 at end of stream; count limits
                // each write to the bytes actually read.
                while ((count = input.read(data)) != -1) {
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                }
                }
                // The URL is returned only as a success marker for onPostExecute.
                return f_url[0];

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * After completing background task
         * Apply the downloaded font
         **/
        @Override
        public void onPostExecute(String file_url) {
            System.out.println("Downloaded");
            // Only a completed download triggers loadfont again, so a failed download does not
            // loop.
            if (file_url != null) {
                loadfont();
            }

        }
    }
    /**
     * Sends the plain hyphen-free number, together with SdkConstants app and device details, token
     * "NA" and an empty signcs. Response code "99" is the code that moves on to the certificate
     * step; any other code shows the server's message. A null body only hides the loader.
     */
    public final void  PBcheckAADHAARexistME_api() {
        showLoader();

        PBcheckAADHAARexistMERequestModel model = new PBcheckAADHAARexistMERequestModel();
        model.setChannelid(SdkConstants.channelid);

        AppdtlsEntity appModel = new AppdtlsEntity();

        appModel.setAppid(SdkConstants.appid);
        appModel.setApplversion(SdkConstants.applversion);
        appModel.setAppregflg("01");
        appModel.setPushnkey(SdkConstants.pushnkey);

        DeviceidentifierEntity deviceidentifier = new DeviceidentifierEntity();
        deviceidentifier.setDeviceid(SdkConstants.deviceid);
        deviceidentifier.setDeviceunqid(SdkConstants.deviceunqid);
        deviceidentifier.setCustunqid(SdkConstants.custunqid);

        model.setAadhaarno(Constants.adhar);

        model.setToken("NA");
        model.setSigncs("");
        model.setAppdtls(appModel);
        model.setDeviceidentifier(deviceidentifier);
        ApiService apiService = RetrofitInstance.NetworkInstance().create(ApiService.class);
        apiService.pbcheckaadh(model).enqueue(new Callback<PBcheckAADHAARexistMEResponseModel>() {
            @Override
            public void onResponse(Call<PBcheckAADHAARexistMEResponseModel> call, Response<PBcheckAADHAARexistMEResponseModel> response) {
                if (response.body() != null) {
                    hideLoader();
                    try {
                        // A null response code would throw here; the catch below prints it, and
                        // the loader has already been hidden.
                        if (response.body().getRespcode().equals("99")) {
                            aadhaarCertification();

                        } else {
                            hideLoader();
                            ShowAlertDialog(response.body().getResponse());

                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    hideLoader();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Toast.makeText(getActivity().getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                hideLoader();
            }
        });

    }
    /**
     * Requests the certificate named "uidai_auth_encrypt_uat.cer". On code "00" it stores the
     * certificate's expiry date and public key on Constants, then starts the OTP request.
     * Exceptions from that call, including encryption failures, end in the catch below, which
     * hides the loader and shows a toast.
     */
    public final void aadhaarCertification() {
        showLoader();

        Appdtls appdtls = new Appdtls(SdkConstants.applversion, SdkConstants.appid, SdkConstants.pushnkey, "01");
        Deviceidentifier deviceidData = new Deviceidentifier(SdkConstants.deviceid, SdkConstants.deviceunqid, SdkConstants.custunqid);
        CertificationRequest certificationData = new CertificationRequest("uidai_auth_encrypt_uat.cer", deviceidData, "", appdtls, SdkConstants.channelid, "NA");

        ApiService apiService = RetrofitInstance.NetworkInstance().create(ApiService.class);
        apiService.checkCirtification(certificationData).enqueue(new Callback<CertificationResponse>() {
            @Override
            public void onResponse(Call<CertificationResponse> call, Response<CertificationResponse> response) {
                hideLoader();
                try {

                    // A null body leaves the screen idle, with the loader already hidden above and
                    // no message shown.
                    if (response.body() != null) {
                        if (response.body().getRespcode().equals("00")) {
                            hideLoader();

                            Constants.expDate = response.body().getCertdtls().getExpiryDate();
                            Constants.publicKey = response.body().getCertdtls().getPublicKey();
                            PBrequestAADHAARotpME_api_call();

                        } else {
                            hideLoader();
                            ShowAlertDialog(response.body().getResponse());


                        }
                    }


                } catch (Exception e) {
                    hideLoader();
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Toast.makeText(getActivity().getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                hideLoader();

            }
        });


    }

    /**
     * Throws the encryption exceptions from getEncryptedPasscode to its caller before any request
     * is sent. By then showLoader has already run, so the caller's catch must hide it.
     */
    public final void PBrequestAADHAARotpME_api_call() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        showLoader();

        PBrequestAADHAARotpMERequestModel model = new PBrequestAADHAARotpMERequestModel();
        model.setChannelid(SdkConstants.channelid);


        com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.AppdtlsEntity appModel = new com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.AppdtlsEntity();

        appModel.setAppid(SdkConstants.appid);
        appModel.setApplversion(SdkConstants.applversion);
        appModel.setAppregflg("01");
        appModel.setPushnkey(SdkConstants.pushnkey);



        com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.DeviceidentifierEntity deviceidentifier = new com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.DeviceidentifierEntity();
        deviceidentifier.setDeviceid(SdkConstants.deviceid);
        deviceidentifier.setDeviceunqid(SdkConstants.deviceunqid);
        deviceidentifier.setCustunqid(SdkConstants.custunqid);


        // A new reference is made for each OTP request and shared through Constants.
        Constants.channelTxnID = generate16DigitTxnRefNo();


        model.setChanneltxnid(Constants.channelTxnID);
        // Here the number is sent as the AES-encrypted Base64 text of Constants.adhar, unlike the
        // existence check, which sends it plain.
        model.setAadhaarno(getEncryptedPasscode(Constants.adhar));
        model.setUidtype("U");
        model.setUdc("NSD000000010177");
        model.setToken("NA");
        model.setSigncs("YOUR_SIGNCS");
        model.setAppdtls(appModel);
        model.setDeviceidentifier(deviceidentifier);
        ApiService apiService = RetrofitInstance.NetworkInstance().create(ApiService.class);
        apiService.pbcheckaadhroto(model).enqueue(new Callback<PBrequestAADHAARotpMEResponseModel>() {
            @Override
            public void onResponse(Call<PBrequestAADHAARotpMEResponseModel> call, Response<PBrequestAADHAARotpMEResponseModel> response) {

                if (response.body() != null) {
                    if (response.body().getRespcode().equals("00")) {
                        hideLoader();

                        Bundle bundle = new Bundle();
                        // The styling values go to the OTP screen under these keys so it can style
                        // itself the same way.
                        bundle.putString("BUTTON_BG_COLOR",buttonBgColor);
                        bundle.putString("BUTTON_TEXT_COLOR",buttonTextColor);
                        bundle.putString("BG_COLOR",backgroundColor);
                        bundle.putString("FONT_SIZE",fontSize);
                        bundle.putString("FONT_URL",fontUrl);
                        bundle.putString("FONT_COLOR",fontColor);
                        // Navigation uses the root view saved in onCreateView.
                        Navigation.findNavController(view).navigate(R.id.action_aadharVerifyFragment3_to_otpFragment2, bundle);

                    } else {
                        hideLoader();
                        Toast.makeText(getActivity().getApplicationContext(), response.body().getResponse(), Toast.LENGTH_SHORT).show();
                        ShowAlertDialog(response.body().getResponse());
                    }
                } else {
                    hideLoader();
                }


            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Skips the toast when the fragment is no longer attached to an activity, but
                // still hides the loader.
                if (getActivity() != null) {
                    Toast.makeText(getActivity().getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                hideLoader();
            }
        });
    }

}
