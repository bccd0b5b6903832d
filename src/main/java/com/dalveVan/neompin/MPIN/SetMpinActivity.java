/*
 * Screen where a customer picks and confirms a six-digit MPIN and registers it with the server. On
 * start it can restyle itself from an ApplicationModel passed in the intent, loading a custom font
 * from external storage or downloading it first. It also requests a token whose key parts and
 * pwdkey are kept in shared static fields. When the set button passes local checks, setMpinApiCall
 * hashes and encrypts the MPIN with those stored values and posts it. The server reply is kept in
 * SdkMpinRes.resmpin and is either returned as the activity result or leads to
 * LoginWithMpinActivity.
 */
package com.dalveVan.neompin.MPIN;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalveVan.ForgotMpin.model.ApplicationModel;
import com.dalveVan.R;
import com.dalveVan.constants.SdkConstants;
import com.dalveVan.databinding.SetMpinActivityBinding;
import com.dalveVan.databinding.ToolbarLayoutBinding;
import com.dalveVan.loginwithMpin.LoginWithMpinActivity;
import com.dalveVan.neompin.MPIN.createTOkenResponse.CreateTokenMpinResponse;
import com.dalveVan.neompin.MPIN.createTokenRequest.Appdtls;
import com.dalveVan.neompin.MPIN.createTokenRequest.CreateTokenMpinRequest;
import com.dalveVan.neompin.MPIN.createTokenRequest.Custcreddtls;
import com.dalveVan.neompin.MPIN.createTokenRequest.Deviceidentifier;
import com.dalveVan.neompin.MPIN.mpinrequest.Creddtls;
import com.dalveVan.neompin.MPIN.mpinrequest.MpinRequest;
import com.dalveVan.neompin.api.ApiService;
import com.dalveVan.neompin.api.RetrofitInstance;
import com.dalveVan.neompin.utility.ApplicationVariable;
import com.dalveVan.neompin.utility.BaseActivity;
import com.dalveVan.neompin.utility.Constants;
import com.dalveVan.neompin.utility.res.SdkMpinRes;

