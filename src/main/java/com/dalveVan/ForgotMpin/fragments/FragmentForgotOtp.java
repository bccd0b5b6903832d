/*
 * Runs the OTP step of the forgot-MPIN flow: when the view is built it applies colours from the
 * launching intent, may download and apply a font, asks for SMS permission and requests an OTP at
 * once. The OTP response saves a verification id in Constants.verUniqId and starts a 120-second
 * resend countdown. The verify button checks the entered code's length and sends it together with
 * that id. A "00" reply navigates to the user-validation destination and forwards the six style
 * strings in a Bundle. showLoader runs before each network call, and every callback branch hides
 * the inherited progress dialog again.
 */
package com.dalveVan.ForgotMpin.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import com.dalveVan.ForgotMpin.model.ApplicationModel;
import com.dalveVan.ForgotMpin.model.req.reqactOTPME.Appdtls;
import com.dalveVan.ForgotMpin.model.req.reqactOTPME.Deviceidentifier;
import com.dalveVan.ForgotMpin.model.req.reqactOTPME.ModelReqOtpForgotMpin;
import com.dalveVan.ForgotMpin.model.req.verifyOTPME.ModelReqverifyOtpForgotOtp;
import com.dalveVan.ForgotMpin.model.res.reqactOTPME.ModelResOtpForgotMpin;
import com.dalveVan.ForgotMpin.model.res.verifyOTPME.ModelResverifyOtpForgotMpin;
import com.dalveVan.R;
import com.dalveVan.constants.SdkConstants;
import com.dalveVan.databinding.FragmentForgotOtpBinding;
import com.dalveVan.databinding.ToolbarLayoutBinding;
import com.dalveVan.ekyc.BaseFragment;
import com.dalveVan.ekyc.utility.Util;
import com.dalveVan.neompin.api.ApiService;
import com.dalveVan.neompin.api.RetrofitInstance;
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
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentForgotOtp extends BaseFragment {


    public ToolbarLayoutBinding toolbarBinding;
    public FragmentForgotOtpBinding binding;
    /**
     * Replaced on every timer() call, so onDestroy cancels only the latest instance.
     */
    public CountDownTimer countDownTimer;
    /**
     * Countdown length in seconds; timer() multiplies it by 1000 for CountDownTimer and subtracts
     * counter from it to get the displayed remaining time.
     */
    public int allowed = 120;
    /**
     * Ticks elapsed in the current countdown; timer() resets it to 0.
     */
    public int counter;
    /**
     * Style values from the launching intent. They stay empty when no model is found, which makes
     * setColorsAndFont skip all styling, and they are forwarded unchanged to the next screen.
     */
    public String buttonBgColor = "", buttonTextColor = "", backgroundColor = "", fontSize = "", fontUrl = "", fontColor = "";

    public FragmentForgotOtp() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before setColorsAndFont and the listeners touch its views; the
        // custom title bar's back view hands off to the activity's back handling.
        binding = FragmentForgotOtpBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        binding.customTitleBar.backTv.setOnClickListener(view1 -> requireActivity().onBackPressed());
        toolbarBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        ApplicationVariable.getInstance().init(getActivity());
        setColorsAndFont();
        progressLoadingDialog = new ProgressDialog(getActivity());
        // The OTP is requested as soon as the view is built, without user action, and SMS
        // permission is asked only afterwards, so the request does not wait for the grant.
        OtpForgotMpin();
        requestSMSPermission();

        clickListeners(view);
        return view;
    }

    public final void clickListeners(View view) {

        binding.verifyOtp.setOnClickListener(view1 -> {
            String otp = binding.otpView.getOTP().toString();
            // An empty code and a code shorter than 6 characters each get their own alert; only a
            // code of 6 or more characters reaches PBveractOTPME, which reads otpView again
            // itself.
            if (TextUtils.isEmpty(otp)) {
                ShowAlertDialog(getString(R.string.enter_otp_alert));
            } else {
                if (otp.length() < 6) {
                    ShowAlertDialog(getString(R.string.complete_otp_alert));
                } else {
                    PBveractOTPME(view);

                }
            }

        });
    }

    public final void setColorsAndFont() {

        try {
            // Expects a parcelable list under "Object" whose first element is an ApplicationModel;
            // a missing or empty list or a wrong type throws, and the exception is printed and
            // leaves the fields at their earlier values.
            ArrayList list = getActivity().getIntent().getParcelableArrayListExtra("Object");
            ApplicationModel applicationModel = (ApplicationModel) list.get(0);
            buttonBgColor = applicationModel.getButtonBgColor();
            buttonTextColor = applicationModel.getButtonTextColor();
            backgroundColor = applicationModel.getBackgroundColor();
            fontSize = applicationModel.getFontSize();
            fontUrl = applicationModel.getFontUrl();
            fontColor = applicationModel.getFontColor();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Styling happens only when all six values are non-empty; if any one is empty, the colours
        // and the font are both skipped.
        if (!buttonBgColor.equals("") && !buttonTextColor.equals("") && !backgroundColor.equals("") && !fontSize.equals("") && !fontUrl.equals("") && !fontColor.equals("")) {
            binding.verifyOtp.setBackgroundColor(Color.parseColor(buttonBgColor));
            binding.verifyOtp.setTextColor(Color.parseColor(buttonTextColor));
            binding.llRootOtp.setBackgroundColor(Color.parseColor(backgroundColor));
            // The font is attempted only after the colours are applied, and only through the
            // storage permission check.
            verifyPermissions();
        }
    }

    /**
     * loadfont runs now only when both storage permissions are already granted; otherwise they are
     * requested with code 101 and this method loads no font. The same toast text appears in both
     * branches.
     */
    public final void verifyPermissions() {
        String[] permission = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(),
                permission[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity().getApplicationContext(),
                permission[1]) == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), R.string.permission_grant_alert, Toast.LENGTH_SHORT).show();
            loadfont();
        } else {
            Toast.makeText(getActivity(), R.string.permission_grant_alert, Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(getActivity(), permission, 101);
        }
    }

    public final void loadfont() {
        // The font is cached as myfont.ttf in a QR folder under the public Documents directory,
        // the same path doInBackground writes to.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR");
        File file = new File(dir, "myfont.ttf");
        // An existing file is used directly. A Typeface failure is shown in a toast and not
        // retried. When the file is absent a download starts, and its success callback calls
        // loadfont again, which then finds the file.
        if (file.exists()) {
            try {
                Typeface tfo = Typeface.createFromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR") + "/myfont.ttf");
                binding.textView7.setTypeface(tfo);
                binding.tvDetails.setTypeface(tfo);

                binding.resendAutofetch.setTypeface(tfo);
            } catch (Exception e) {
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            download();
        }
    }

    /**
     * Runs DownloadFileFromURL with the fontUrl from the launching intent; the copy happens on a
     * background thread and the result arrives in onPostExecute.
     */
    public final void download() {
        new DownloadFileFromURL().execute(fontUrl);
    }

    /**
     * Closes a stream when present and swallows IOException, so the finally block can call it on
     * streams that were never opened or are already closed.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Background Async Task to download file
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
            // Replaces the inherited progressLoadingDialog field, so a later hideLoader dismisses
            // this dialog rather than any dialog shown before the download.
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
            // Both streams start as null so the finally block can tell which ones were opened
            // before a failure.
            InputStream input = null;
            OutputStream output = null;
            try {
                String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/QR";
                System.out.println("Downloading");
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getting file length
                connection.getContentLength();

                // input stream to read file
                input = new BufferedInputStream(url.openStream(), 8192 * 125);
                // Any earlier copy is deleted, and the directory and its parents are created when
                // missing, before the file is opened for writing.
                if ((new File(root + "/myfont.ttf")).exists()) {
                    (new File(root + "/myfont.ttf")).delete();
                }

                File filedir = new File(root + "/");
                if (!filedir.exists()) {
                    filedir.mkdirs();
                }

                // Output stream to write file
                output = new FileOutputStream(filedir + "/myfont.ttf");

                // Copies in 4096-byte chunks until read returns -1; the BufferedInputStream above
                // uses a buffer of 8192 * 125 = 1,024,000 bytes.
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
                // The returned path only signals success; onPostExecute reloads the font from the
                // fixed location, not from this value.
                return filedir + "/myfont.ttf";

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeQuietly(output);
                closeQuietly(input);
            }

            // Any exception, such as a malformed fontUrl, a connection error or a storage failure,
            // yields null.
            return null;
        }

        /**
         * After completing background task
         * load the downloaded font
         ***/
        @Override
        public void onPostExecute(String file_url) {
            System.out.println("Downloaded");
            // A null result skips loadfont, so a failed download does not start another download.
            if (file_url != null) {
                loadfont();
            }
        }
    }

    public final void requestSMSPermission() {

        // RECEIVE_SMS is requested with code 100 only when it is not already granted, and this
        // method does not wait for the result.
        String permission = Manifest.permission.RECEIVE_SMS;
        int grant = ContextCompat.checkSelfPermission(getActivity(), permission);
        if (grant != PackageManager.PERMISSION_GRANTED) {
            String[] permission_list = new String[1];
            permission_list[0] = permission;
            ActivityCompat.requestPermissions(getActivity(), permission_list, 100);
        }
    }

    public void OtpForgotMpin() {
        showLoader();
        // Builds the request from SdkConstants values plus fixed literals; the Appdtls and
        // Deviceidentifier here are the reqactOTPME classes, not the verifyOTPME ones used in
        // PBveractOTPME.
        String channelid = SdkConstants.channelid;
        String appid = SdkConstants.appid;
        String applversion = SdkConstants.applversion;
        String pushnkey = SdkConstants.pushnkey;
        Appdtls appdtls = new Appdtls(applversion, appid, pushnkey, "01");
        String deviceid = SdkConstants.deviceid;
        String deviceunqid = SdkConstants.deviceunqid;
        String custunqid = SdkConstants.custunqid;
        Deviceidentifier deviceidentifier = new Deviceidentifier(deviceunqid, custunqid, deviceid);
        String userid;
        // A 12-character user id goes through Util.removeStart2Index; an id of any other length is
        // sent as it is.
        if (SdkConstants.userid.length() == 12) {
            userid = Util.removeStart2Index(SdkConstants.userid);
        } else {
            userid = SdkConstants.userid;
        }

        String usermailid = SdkConstants.email;
        String verificationattempt = SdkConstants.attempt;
        ModelReqOtpForgotMpin otpRequest = new ModelReqOtpForgotMpin(deviceidentifier, "OTPACTIVATION", "", usermailid, userid, appdtls, "SMS", "MOBREGTYPE", verificationattempt, channelid, "NA");
        ApiService apiService = RetrofitInstance.NetworkInstance().create(ApiService.class);
        Call<ModelResOtpForgotMpin> call = apiService.otpForgotMpin(otpRequest);
        call.enqueue(new Callback<ModelResOtpForgotMpin>() {
            @Override
            public void onResponse(Call<ModelResOtpForgotMpin> call, Response<ModelResOtpForgotMpin> response) {
                // Only a response with a body starts the countdown, after saving the id for
                // PBveractOTPME. If reading the id throws, the loader is already hidden, a toast
                // is shown and no timer starts.
                if (response.body() != null) {
                    try {
                        hideLoader();
                        ModelResOtpForgotMpin res = response.body();
                        String verunqid = res.getOtpDtls().getMobregunqid();
                        Constants.verUniqId = verunqid;
                        timer();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "Unable to send OTP. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A response without a body, as Retrofit gives for an unsuccessful HTTP
                    // status, only hides the loader and leaves the resend text unchanged.
                    hideLoader();
                }
            }

            @Override
            public void onFailure(Call<ModelResOtpForgotMpin> call, Throwable t) {
                // A network failure hides the loader without showing any message.
                hideLoader();
            }
        });
    }

    public void PBveractOTPME(View view) {
        showLoader();
        String channelid = SdkConstants.channelid;
        String appid = SdkConstants.appid;
        String applversion = SdkConstants.applversion;
        String pushnkey = SdkConstants.pushnkey;
        com.dalveVan.ForgotMpin.model.req.verifyOTPME.Appdtls appdtls = new com.dalveVan.ForgotMpin.model.req.verifyOTPME.Appdtls(applversion, appid, pushnkey, "01");
        String deviceid = SdkConstants.deviceid;
        String deviceunqid = SdkConstants.deviceunqid;
        String custunqid = SdkConstants.custunqid;
        com.dalveVan.ForgotMpin.model.req.verifyOTPME.Deviceidentifier deviceidentifier = new com.dalveVan.ForgotMpin.model.req.verifyOTPME.Deviceidentifier(deviceunqid, custunqid, deviceid);
        // Reads the id saved by OtpForgotMpin's response; until that response arrives, this is
        // whatever Constants.verUniqId already held.
        String verunqid = Constants.verUniqId;
        String otpData = binding.otpView.getOTP().toString();
        com.dalveVan.ForgotMpin.model.req.verifyOTPME.Otpdtl otpdtl = new com.dalveVan.ForgotMpin.model.req.verifyOTPME.Otpdtl("NA", otpData);
        com.dalveVan.ForgotMpin.model.req.verifyOTPME.Verstatusdtl verstatusdtl = new com.dalveVan.ForgotMpin.model.req.verifyOTPME.Verstatusdtl(otpdtl, verunqid);
        ModelReqverifyOtpForgotOtp otpRequest = new ModelReqverifyOtpForgotOtp(deviceidentifier, "OTPACTIVATION", "", verstatusdtl, appdtls, "CUSTMOBILEID", channelid, "NA");
        ApiService apiService = RetrofitInstance.NetworkInstance().create(ApiService.class);
        Call<ModelResverifyOtpForgotMpin> call = apiService.verifyotpForgotMPIN(otpRequest);
        call.enqueue(new Callback<ModelResverifyOtpForgotMpin>() {
            @Override
            public void onResponse(Call<ModelResverifyOtpForgotMpin> call, Response<ModelResverifyOtpForgotMpin> response) {
                if (response.body() != null) {

                    hideLoader();
                    ModelResverifyOtpForgotMpin res = response.body();
                    // Only respcode "00" navigates; the style strings go under fixed keys, and the
                    // view captured by the click listener supplies the NavController.
                    if (res.getRespcode().equals("00")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("BUTTON_BG_COLOR", buttonBgColor);
                        bundle.putString("BUTTON_TEXT_COLOR", buttonTextColor);
                        bundle.putString("BG_COLOR", backgroundColor);
                        bundle.putString("FONT_SIZE", fontSize);
                        bundle.putString("FONT_URL", fontUrl);
                        bundle.putString("FONT_COLOR", fontColor);
                        Navigation.findNavController(view).navigate(R.id.action_fragmentForgotOtp_to_fragmentUserValidation, bundle);

                    } else {
                        hideLoader();
                        // Any other respcode keeps the user on this screen with a toast, so the
                        // code can be edited and verified again.
                        Toast.makeText(getActivity(), "OTP verification failed. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideLoader();

                }
            }

            @Override
            public void onFailure(Call<ModelResverifyOtpForgotMpin> call, Throwable t) {
                hideLoader();
                // Shows the Throwable's message in a toast.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void timer() {
        // The resend text is disabled and dimmed to half opacity for the whole countdown.
        binding.resendAutofetch.setEnabled(false);
        binding.resendAutofetch.setTextColor(requireActivity().getResources().getColor(R.color.black));
        binding.resendAutofetch.setAlpha(0.5f);

        counter = 0;
        // With allowed = 120 the timer runs for 120000 ms in 1000 ms ticks: the first tick shows
        // 120 (120 - 0), the next 119, and so on, with counter incremented after each display.
        countDownTimer = new CountDownTimer(allowed * 1000, 1000) {
            @Override
            public void onTick(long un) {
                int i = allowed - counter;
                binding.resendAutofetch.setText("Resend OTP after " + i + " seconds");
                counter++;
            }

            @Override
            public void onFinish() {
                // Puts the resend text back to enabled, full opacity and the primary colour with a
                // plain label.
                binding.resendAutofetch.setEnabled(true);
                binding.resendAutofetch.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
                binding.resendAutofetch.setAlpha(1f);
                binding.resendAutofetch.setText("Resend OTP");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and relies on binding still being set.
        binding.resendAutofetch.setEnabled(false);
        // the timer only exists once the OTP request succeeded
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
