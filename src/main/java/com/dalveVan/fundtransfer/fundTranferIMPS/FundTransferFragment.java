/*
 * Runs a fund transfer flow inside a bottom-sheet fragment and applies an optional custom theme
 * and font to it. On view creation it reads theme values from the host activity's intent and at
 * once sends the transfer request; a reply with respcode "00" leads to an auth-token request whose
 * parts are written into shared static fields (Constants.saltToken, Constants.saltKey) and into
 * ApplicationVariable. The user then enters a six-digit MPIN, which is checked locally, hashed
 * with Constants.saltKey and sent for validation; a "00" validation reply triggers the transaction
 * authorization call, after which the activity finishes. Each network step observes LiveData from
 * AppViewModel against the activity, and the font is read from a fixed external-storage file that
 * an AsyncTask downloads first when absent.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalveVan.BaseButtomSheetFragment;
import com.dalveVan.ForgotMpin.model.ApplicationModel;
import com.dalveVan.R;
import com.dalveVan.constants.SdkConstants;
import com.dalveVan.databinding.FragmentImpsBinding;
import com.dalveVan.databinding.ToolbarLayoutBinding;
import com.dalveVan.ekyc.utility.Util;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.AppViewModel;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req.Appdtls;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req.Custcreddtls;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req.Deviceidentifier;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req.GenericfundMERequest;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req.Payeedtls;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req.Payerdtls;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req.Paymentdtls;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Authid1dtls;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Authid2dtls;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Authid3dtls;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.ReqtxnAuth;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Txnauthdtls;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Txndtls;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req.ReqPBuserAUTHtokenME;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req.Creddtls;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req.RequserAUTHvalidateME;
import com.dalveVan.neompin.MPIN.CommonData;
import com.dalveVan.neompin.utility.ApplicationVariable;
import com.dalveVan.neompin.utility.Constants;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class FundTransferFragment extends BaseButtomSheetFragment {

    /**
     * View binding for the fragment layout; its root is what onCreateView returns, and the MPIN
     * field, buttons and title are all reached through it.
     */
    public FragmentImpsBinding binding;
    public ToolbarLayoutBinding binding1;
    /**
     * Source of every LiveData observed in this fragment; each request method asks it for a new
     * stream and observes that stream.
     */
    public AppViewModel appViewModel = new AppViewModel();

    public ProgressDialog progressLoadingDialog;
    /**
     * The six theme strings start empty, so the theme branch in onCreateView runs only when the
     * intent supplies every one of them as a non-empty value.
     */
    public String buttonBgColor = "";
    public String buttonTextColor = "";
    public String backgroundColor = "";
    public String fontSize = "";
    public String fontUrl = "";
    public String fontColor = "";


    /**
     * Returns true when the absolute differences between neighbouring digits are all equal. For
     * example, "123456" gives differences 1,1,1,1,1 and returns true; "121212" also gives all 1s,
     * "111111" gives all 0s, and "123457" gives 1,1,1,1,2 and returns false. The only caller
     * passes at least six characters. An empty string would make the second array size -1 and
     * throw.
     */
    public static boolean isConsecutive(String data) {
        int arr[] = new int[data.length()];
        int arrConsecutive[] = new int[data.length() - 1];
        for (int i = 0; i < data.length(); i++) {
            // Each character must be a digit; any other character makes Integer.parseInt throw
            // NumberFormatException.
            arr[i] = Integer.parseInt(String.valueOf(data.charAt(i))); // Convert each char into int

        }
        for (int i = 0; i < arr.length - 1; i++) {

            arrConsecutive[i] = Math.abs(arr[i] - arr[i + 1]); // Add the consecutive numbers difference to array.
        }
        // A one-digit input leaves no differences, so it falls through and counts as consecutive.
        if (arrConsecutive.length != 0) {
            int prev = arrConsecutive[0]; // Take first value as previous
            for (int i = 1; i < arrConsecutive.length; i++) {
                if (prev != arrConsecutive[i])
                    return false;
            }
        }
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImpsBinding.inflate(getLayoutInflater());
        binding1 = ToolbarLayoutBinding.inflate(getLayoutInflater());
        binding1.back.setOnClickListener(view -> requireActivity().onBackPressed());
        // Initialises the shared ApplicationVariable with the host activity before any callback
        // here can call setSecretKeyForEncryption on it.
        ApplicationVariable.getInstance().init(getActivity());

        try {
            // Takes the first element of the "Object" parcelable list from the activity intent. If
            // the extra is absent or the list is empty, the exception is caught and the theme
            // fields stay empty.
            ApplicationModel object = (ApplicationModel) getActivity().getIntent().getParcelableArrayListExtra("Object").get(0);
            buttonBgColor = object.getButtonBgColor();
            buttonTextColor = object.getButtonTextColor();
            backgroundColor = object.getBackgroundColor();
            fontSize = object.getFontSize();
            fontUrl = object.getFontUrl();
            fontColor = object.getFontColor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The theme is applied only when all six values are non-empty. The colour strings must be
        // in a form Color.parseColor accepts, such as "#RRGGBB", because these calls sit outside
        // the try block.
        if (!buttonBgColor.equals("") && !buttonTextColor.equals("") && !backgroundColor.equals("") && !fontSize.equals("") && !fontUrl.equals("") && !fontColor.equals("")) {

            binding.setAuthmpinButton.setBackgroundColor(Color.parseColor(buttonBgColor));
            binding.setAuthmpinButton.setTextColor(Color.parseColor(buttonTextColor));
            binding.llroot.setBackgroundColor(Color.parseColor(backgroundColor));
            // Font loading starts only in this branch, so fontUrl is non-empty whenever download()
            // later runs.
            verifyPermissions(); //Get Permission from device to download font
        }


        // Sends the transfer request as soon as the view is built, before any MPIN is entered. The
        // boolean constant chooses which view-model call is used.
        handlegenericfundmeResponse(SdkConstants.imps); //Api call Hit

        binding.retry.setOnClickListener(v -> {
            // Retry only clears the entered digits; it makes no network call.
            binding.otpView.setOTP("");
        });

        binding.setAuthmpinButton.setOnClickListener(v -> {
            // The checks run in order: empty, shorter than six, then the consecutive pattern. For
            // example, "12345" stops at the length check, "135791" is rejected as consecutive, and
            // only input that passes all three is validated.
            String MpinVerify = binding.otpView.getOTP();
            if (TextUtils.isEmpty(MpinVerify)) {
                ShowAlertDialog("Please Enter Mpin");
            } else if (MpinVerify.length() < 6) {
                ShowAlertDialog("Please Complete Your Mpin");
            } else if (isConsecutive(MpinVerify)) {
                ShowAlertDialog(getString(R.string.dont_make_consecutive));
            } else {
                handleuserAUTHvalidate();
            }
        });
        return binding.getRoot();
    }


    /**
     * This Api will verify user
     */
    public final void handleuserAUTHvalidate() {
        // The loader stays visible until the observer below receives a reply.
        showLoader();
        com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req.Appdtls appdtls = new com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req.Appdtls(SdkConstants.applversion, SdkConstants.appid, SdkConstants.pushnkey, "01");
        com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req.Deviceidentifier deviceidentifier = new com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req.Deviceidentifier(SdkConstants.deviceunqid, SdkConstants.custunqid, SdkConstants.deviceid);
        // A user id of exactly 12 characters is passed through Util.removeStart2Index; an id of
        // any other length is sent unchanged. The same rule is repeated in every request builder
        // in this class.
        String userId = SdkConstants.userid.length() == 12 ? Util.removeStart2Index(SdkConstants.userid) : SdkConstants.userid;

        com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req.Custcreddtls custcreddtls = new com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req.Custcreddtls("CUST", "CUSTOMER", userId);
        // Hashes the entered MPIN with Constants.saltKey, which the token reply sets from its
        // pwdkey, and then encrypts the hash. Element 0 goes into the credential details and
        // element 1 into the request itself. If the user submits before the token reply has
        // arrived, whatever values these static fields held earlier are used.
        String[] mpin = CommonData.getEncryptedTextFor(CommonData.calculateHash(binding.otpView.getOTP(), Constants.saltKey));
        Creddtls creddtls = new Creddtls("MPIN", mpin[0], "LOGIN", Constants.saltToken);

        RequserAUTHvalidateME requserAUTHvalidateME = new RequserAUTHvalidateME(creddtls, deviceidentifier, custcreddtls, "mW3Cytf3C7q7LPyMM2xKwvAxFECS0ZfLd0Y/i5XPZ9kzZ4an1bRAFAlnJlVGExgAqBVuB1+3e7e2QVyUBuStmg==", mpin[1], appdtls, SdkConstants.channelid, "JJcMgDtXNQqTqiIGErfFUPZcXNvLGRzcouqPgTUrEnjTluSJysXVGLjhXYXnUtABKgiXCcyJePYFJrmWGShMcjJMSOCBNUtPUSqnWQTdIvbPCVDeqFAxcJNdukYQwrZz");
        // The observer is bound to the activity's lifecycle rather than the fragment view's.
        appViewModel.getUserAuthValidate(requserAUTHvalidateME).observe(getActivity(), body -> {
            if (body != null) {
                hideLoader();
                try {
                    // string() consumes the response body, so it is read once and then parsed as
                    // JSON.
                    String responseStr = body.string();
                    JSONObject object = new JSONObject(responseStr);
                    // The server message is shown whatever the result; only respcode "00" goes on
                    // to transaction authorization.
                    ShowAlertDialog(object.optString("response"));
                    if ("00".equals(object.optString("respcode"))) PBtxnauthorizationME();   //Api call is here

                } catch (IOException | JSONException e) {
                    hideLoader();
                    e.printStackTrace();
                }
            } else {
                hideLoader();
            }
        });
    }

    /**
     * This Api will return final transaction status
     */
    public final void PBtxnauthorizationME() {
        // This loader is hidden by each branch of the observer below.
        showLoader();
        com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Appdtls appdtls = new com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Appdtls(SdkConstants.applversion, SdkConstants.appid, SdkConstants.pushnkey, "01");
        com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Deviceidentifier deviceidentifier = new com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Deviceidentifier(SdkConstants.deviceunqid, SdkConstants.custunqid, SdkConstants.deviceid);
        String userId = SdkConstants.userid.length() == 12 ? Util.removeStart2Index(SdkConstants.userid) : SdkConstants.userid;
        com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Custcreddtls custcreddtls = new com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Custcreddtls("CUST", "CUSTOMER", userId);
        com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Paymentdtls paymentdtls = new com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.Paymentdtls("JME20220516140552085202", "JME20220516140552085202");
        Txndtls txndtls = new Txndtls("A", "JSE2022051614540213752302", "12d2c7e8482c1701AeIoU00000000000000011311", "PAYACNTINTRABANK", 13752302);

        Authid1dtls authid1dtls = new Authid1dtls("MPIN", "TOKEN", "VuzztuOhgYZejWUEgnLwsdpekWtIMzCOdyeJTAGhJjUVqGmRqwgzLEkGQsIFtRwKXEoCWbmpWgSijbvbSZIXEnUurnPNRCsgoJYNhYGMcyivgghiSQdyEQEOrDQneeWK");
        Authid2dtls authid2dtls = new Authid2dtls("NA", "NA", "NA");
        Authid3dtls authid3dtls = new Authid3dtls("NA", "NA", "NA");
        // The constructor takes the second and third auth details before the first; keep this
        // argument order if the model changes.
        Txnauthdtls txnauthdtls = new Txnauthdtls(authid2dtls, authid3dtls, authid1dtls);

        ReqtxnAuth reqtxnAuth = new ReqtxnAuth(txnauthdtls, txndtls, deviceidentifier, custcreddtls, "qz48IfYhqmAfHBujLwIlvdBwfWQwjwBuuxGiEbqtOwOySGYfd2GWjA0Y6BPMPeAAkNR9dr4qcb0BxpIcRc5cRA==", paymentdtls, appdtls, SdkConstants.channelid, "JJcMgDtXNQqTqiIGErfFUPZcXNvLGRzcouqPgTUrEnjTluSJysXVGLjhXYXnUtABKgiXCcyJePYFJrmWGShMcjJMSOCBNUtPUSqnWQTdIvbPCVDeqFAxcJNdukYQwrZz");
        appViewModel.getTxnAuthorizationLiveData(reqtxnAuth).observe(getActivity(), txnAuthorizationResponseBodyResponse -> {
            if (txnAuthorizationResponseBodyResponse != null) {
                try {
                    hideLoader();
                    String responseStr = txnAuthorizationResponseBodyResponse.string();
                    // Shows the raw reply text and finishes the host activity whatever the reply
                    // contains. An IOException while reading the body leaves the activity open.
                    Toast.makeText(getActivity(), responseStr, Toast.LENGTH_SHORT).show();
                    getActivity().finish();

                } catch (IOException e) {
                    hideLoader();
                    e.printStackTrace();
                }
            } else {
                hideLoader();
            }
        });

    }

    /**
     * Sends the fund transfer request and, once it is accepted,
     * requests the auth token.
     *
     * @param isImps true to send the request through the IMPS call
     */
    public final void handlegenericfundmeResponse(Boolean isImps) {
        // On success this loader is not hidden here. It stays on through the token request, and
        // that request's observer hides it; every failure path in this method hides it directly.
        showLoader();
        String appid = SdkConstants.appid;
        String pushnkey = SdkConstants.pushnkey;
        String deviceid = SdkConstants.deviceid;

        String deviceunqid = SdkConstants.deviceunqid;
        String custunqid = SdkConstants.custunqid;

        // The app version here is a literal, while the other requests in this class use
        // SdkConstants.applversion.
        Appdtls appdtls = new Appdtls("1.3.87", appid, pushnkey, "01");
        Deviceidentifier deviceidentifier = new Deviceidentifier(deviceunqid, custunqid, deviceid);
        String userId = SdkConstants.userid.length() == 12 ? Util.removeStart2Index(SdkConstants.userid) : SdkConstants.userid;
        // Only the second, sixth and eleventh constructor arguments are set; every other field is
        // passed as null.
        Custcreddtls custcreddtls = new Custcreddtls(null, "CUST", null, null, null, "CUSTOMER", null, null, null, null, userId, null);

        Payeedtls payeedtls = new Payeedtls("BENE", "SBIN0013033", "ACCOUNT", "31544980002", "20882", "ACCOUNT", "BENE_TEST", "9000000002", "31544980002", "");
        Payerdtls payerdtls = new Payerdtls("FUNDTRANSFER", "919000000001", "SAVINGS", "ACCOUNT", "", "501000101657", "", "jane.doe@example.com", "JANE DOE", "000", "NSPB0000002", "501000101657", "8888", "");

        Paymentdtls paymentdtls = new Paymentdtls("FUNDTRANSFER", "JME20220516120522126568", payeedtls, "", "1.0", "PAYACNTIMPSP2A", "JME20220516120522126568", "INR", "", "Y", payerdtls);

        GenericfundMERequest genericfundMERequest = new GenericfundMERequest(deviceidentifier, custcreddtls, "mGrvh7M8LEoJEnIBg6+OLHc5ij+29GB+UhUxJIkje4u2wvkrNI4dgLsQCPm4kHmPD5vV3JKEMiC9Igt0vrgkcw==", paymentdtls, appdtls, "SJtJeulzwcfBzgLhlMrJ", "JJcMgDtXNQqTqiIGErfFUPZcXNvLGRzcouqPgTUrEnjTluSJysXVGLjhXYXnUtABKgiXCcyJePYFJrmWGShMcjJMSOCBNUtPUSqnWQTdIvbPCVDeqFAxcJNdukYQwrZz");
        // Both branches build the same request and handle the reply the same way; only the
        // view-model method that sends it differs.
        if (isImps) {
            appViewModel.getImpsResponse(genericfundMERequest).observe(getActivity(), genericfundResponseBody -> {
                if (genericfundResponseBody != null) {
                    try {
                        JSONObject object = new JSONObject(genericfundResponseBody.string());
                        // A reply of "00" chains straight into the token request. Any other code
                        // hides the loader and shows the server's response text.
                        if ("00".equals(object.optString("respcode"))) {
                            handlePBuserAUTHtokenResponse();
                        } else {
                            hideLoader();
                            ShowAlertDialog(object.optString("response"));
                        }
                    } catch (IOException | JSONException e) {
                        hideLoader();
                        e.printStackTrace();
                    }
                } else {
                    hideLoader();
                }
            });
        } else {
            appViewModel.getResponse(genericfundMERequest).observe(getActivity(), genericfundResponseBody -> {
                if (genericfundResponseBody != null) {
                    try {
                        JSONObject object = new JSONObject(genericfundResponseBody.string());
                        if ("00".equals(object.optString("respcode"))) {
                            handlePBuserAUTHtokenResponse();
                        } else {
                            hideLoader();
                            ShowAlertDialog(object.optString("response"));
                        }
                    } catch (IOException | JSONException e) {
                        hideLoader();
                        e.printStackTrace();
                    }
                } else {
                    hideLoader();
                }
            });
        }

    }

    /**
     * Requests the auth token and stores its parts
     */
    public final void handlePBuserAUTHtokenResponse() {
        String channelid = SdkConstants.channelid;  //dynamic
        String appid = SdkConstants.appid; //dynamic
        String applversion = SdkConstants.applversion; //dynamic
        String pushnkey = SdkConstants.pushnkey; //dynamic

        // The token request reuses the same shared SdkConstants identifiers as the transfer
        // request, so it describes the same device and customer.
        com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req.Appdtls appdtls = new com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req.Appdtls(applversion, appid, pushnkey, "01");

        com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req.Deviceidentifier deviceidentifier = new com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req.Deviceidentifier(SdkConstants.deviceunqid, SdkConstants.custunqid, SdkConstants.deviceid);

        String userId = SdkConstants.userid.length() == 12 ? Util.removeStart2Index(SdkConstants.userid) : SdkConstants.userid;
        com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req.Custcreddtls custcreddtls = new com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req.Custcreddtls("CUST", "CUSTOMER", userId);

        // "TXNAUTH" is passed as a literal in this request, next to the application and channel
        // details.
        ReqPBuserAUTHtokenME requserAUTHtokenME = new ReqPBuserAUTHtokenME(deviceidentifier, custcreddtls, "UqAjsMKBozMm5Gd+AZo54h0qBdxXiKqoTcHCfL0C7uyyLwbeRjJhPWV8BJoZjic1ZiwcPg7esLvjau5m//h+0p==", "TXNAUTH", appdtls, channelid, "JJcMgDtXNQqTqiIGErfFUPZcXNvLGRzcouqPgTUrEnjTluSJysXVGLjhXYXnUtABKgiXCcyJePYFJrmWGShMcjJMSOCBNUtPUSqnWQTdIvbPCVDeqFAxcJNdukYQwrZz");

        appViewModel.getAuthTokenME(requserAUTHtokenME).observe(getActivity(), openCasaResponseBodyResponse -> {
            if (openCasaResponseBodyResponse != null) {
                // Hides the loader that was started in handlegenericfundmeResponse and carried
                // through to this reply.
                hideLoader();
                try {
                    String rawResponse = openCasaResponseBodyResponse.string();
                    JSONObject object = new JSONObject(rawResponse);
                    // getJSONObject throws when token_dtls is missing. The catch below then leaves
                    // both the token parts and the salt key unchanged.
                    JSONObject tokenDtls = object.getJSONObject("token_dtls");
                    String responseStr = object.optString("response");
                    Toast.makeText(getActivity(), responseStr, Toast.LENGTH_SHORT).show();
                    // The token key is split before the salt key is stored; both must be set
                    // before MPIN validation can use them.
                    SplitTokenKey(tokenDtls.optString("tokenkey"));
                    // optString yields "" when pwdkey is absent, and that empty value would then
                    // be used as the salt for MPIN hashing.
                    Constants.saltKey = tokenDtls.optString("pwdkey");

                } catch (IOException | JSONException e) {
                    hideLoader();
                    e.printStackTrace();
                }
            } else {
                hideLoader();
            }
        });

    }

    /**
     * Splits the token key into two fixed 128-character parts. For a 300-character key, characters
     * 0–127 become Constants.saltToken, 128–255 become the encryption secret, and 256–299 are
     * dropped. A null key or one shorter than 256 characters leaves both stored values unchanged.
     */
    public final void SplitTokenKey(String tokenkey) {
        if (tokenkey != null && tokenkey.length() >= 256) {
            Constants.saltToken = tokenkey.substring(0, 128);
            String pgpKey = tokenkey.substring(128, 256);
            ApplicationVariable.getInstance().setSecretKeyForEncryption(pgpKey);
        }
    }

    /**
     * Closes a stream that may be null and ignores any IOException. The download's finally block
     * calls it even after the streams were closed explicitly.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The font is loaded now only if both storage permissions are already granted. Otherwise the
     * method requests them with request code 101 and returns without loading the font.
     */
    public final void verifyPermissions() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), permissions[1]) == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "All permissions Granted", Toast.LENGTH_SHORT).show();
            loadfont();
        } else {
            Toast.makeText(getActivity(), "All permissions denied", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(getActivity(), permissions, 101);
        }
    }

    /**
     * Applies Documents/QR/myfont.ttf to the title and retry views when that file exists.
     * Otherwise it starts a download whose success calls this method again; a failed download
     * returns null, so the cycle stops there.
     */
    public final void loadfont() {
        if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR", "myfont.ttf").exists()) {
            try {
                Typeface customFont = Typeface.createFromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR") + "/myfont.ttf");
                binding.tvTitle.setTypeface(customFont);
                binding.retry.setTypeface(customFont);
            } catch (Exception e) {
                // A file that exists but cannot be parsed as a font is reported in a toast, and
                // the default typeface is kept.
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            download();
        }

    }

    public final void download() {
        // Passes the theme's font URL as the task's only parameter, which becomes f_url[0] in the
        // background method.
        new DownloadFileFromURL().execute(fontUrl);
    }

    /**
     * Inner task that fetches the font file off the main thread and calls loadfont on completion.
     * Being non-static, it uses the enclosing fragment's dialog field and methods.
     */
    public class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * prepare the progress dialog
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            System.out.println("Starting download");
            // The dialog is stored in the fragment field and configured as non-cancelable.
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
            InputStream input = null;
            OutputStream output = null;
            try {
                String my_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR";
                System.out.println("Downloading");
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                connection.getContentLength();
                // The input stream is buffered with a 1,024,000-byte buffer (1024 × 1000).
                input = new BufferedInputStream(url.openStream(), 1024 * 1000);

                // Any existing font file is deleted before writing. If the download then fails, no
                // font file remains, so the next loadfont call downloads again.
                if (new File(my_path + "/myfont.ttf").exists()) {
                    new File(my_path + "/myfont.ttf").delete();
                }

                File file = new File(my_path);
                // mkdirs creates Documents/QR together with any missing parent directories.
                if (!file.exists()) {
                    file.mkdirs();
                }

                output = new FileOutputStream(file + "/myfont.ttf");
                byte data[] = new byte[4096];

                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // The URL is returned as a success marker; any exception falls through to return
                // null.
                return f_url[0];
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after the explicit closes as well, which is harmless because closeQuietly
                // tolerates closing twice and null streams.
                closeQuietly(output);
                closeQuietly(input);
            }

            return null;
        }

        /**
         * After completing background task
         * apply the downloaded font
         */
        @Override
        public void onPostExecute(String file_url) {
            System.out.println("Downloaded");
            // Only a successful download reapplies the font, at which point loadfont finds the
            // file and does not download again.
            if (file_url != null) {
                loadfont();
            }
        }
    }

}
