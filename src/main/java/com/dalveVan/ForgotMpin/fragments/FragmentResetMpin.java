/*
 * Lets a user enter a new six-digit MPIN twice and submit it as a reset request, using state left
 * in Constants by the earlier validation screen: saltKey for hashing, tokenforgot as the
 * credential token, and pan and dob as identity fields. onCreateView wires otpListener, which
 * moves focus from the first field to the repeat field, and clickListener, which validates the
 * pair and calls changesetMPINME. That method hashes and encrypts the PIN, builds a ChangeMpinReq
 * from those values and SdkConstants, and posts it asynchronously. The reply is parsed as raw JSON
 * and stored in SdkMpinRes.resForgot; it then either sets Constants.forgotDone and navigates on,
 * or shows a dialog that backs out of the screen.
 */
package com.dalveVan.ForgotMpin.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.dalveVan.ForgotMpin.model.req.chenageMpin.Appdtls;
import com.dalveVan.ForgotMpin.model.req.chenageMpin.Authiddtls;
import com.dalveVan.ForgotMpin.model.req.chenageMpin.ChangeMpinReq;
import com.dalveVan.ForgotMpin.model.req.chenageMpin.Creddtls;
import com.dalveVan.ForgotMpin.model.req.chenageMpin.Custcreddtls;
import com.dalveVan.ForgotMpin.model.req.chenageMpin.Deviceidentifier;
import com.dalveVan.R;
import com.dalveVan.constants.SdkConstants;
import com.dalveVan.databinding.FragmentResetMpinBinding;
import com.dalveVan.databinding.ToolbarLayoutBinding;
import com.dalveVan.ekyc.BaseFragment;
import com.dalveVan.neompin.MPIN.CommonData;
import com.dalveVan.neompin.api.ApiService;
import com.dalveVan.neompin.api.RetrofitInstance;
import com.dalveVan.neompin.utility.Constants;
import com.dalveVan.neompin.utility.res.SdkMpinRes;