import isu.otpView.otptextview.OTPListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetMpinActivity extends BaseActivity {


    /**
     * Styling values read from the intent; the empty default means not provided, and styling
     * happens only when all six are non-empty.
     */
    public String buttonBgColor = "", buttonTextColor = "", backgroundColor = "", fontSize = "", fontUrl = "", fontColor = "";
    public SetMpinActivityBinding binding;
    public ToolbarLayoutBinding toolbarBinding;
    /**
     * Created in onCreate and replaced by a new dialog each time the font download starts.
     */
    public ProgressDialog progressLoadingDialog;

    /**
     * Returns true when every pair of neighbouring digits differs by the same absolute amount, so
     * both runs and repeats are caught. For example, 123456 gives differences 1,1,1,1,1 and 777777
     * gives all 0s, so both return true. 482913 gives 4,6,7,8,2 and returns false at the second
     * difference. Descending runs also count because of Math.abs, and a non-digit character makes
     * parseInt throw NumberFormatException.
     */
    public static boolean isConsecutive(String number) {
        int len = number.length();
        int[] num = new int[len];
        int[] diff = new int[number.length() - 1];

        for (int i = 0; i < number.length(); i++) {
            num[i] = Integer.parseInt(String.valueOf(number.charAt(i)));
        }

        for (int i = 0; i < len - 1; i++) {
            diff[i] = Math.abs(num[i] - num[i + 1]);
        }

        // A single digit leaves no differences, which skips the loop and is reported as
        // consecutive.
        if (diff.length != 0) {

            int x = diff[0];

            for (int i = 1; i < diff.length; i++) {
                if (x != diff[i]) {

                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SetMpinActivityBinding.inflate(getLayoutInflater());
        toolbarBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.otpView.requestFocusOTP();
        binding.repeatOtp.isEnabled();

        // dynamicFont initialises ApplicationVariable with this activity before the token request
        // can store a key in it.
        dynamicFont();
        progressLoadingDialog = new ProgressDialog(this);
        //call api
        PbCreateTokenApi();
        otpListener();
        clickListener();
    }

    public final void clickListener() {
        // Checks run in a fixed order and stop at the first failure: mismatch, empty confirmation,
        // fewer than six digits, then consecutive digits. Two empty fields count as equal, so they
        // fall through to the empty check. Only an MPIN that passes all four checks reaches
        // setMpinApiCall.
        binding.setAuthmpinButton.setOnClickListener(v -> {
            String mPin = binding.otpView.getOTP();
            String confirmMPin = binding.repeatOtp.getOTP();
            if (!mPin.equals(confirmMPin)) {
                ShowAlertDialog("Please Correct your Mpin");
            } else if (TextUtils.isEmpty(confirmMPin)) {
                ShowAlertDialog("Please Enter Mpin");
            } else if (mPin.length() < 6) {
                ShowAlertDialog("Please Enter Mpin");
            } else if (isConsecutive(mPin)) {
                ShowAlertDialog(getString(R.string.dont_make_consecutive));
            } else {
                setMpinApiCall();
            }


        });
    }

    public final void otpListener() {
        binding.otpView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {

            }

            @Override
            public void onOTPComplete(String otp) {
                // Once six digits are entered in the first field, the keyboard is hidden and focus
                // moves to the confirmation field.
                if (otp.length() == 6) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(binding.otpView.getWindowToken(), 0);
                    binding.repeatOtp.setActivated(true);
                    binding.repeatOtp.requestFocus();
                }

            }
        });
        binding.repeatOtp.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {

            }

            @Override
            public void onOTPComplete(String otp) {
                if (otp.length() == 6) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(binding.repeatOtp.getWindowToken(), 0);

                }
            }
        });

    }

    public final void dynamicFont() {

        ApplicationVariable.getInstance().init(this);
        try {
            // Takes the first ApplicationModel from the Object parcelable list extra. A missing
            // extra or an empty list throws here; the exception is logged and the styling fields
            // keep their empty defaults, so no styling is applied.
            ApplicationModel appModel = (ApplicationModel) (getIntent().getParcelableArrayListExtra("Object")).get(0);
            buttonBgColor = appModel.getButtonBgColor();
            buttonTextColor = appModel.getButtonTextColor();
            backgroundColor = appModel.getBackgroundColor();
            fontSize = appModel.getFontSize();
            fontUrl = appModel.getFontUrl();
            fontColor = appModel.getFontColor();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the three colours are applied here; the font is applied after the permission check,
        // and fontUrl is what download fetches when the file is not yet on storage.
        if (!buttonBgColor.equals("") && !buttonTextColor.equals("") && !backgroundColor.equals("") && !fontSize.equals("") && !fontUrl.equals("") && !fontColor.equals("")) {

            binding.setAuthmpinButton.setBackgroundColor(Color.parseColor(buttonBgColor));
            binding.setAuthmpinButton.setTextColor(Color.parseColor(buttonTextColor));
            binding.llRoot.setBackgroundColor(Color.parseColor(backgroundColor));

            verifyPermissions();
        }

    }

    public final void verifyPermissions() {


        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


        // Both storage permissions must already be granted for the font to load now; otherwise
        // they are requested under code 101 and loading resumes in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                getApplicationContext(),
                permissions[0]
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                getApplicationContext(),
                permissions[1]
        ) == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "All permissions Granted", Toast.LENGTH_SHORT).show();

            loadfont();
            // user has permission
        } else {
            Toast.makeText(this, "All permissions denied", Toast.LENGTH_SHORT).show();

            ActivityCompat.requestPermissions(
                    this,
                    permissions,
                    101
            );
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loads the font only for request 101 when both permissions come back granted; a denial
        // leaves the default font in place.
        if (requestCode == 101 && grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            loadfont();
        }
    }

    public final void loadfont() {

        // The font lives at a fixed path, myfont.ttf in a QR folder under the public Documents
        // directory, which DownloadFileFromURL also writes to.
        File file = new File((Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR"), "myfont.ttf");

        // A file already present is used as it is, so a different fontUrl has no effect while that
        // file exists. A missing file starts a download, and a successful download calls loadfont
        // again.
        if (file.exists()) {

            try {
                Typeface type = Typeface.createFromFile(new File((Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR")) + "/myfont.ttf");
                binding.tvTitle.setTypeface(type);
                binding.tvDetails.setTypeface(type);
                binding.confirm.setTypeface(type);

            } catch (Exception e) {

                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        } else {
            download();


        }
    }

    public final void download() {
        // Runs the download on an AsyncTask with fontUrl, so dynamicFont must have filled that
        // field first.
        new SetMpinActivity.DownloadFileFromURL().execute(fontUrl);

    }

    public final void PbCreateTokenApi() {

        // The loader shown here is hidden in every callback branch below.
        showLoader();

        String appId = SdkConstants.appid;
        String appVersion = SdkConstants.applversion;
        String pushNKey = SdkConstants.pushnkey;
        String appState = "01";

        Appdtls appdtls = new Appdtls(appVersion, appId, pushNKey, appState);

        String deviceId = SdkConstants.deviceid;
        String devicetype = SdkConstants.deviceunqid;
        String deviceOs = SdkConstants.custunqid;

        Deviceidentifier deviceidentifier = new Deviceidentifier(devicetype, deviceOs, deviceId);

        String customerId = SdkConstants.userid;
        String customerType = "CUSTOMER";

        Custcreddtls custcreddtls = new Custcreddtls(customerType, customerId);

        String req_type = "";

        String channel = SdkConstants.channelid;

        CreateTokenMpinRequest createTokenMpinRequest = new CreateTokenMpinRequest(deviceidentifier, custcreddtls, req_type, appdtls, channel, "NA");

        ApiService apiService = RetrofitInstance.NetworkInstance().create(ApiService.class);
        Call<CreateTokenMpinResponse> getSetMpinResponseCall = apiService.createToken(createTokenMpinRequest);
        getSetMpinResponseCall.enqueue(new Callback<CreateTokenMpinResponse>() {
            @Override
            public void onResponse(Call<CreateTokenMpinResponse> call, Response<CreateTokenMpinResponse> response) {
                // Only a response code of 00 stores key material. Any other code, or an empty
                // body, shows an alert and leaves the values already in Constants and
                // ApplicationVariable unchanged.
                if (response.body() != null) {
                    Toast.makeText(SetMpinActivity.this, response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    if (response.body().getRespcode().equals("00")) {
                        String tokenKey = response.body().getTokenDtls().getTokenkey();
                        SplitTokenKey(tokenKey);
                        // pwdkey becomes the salt that setMpinApiCall appends to the MPIN before
                        // hashing.
                        Constants.saltKey = response.body().getTokenDtls().getPwdkey();

                    } else {

                        ShowAlertDialog(response.body().getResponse());
                        Toast.makeText(SetMpinActivity.this, response.body().getResponse(), Toast.LENGTH_SHORT).show();

                    }

                    hideLoader();
                } else {
                    hideLoader();
                    ShowAlertDialog("Unable to connect, please try again");
                }
            }

            @Override
            public void onFailure(Call<CreateTokenMpinResponse> call, Throwable t) {
                hideLoader();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Splits the token into two 128-character halves. Characters 0 to 127 become the session key
     * sent as sessionkey in the MPIN request. Characters 128 to 255 become the encryption secret,
     * of which CommonData uses only the first 16. A token shorter than 256 characters makes
     * substring throw, characters past 256 are ignored, and a null token changes nothing.
     */
    public final void SplitTokenKey(String tokenkey) {
        if (tokenkey != null) {
            Constants.saltToken = tokenkey.substring(0, 128);
            String secretKey = tokenkey.substring(128, 256);
            ApplicationVariable.getInstance().setSecretKeyForEncryption(secretKey);
        }
    }

    public final void setMpinApiCall() {
        // Only the first field is read because clickListener has already checked that both fields
        // match.
        String mPin = binding.otpView.getOTP();
        String salt = Constants.saltKey;

        String encryptMpin = "";
        String rndmBytes = "";


        try {

            // The salted SHA-512 hex of the MPIN, not the MPIN itself, is what gets encrypted,
            // using the salt and secret stored by the token call. If that call has not yet
            // succeeded, whatever values were stored earlier are used.
            String hashKey = CommonData.calculateHash(mPin, salt);

            String arr[] = CommonData.getEncryptedTextFor(hashKey);

            encryptMpin = arr[0];
            rndmBytes = arr[1];

        } catch (Exception e) {
            e.printStackTrace();
            ShowAlertDialog("Unable to set Mpin, please try again");
            return;
        }

        // The loader is shown only after encryption succeeds, so the early return above leaves
        // nothing to hide.
        showLoader();

        String appId = SdkConstants.appid;
        String appVersion = SdkConstants.applversion;
        String appState = "01";
        String pushNkey = SdkConstants.pushnkey;

        com.dalveVan.neompin.MPIN.mpinrequest.Appdtls appdtls = new com.dalveVan.neompin.MPIN.mpinrequest.Appdtls(appId, appVersion, appState, pushNkey);

        String deviceId = SdkConstants.deviceid;
        String devicetype = SdkConstants.deviceunqid;
        String deviceOs = SdkConstants.custunqid;
        com.dalveVan.neompin.MPIN.mpinrequest.Deviceidentifier deviceidentifier = new com.dalveVan.neompin.MPIN.mpinrequest.Deviceidentifier(deviceId, devicetype, deviceOs);

        String keystate = "LOGIN";
        String sessionkey = Constants.saltToken;

        com.dalveVan.neompin.MPIN.mpinrequest.Creddtls creddtls = new com.dalveVan.neompin.MPIN.mpinrequest.Creddtls("MPIN", encryptMpin, keystate, sessionkey);

        String customerId = SdkConstants.userid;
        String customerType = "CUSTOMER";
        String state = "CUST";
        com.dalveVan.neompin.MPIN.mpinrequest.Custcreddtls custcreddtls = new com.dalveVan.neompin.MPIN.mpinrequest.Custcreddtls(customerId, customerType, state);

        String channel = SdkConstants.channelid;
        if (rndmBytes.contains("==")) {
            rndmBytes = rndmBytes.replace("==", "==");
        }

        // The Base64 IV is sent alongside the encrypted MPIN so the server can decrypt it.
        MpinRequest mpinRequest = new MpinRequest(channel, appdtls, deviceidentifier, creddtls, custcreddtls, rndmBytes, "NA", "");


        ApiService apiService = RetrofitInstance.NetworkInstance().create(ApiService.class);
        Call<ResponseBody> getSetMpinResponseCall = apiService.getSetMpinResponse(mpinRequest);
        getSetMpinResponseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {

                    try {
                        // The body is read once and stored, because an OkHttp ResponseBody can be
                        // consumed only once; finishableAlertDialog later returns this same text
                        // as the result.
                        SdkMpinRes.resmpin = response.body().string();
                        JSONObject jsonObject = new JSONObject(SdkMpinRes.resmpin);
                        String ResponseCode = jsonObject.getString("respcode");

                        // On 00, a PARTNERLOGIN credential type opens LoginWithMpinActivity, and
                        // any other type returns the raw reply to the caller with RESULT_OK. The
                        // activity finishes in both cases.
                        if (ResponseCode.equals("00")) {

                            if (SdkConstants.CRED_TYPE.equals("PARTNERLOGIN")) {
                                Intent intent = new Intent(SetMpinActivity.this, LoginWithMpinActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("result", SdkMpinRes.resmpin);
                                setResult(RESULT_OK, intent);

                            }
                            finish();

                        } else {

                            // Any other code shows the server's response text in a dialog that
                            // ends the activity when dismissed.
                            String message = jsonObject.getString("response");
                            finishableAlertDialog(message, ResponseCode);

                        }

                        hideLoader();
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        hideLoader();
                        ShowAlertDialog("Unable to set Mpin, please try again");
                    }
                } else {
                    hideLoader();
                    ShowAlertDialog("Unable to set Mpin, please try again");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                hideLoader();

            }
        });


    }

    /**
     * Shows a dialog that the back key cannot dismiss; its OK button always finishes the activity.
     */
    public final void finishableAlertDialog(final String msg, final String rsponseCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SetMpinActivity.this);
        builder.setMessage(msg);
        builder.setTitle("Alert !!");
        builder.setCancelable(false);
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An "Invalid User." message or code 99 returns the reply as the result
                        // without opening login. Every other failure follows the same branch as
                        // success, including the PARTNERLOGIN navigation.
                        if (msg.equals("Invalid User.") || Objects.equals(rsponseCode, "99")) {

                            Intent intent = new Intent();
                            intent.putExtra("result", SdkMpinRes.resmpin);
                            setResult(RESULT_OK, intent);

                        } else {
                            if (SdkConstants.CRED_TYPE.equals("PARTNERLOGIN")) {
                                Intent intent = new Intent(SetMpinActivity.this, LoginWithMpinActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("result", SdkMpinRes.resmpin);
                                setResult(RESULT_OK, intent);

                            }
                            finish();

                        }
                        dialog.cancel();
                        finish();
                    }
                });
        builder.show();
    }

    /**
     * Fetches the font from fontUrl into the shared font path off the main thread. When it returns
     * the URL, it calls loadfont on the main thread to apply the font.
     */
    public class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            System.out.println("Starting download");

            progressLoadingDialog = new ProgressDialog(SetMpinActivity.this);
            progressLoadingDialog.setMessage("Loading... Please wait...");
            progressLoadingDialog.setIndeterminate(false);
            progressLoadingDialog.setCancelable(false);
        }

        @Override
        public String doInBackground(String... f_url) {
            InputStream input = null;
            OutputStream output = null;
            try {
                String sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR";

                System.out.println("Downloading");
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                connection.getContentLength();
                input = new BufferedInputStream(url.openStream(), 1024000);

                // Any earlier font file is deleted before writing, and the QR folder is created if
                // it does not exist.
                if (new File(sdCard + "/myfont.ttf").exists()) {
                    new File(sdCard + "/myfont.ttf").delete();
                }

                File destinationFile = new File(sdCard);
                if (!destinationFile.exists()) {
                    destinationFile.mkdirs();
                }


                output = new FileOutputStream(destinationFile + "/myfont.ttf");
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                byte data[] = new byte[4096];

                int count;
                while ((count = input.read(data)) != -1) {
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();
                // Returning the URL signals success. Any exception falls through to return null,
                // so onPostExecute skips loadfont.
                return f_url[0];
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes whichever streams were opened when an exception cut the copy short; after
                // a normal copy they are already closed, and closing them again has no effect.
                try {
                    if (output != null) output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }


        @Override
        public void onPostExecute(String file_url) {
            System.out.println("Downloaded");
            if (file_url != null) {
                loadfont();
            }
        }
    }


}
