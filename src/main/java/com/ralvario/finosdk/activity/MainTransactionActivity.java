/*
 * Decodes the client's encrypted request, then drives a chain of async steps whose results come
 * back as Messages on main-looper Handlers, each reading arg1 == 1 as success and obj as the
 * payload or the failure text. The micro-ATM chain runs connectHandler, logOnHandler, a card read
 * on a worker thread, then cardHandler and possibly statusHandler. The AEPS chain runs the
 * on-screen form, the RD capture result in onActivityResult, then aepsHandler. Both chains end in
 * sendClientResponse, which may post through sendHandler, and then deliver or finishWithError set
 * the result and finish. The fields config and failureMessage, plus the ErrorSingletone and
 * ClientResponseStore singletons, carry state between these steps.
 */
package com.ralvario.finosdk.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.controllers.async.AepsBalanceEnquiryTask;
import com.ralvario.finosdk.controllers.async.AepsCashWithdrawalTask;
import com.ralvario.finosdk.controllers.async.CreditDebitTransactionTask;
import com.ralvario.finosdk.controllers.async.LogOnController;
import com.ralvario.finosdk.controllers.async.MAtmBalanceEnquiryController;
import com.ralvario.finosdk.controllers.async.SendClientResponseTask;
import com.ralvario.finosdk.controllers.async.TransactionStatusTask;
import com.ralvario.finosdk.encryption.AES_BC;
import com.ralvario.finosdk.helpers.Constants;
import com.ralvario.finosdk.helpers.Constants2;
import com.ralvario.finosdk.helpers.LogHelper;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.helpers.device.DeviceConnector;
import com.ralvario.finosdk.models.AEPSBean;
import com.ralvario.finosdk.models.ClientKeys;
import com.ralvario.finosdk.models.ClientResponseStore;
import com.ralvario.finosdk.models.ErrorSingletone;
import com.ralvario.finosdk.models.MerchantConfig;
import com.ralvario.finosdk.models.MicroAtmBean;
import com.ralvario.finosdk.request.BluetoothConnectTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry of the SDK. The client starts it for a result with the extras RequestData (its request,
 * AES_BC-encrypted with the client request key) and HeaderData (its AUTHKEY and CLIENTID,
 * encrypted with the client header key), and gets back RESULT_OK with either
 * "ClientResponse" (the partner server's ClientRes, encrypted for the client) or "ErrorDtls"
 * ("message|details").
 *
 * The SERVICEID of the request picks the flow:
 * - micro-ATM withdrawal / balance: connect the card reader, log the terminal on, read the card,
 *   then the credit/debit transaction or the balance enquiry; a withdrawal whose reply was lost
 *   is settled by a status enquiry on the same client reference;
 * - AEPS withdrawal / balance: the customer's Aadhaar number and bank, a fingerprint from the RD
 *   service, then the AEPS request.
 * Each reply of the partner server is posted on to the client's RETURNURL before the result
 * goes back.
 */
public class MainTransactionActivity extends Activity {

    /**
     * These extra names are the contract with the calling app: the two inputs are read in
     * onCreate, and each run puts one of the two outputs on its RESULT_OK intent.
     */
    public static final String EXTRA_REQUEST_DATA = "RequestData";
    public static final String EXTRA_HEADER_DATA = "HeaderData";
    public static final String EXTRA_CLIENT_RESPONSE = "ClientResponse";
    public static final String EXTRA_ERROR_DETAILS = "ErrorDtls";

    private static final String TAG = "MainTransactionActivity";
    /**
     * Intent action of the Aadhaar RD fingerprint service; captureFingerprint sends PID_OPTIONS
     * with it and expects PID_DATA back.
     */
    private static final String RD_CAPTURE_ACTION = "in.gov.uidai.rdservice.fp.CAPTURE";
    /**
     * Requests a single finger (fCount 1), none of the other capture kinds (iCount and pCount 0)
     * and a 10000 ms capture timeout.
     */
    private static final String PID_OPTIONS = "<?xml version=\"1.0\"?><PidOptions ver=\"1.0\">"
            + "<Opts fCount=\"1\" fType=\"2\" iCount=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\""
            + " timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\"/></PidOptions>";
    /**
     * Matched in onActivityResult so that results of any other started activity are ignored.
     */
    private static final int REQUEST_FINGER_CAPTURE = 101;
    /**
     * Outcome codes passed to sendClientResponse; sendHandler reads the outcome back from
     * Message.arg2, and deliver treats anything but OUTCOME_SUCCESS as failure.
     */
    private static final int OUTCOME_FAILURE = 0;
    private static final int OUTCOME_SUCCESS = 1;

    /**
     * Set in onCreate and read by every later step; when decoding fails, onCreate returns before
     * any step starts.
     */
    private MerchantConfig config;
    /**
     * Text of the last failed step, set just before sendClientResponse(OUTCOME_FAILURE) so that
     * deliver can pass it to finishWithError.
     */
    private String failureMessage;
    /**
     * Created only by showAepsForm, so these stay null in the micro-ATM flow and only the AEPS
     * code reads them.
     */
    private EditText aadhaarInput;
    private EditText bankIinInput;
    private EditText bankNameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes a fresh ErrorSingletone before anything can fail, because finishWithError reads
        // its details first.
        ErrorSingletone.getFreshInstance();
        try {
            // replaceNewLine strips the Base64 line breaks and turns a missing extra into "",
            // which decodes to zero bytes, so decryptDecode throws IllegalArgumentException,
            // caught below as a RuntimeException.
            JSONObject request = new JSONObject(AES_BC.getInstance().decryptDecode(
                    Utils.replaceNewLine(getIntent().getStringExtra(EXTRA_REQUEST_DATA)),
                    Constants2.CLIENT_REQUEST_ENCRYPTION_KEY));
            JSONObject header = new JSONObject(AES_BC.getInstance().decryptDecode(
                    Utils.replaceNewLine(getIntent().getStringExtra(EXTRA_HEADER_DATA)),
                    Constants2.CLIENT_HEADER_ENCRYPTION_KEY));
            config = MerchantConfig.load(request, header);
        } catch (JSONException | RuntimeException e) {
            // The exception text becomes the details half of ErrorDtls, ahead of any server
            // message.
            ErrorSingletone.getInstance().setErrorDtlsMessage(e.toString());
            finishWithError(getString(R.string.STR_INVALID_REQUEST));
            return;
        }
        // A new response store for this run; the tasks fill it, and sendClientResponse, deliver
        // and finishWithError read it.
        ClientResponseStore.newInstance();

        String serviceId = config.getServiceId();
        // Ids 151 and 152 start the reader connection, 153 and 154 the AEPS form; any other value,
        // including a missing one, ends as an invalid request whose details name the id, e.g.
        // "SERVICEID null".
        if (Constants2.SERVICE_MICRO_CW.equals(serviceId) || Constants2.SERVICE_MICRO_BE_EMV.equals(serviceId)) {
            new BluetoothConnectTask(this, connectHandler, true).execute();
        } else if (Constants2.SERVICE_AEPS_CW.equals(serviceId) || Constants2.SERVICE_AEPS_BE.equals(serviceId)) {
            showAepsForm();
        } else {
            ErrorSingletone.getInstance().setErrorDtlsMessage("SERVICEID " + serviceId);
            finishWithError(getString(R.string.STR_INVALID_REQUEST));
        }
    }

    /**
     * True for 151 and 153; it sends both flows to their withdrawal tasks and enables the status
     * fallback in cardHandler.
     */
    private boolean isWithdrawal() {
        String serviceId = config.getServiceId();
        return Constants2.SERVICE_MICRO_CW.equals(serviceId) || Constants2.SERVICE_AEPS_CW.equals(serviceId);
    }

    // ---- micro-ATM ----

    private final Handler connectHandler = new Handler(Looper.getMainLooper(), msg -> {
        // On success the terminal logs on with the reader's serial number; on failure msg.obj is
        // the device's code, kept as error details.
        if (msg.arg1 == 1) {
            new LogOnController(this, this.logOnHandler, DeviceConnector.getInstance().getHardwareSerialNo()).execute();
        } else {
            ErrorSingletone.getInstance().setErrorDtlsMessage("Device code " + msg.obj);
            finishWithError(getString(R.string.STR_DEVICE_NOT_CONNECTED));
        }
        return true;
    });

    private final Handler logOnHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.arg1 == 1) {
            // A successful log-on carries ClientKeys in msg.obj; its two keys are loaded into the
            // reader before any card is read.
            ClientKeys keys = (ClientKeys) msg.obj;
            DeviceConnector.getInstance().loadKeys(keys.getTlk(), keys.getTpk());
            // The read waits for the customer's card and PIN, so it runs off the UI thread.
            new Thread(this::readCardAndSend).start();
        } else {
            // Here msg.obj is already the failure text, so it becomes the error message directly.
            finishWithError(String.valueOf(msg.obj));
        }
        return true;
    });

    /**
     * Runs on a worker thread, so the error and the next task are posted back with runOnUiThread.
     */
    private void readCardAndSend() {
        // Null means no card was read; otherwise indexes 0, 1 and 2 are taken as card number,
        // track 2 data and PIN data.
        String[] card = DeviceConnector.getInstance().readCard(config.getAmount());
        if (card == null) {
            runOnUiThread(() -> finishWithError(getString(R.string.STR_CARD_NOT_READ)));
            return;
        }
        // The same bean object is handed to whichever task runs next.
        MicroAtmBean bean = MicroAtmBean.getFreshInstance();
        bean.setCardNumber(card[0]);
        bean.setTrack2Data(card[1]);
        bean.setPinData(card[2]);
        if (isWithdrawal()) {
            runOnUiThread(() -> new CreditDebitTransactionTask(this, cardHandler, bean).execute());
        } else {
            runOnUiThread(() -> new MAtmBalanceEnquiryController(this, cardHandler, bean).execute());
        }
    }

    private final Handler cardHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.arg1 == 1) {
            sendClientResponse(OUTCOME_SUCCESS);
        } else if (isWithdrawal() && Constants.GENERIC_ERROR_MESSAGE.equals(msg.obj)) {
            // No usable reply: the withdrawal may have gone through, so its status decides.
            new TransactionStatusTask(this, this.statusHandler).execute();
        } else {
            // Any other failure, including the generic message on a balance enquiry, is final and
            // its text is kept for the error result.
            failureMessage = String.valueOf(msg.obj);
            sendClientResponse(OUTCOME_FAILURE);
        }
        return true;
    });

    private final Handler statusHandler = new Handler(Looper.getMainLooper(), msg -> {
        // The status enquiry decides a withdrawal whose reply was lost; its success or failure
        // text is final, with no further retry.
        if (msg.arg1 == 1) {
            sendClientResponse(OUTCOME_SUCCESS);
        } else {
            failureMessage = String.valueOf(msg.obj);
            sendClientResponse(OUTCOME_FAILURE);
        }
        return true;
    });

    // ---- AEPS ----

    private void showAepsForm() {
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        // 16 dp becomes pixels through the display density, e.g. 32 px at density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);

        // The length filters only cap input at 12, 6 and 60 characters, so captureFingerprint
        // still checks the exact digit counts.
        aadhaarInput = addInput(form, "aadhaar", R.string.enter_aadhar_number, InputType.TYPE_CLASS_NUMBER, 12);
        bankIinInput = addInput(form, "bank_iin", R.string.STR_ENTER_BANK_IIN, InputType.TYPE_CLASS_NUMBER, 6);
        bankNameInput = addInput(form, "bank_name", R.string.STR_ENTER_BANK_NAME, InputType.TYPE_CLASS_TEXT, 60);

        Button capture = new Button(this);
        capture.setTag("capture");
        capture.setText(R.string.STR_CAPTURE_FINGERPRINT);
        // Each tap validates again and starts a new capture, so the user can retry after a failed
        // one.
        capture.setOnClickListener(v -> captureFingerprint());
        form.addView(capture, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(form);
    }

    /**
     * Adds a full-width input with the given tag, hint, input type and length cap to form, and
     * returns it for later reading.
     */
    private EditText addInput(LinearLayout form, String tag, int hint, int inputType, int maxLength) {
        EditText input = new EditText(this);
        input.setTag(tag);
        input.setHint(hint);
        input.setInputType(inputType);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        form.addView(input, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return input;
    }

    private void captureFingerprint() {
        // Exactly 12 digits are required; anything else shows the hint as the field's error and
        // stops before the capture. The bank name is not checked.
        if (!aadhaarInput.getText().toString().matches("\\d{12}")) {
            aadhaarInput.setError(getString(R.string.enter_aadhar_number));
            return;
        }
        if (!bankIinInput.getText().toString().matches("\\d{6}")) {
            bankIinInput.setError(getString(R.string.STR_ENTER_BANK_IIN));
            return;
        }
        // The keyboard is hidden before the RD service's screen opens.
        Utils.hideKeyboard(this);
        Intent intent = new Intent(RD_CAPTURE_ACTION);
        intent.putExtra("PID_OPTIONS", PID_OPTIONS);
        try {
            // When no installed app handles the capture action, a dialog reports it and the form
            // stays open for another try.
            startActivityForResult(intent, REQUEST_FINGER_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Utils.showOneBtnDialog(this, null, getString(R.string.STR_RD_SERVICE_NOT_FOUND), false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes pass to the superclass and nothing more.
        if (requestCode != REQUEST_FINGER_CAPTURE) {
            return;
        }
        String pidData = data == null ? null : data.getStringExtra("PID_DATA");
        // A cancelled capture, a null intent or empty PID_DATA shows a dialog and leaves the form
        // open so the user can capture again.
        if (resultCode != RESULT_OK || pidData == null || pidData.length() == 0) {
            Utils.showOneBtnDialog(this, null, getString(R.string.captured_finger_not_proper), false);
            return;
        }
        AEPSBean bean = AEPSBean.getFreshInstance();
        // The fields are read when the capture returns; only the bank name is trimmed.
        bean.setAepsUid(aadhaarInput.getText().toString());
        bean.setAepsBankNBIN(bankIinInput.getText().toString());
        bean.setAepsBankName(bankNameInput.getText().toString().trim());
        bean.setPidData(pidData);
        if (isWithdrawal()) {
            new AepsCashWithdrawalTask(this, aepsHandler, bean).execute();
        } else {
            new AepsBalanceEnquiryTask(this, aepsHandler, bean).execute();
        }
    }

    private final Handler aepsHandler = new Handler(Looper.getMainLooper(), msg -> {
        // Both AEPS tasks report here; unlike cardHandler there is no status fallback, so any
        // failure is final.
        if (msg.arg1 == 1) {
            sendClientResponse(OUTCOME_SUCCESS);
        } else {
            failureMessage = String.valueOf(msg.obj);
            sendClientResponse(OUTCOME_FAILURE);
        }
        return true;
    });

    // ---- result ----

    /** Posts the partner's reply on to the client's RETURNURL, then returns the outcome. */
    private void sendClientResponse(int outcome) {
        String returnUrl = config.getClientResponseUrl();
        // Skips the post and delivers at once when no return URL is set or the store holds no
        // response code.
        if (returnUrl == null || returnUrl.length() == 0
                || ClientResponseStore.getInstance().getResponseCode() == null) {
            deliver(outcome);
            return;
        }
        // The outcome goes along with the task, and sendHandler reads it from arg2.
        new SendClientResponseTask(this, sendHandler).execute(outcome);
    }

    private final Handler sendHandler = new Handler(Looper.getMainLooper(), msg -> {
        // The transaction is already decided; a failed post only goes to the log.
        if (msg.arg1 != 1) {
            LogHelper.log(TAG + " client response not posted: " + msg.obj);
        }
        // Delivers the outcome whether or not the post succeeded.
        deliver(msg.arg2);
        return true;
    });

    private void deliver(int outcome) {
        if (outcome == OUTCOME_SUCCESS) {
            String clientResponse = ClientResponseStore.getInstance().getClientResponse();
            // Success still needs a non-empty client response in the store; without one the run
            // ends as a data-not-found error.
            if (clientResponse == null || clientResponse.length() == 0) {
                finishWithError(getString(R.string.STR_DATA_NOT_FOUND));
                return;
            }
            Intent data = new Intent();
            data.putExtra(EXTRA_CLIENT_RESPONSE, clientResponse);
            setResult(RESULT_OK, data);
            finish();
        } else {
            // Failure ends with the message kept by the handler that failed.
            finishWithError(failureMessage);
        }
    }

    /**
     * Ends the SDK with ErrorDtls "message|details"; details are ErrorSingletone's, else the
     * server's display message, else the message again.
     */
    public void finishWithError(String message) {
        // Several paths can reach this; once finish() has run, isFinishing() is true, so a later
        // call cannot replace the first result.
        if (isFinishing()) {
            return;
        }
        // Details fall back in order: with no stored details, a display message "Insufficient
        // funds" and message "Transaction failed", the extra is "Transaction failed|Insufficient
        // funds"; with neither, it is the message twice, joined by "|".
        String details = ErrorSingletone.getInstance().getErrorDtlsMessage();
        if (details == null || details.length() == 0) {
            details = ClientResponseStore.getInstance().getDisplayMessage();
        }
        if (details == null || details.length() == 0) {
            details = message;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_ERROR_DETAILS, message + "|" + details);
        // Errors also come back as RESULT_OK; the caller tells them apart by which extra is
        // present.
        setResult(RESULT_OK, data);
        finish();
    }
}