import isu.otpView.otptextview.OTPListener;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentResetMpin extends BaseFragment {

    public FragmentResetMpinBinding binding;
    public ToolbarLayoutBinding binding1;


    /**
     * Returns true when every pair of adjacent digits differs by the same absolute amount, so
     * rising, falling and repeated runs are all caught: "123456" gives differences 1,1,1,1,1 and
     * "777777" gives 0,0,0,0,0, both true, while "135792" gives 2,2,2,2,7 and returns false. Each
     * character must be a decimal digit or Integer.parseInt throws NumberFormatException, and an
     * empty string throws on the negative array size.
     */
    public static boolean isConsecutive(String str) {
        int size = str.length(), temp;
        int arr[] = new int[size];
        int counter = 0;
        // Holds one difference per adjacent pair, so it is one shorter than the input.
        int count_arr[] = new int[str.length() - 1];

        for (int i = 0; i < str.length(); i++) {
            arr[i] = Integer.parseInt(String.valueOf(str.charAt(i)));
        }

        for (int i = 0; i < size - 1; i++) {
            count_arr[i] = Math.abs(arr[i] - arr[i + 1]);
        }

        // A one-digit string leaves no pairs and counts as consecutive; otherwise the first
        // difference becomes the reference that every later one must match.
        if (counter == count_arr.length) {
            return true;
        } else {
            temp = count_arr[counter];
        }
        for (; counter < count_arr.length; counter++) {
            if (temp != count_arr[counter]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentResetMpinBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // The back arrow in the included title bar hands off to the activity's own back handling.
        binding.customTitleBar.back.setOnClickListener(view1 -> requireActivity().onBackPressed());
        binding1 = ToolbarLayoutBinding.inflate(getLayoutInflater());
        // Listeners are attached only after inflation because both read their views from binding.
        otpListener();
        clickListener();

        return view;
    }

    public final void clickListener() {
        binding.setAuthmpinButton.setOnClickListener(view -> {
            String mpinStr = binding.otpView.getOTP();
            String mpinStr2 = binding.repeatOtp.getOTP();
            // Checks run in this order: mismatch first, then emptiness, which needs testing on one
            // field only since both are now equal, then the run-pattern test, which would throw on
            // an empty string and so must come after the emptiness check.
            if (!mpinStr.equals(mpinStr2)) {
                ShowAlertDialog(getString(R.string.correct_mpin_alert));
            } else if (TextUtils.isEmpty(mpinStr2)) {
                ShowAlertDialog(getString(R.string.enter_mpin_alert));
            } else if (isConsecutive(mpinStr)) {
                ShowAlertDialog(getString(R.string.dont_make_consecutive));
            } else {
                changesetMPINME();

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
                // Only a full six-character entry hides the keyboard and hands focus to the repeat
                // field, so partial input keeps the user on the first box.
                if (otp.length() == 6) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(binding.otpView.getWindowToken(), 0);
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
                // The repeat field only hides the keyboard once full; submission still waits for
                // the button.
                if (otp.length() == 6) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(binding.repeatOtp.getWindowToken(), 0);
                }
            }
        });

    }

    /**
     * Builds and sends the reset request; the callbacks hide the loader shown here on success,
     * error and failure. The PIN is hashed with Constants.saltKey and the result passed to
     * CommonData.getEncryptedTextFor, whose first element goes into the credential block and
     * second into the top-level hash field. If either step throws, the trace is printed and both
     * values stay as empty strings in the request.
     */
    public void changesetMPINME() {

        showLoader();
        String encryptedTxtNew = "";
        String hashPIN = "";
        String mpinStr = binding.otpView.getOTP();
        try {
            String getOutput = CommonData.calculateHash(mpinStr, Constants.saltKey);
            String hmac[] = CommonData.getEncryptedTextFor(getOutput);
            encryptedTxtNew = hmac[0];
            hashPIN = hmac[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Filled by the validation screen from the first 128 characters of the token key it
        // received.
        String hmac = Constants.tokenforgot; // Clients TokenKEY For Mpin
        Creddtls credDtlsReq = new Creddtls("MPIN", encryptedTxtNew, "MPIN", hmac);
        Authiddtls authidtls = new Authiddtls("OTP", "OTPREQID", Constants.verUniqId);
        Deviceidentifier deviceidentifier = new Deviceidentifier(SdkConstants.deviceunqid, SdkConstants.custunqid, SdkConstants.deviceid);
        Custcreddtls custcreddtls = new Custcreddtls("CUST", "CUSTOMER", SdkConstants.userid);
        Appdtls appdtls = new Appdtls(SdkConstants.applversion, SdkConstants.appid, SdkConstants.pushnkey, "01");
        String remarks = "";
        // pan and dob come from Constants as stored, trimmed, by the validation screen before it
        // navigated here.
        ChangeMpinReq changeMpinReq = new ChangeMpinReq(Constants.dob, credDtlsReq, authidtls, deviceidentifier, custcreddtls, Constants.pan, remarks, hashPIN, SdkConstants.userid, appdtls, SdkConstants.channelid, "NA");
        ApiService apiService = RetrofitInstance.NetworkInstance().create(ApiService.class);
        Call<ResponseBody> call = apiService.changesetMpin(changeMpinReq);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        hideLoader();
                        return;
                    }
                    // A response body can be read only once, so the raw text is kept in
                    // SdkMpinRes.resForgot and parsed from there.
                    SdkMpinRes.resForgot = body.string();
                    JSONObject jsonObject = new JSONObject(SdkMpinRes.resForgot);
                    String respCode = jsonObject.getString("respcode");
                    String response1 = jsonObject.getString("response");
                    // Success needs three codes of "00": the top-level respcode,
                    // VerifyDtls.respcode and MPIN.respcode; the response text of the first level
                    // that fails is what the dialog shows. Any missing key raises JSONException
                    // and ends in the generic toast.
                    if (respCode.equals("00")) {
                        JSONObject OtpDtlsObj = jsonObject.getJSONObject("VerifyDtls");
                        JSONObject mpinObj = jsonObject.getJSONObject("MPIN");
                        String verificationresCode = OtpDtlsObj.getString("respcode");
                        String verificationresponse = OtpDtlsObj.getString("response");
                        String resMpin = mpinObj.getString("response");
                        String respcodeMpin = mpinObj.getString("respcode");
                        if (verificationresCode.equals("00")) {
                            if (respcodeMpin.equals("00")) { // On Successfull MPin set
                                // The shared flag records completion before leaving for the status
                                // screen.
                                Constants.forgotDone = true;
                                Navigation.findNavController(requireView()).navigate(R.id.action_fragmentResetMpin_to_statusLoginFragment);

                            } else {
                                showBackAlert(resMpin); // MPIN not set: show the reason and go back
                            }
                        } else {
                            showBackAlert(verificationresponse); // Verification failed: show the reason and go back
                        }
                    } else {
                        showBackAlert(response1);
                    }
                    // Runs after navigating or after a dialog is shown, so the loader is cleared
                    // in both outcomes.
                    hideLoader();
                } catch (IOException e) {
                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    hideLoader();
                    e.printStackTrace();
                } catch (JSONException e) {
                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    hideLoader();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                // On transport failure the throwable's message is shown directly and the user
                // stays on the screen to retry.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so OK is its only exit,
     * and OK then sends the activity back, leaving this screen after any failed reset.
     */
    public void showBackAlert(String resp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(resp);
        builder.setTitle("Alert !!");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                requireActivity().onBackPressed();
            }
        });
        builder.show();
    }

}
