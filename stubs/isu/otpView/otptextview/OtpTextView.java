// Stand-in for the OTP view (isu.otpView.otptextview, a renamed copy of aabhasr1's OtpView that
// is not in the tree or the registry). One digit field, centred and spaced out, that takes up to
// "length" digits: the layout's app:length attribute when given, else 6; typed as the layout's android:inputType.
package isu.otpView.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    private static final int DEFAULT_LENGTH = 6;
    private final EditText mField;
    private final int mLength;
    private OTPListener mListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLength = readLength(attrs);
        mField = new EditText(context);
        mField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLength)});
        mField.setGravity(Gravity.CENTER);
        mField.setTextSize(22f);
        mField.setLetterSpacing(0.6f);
        mField.setSingleLine(true);
        mField.setInputType(readInputType(attrs)); // after setSingleLine, whose transformation would show hidden digits
        mField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener == null) return;
                mListener.onInteractionListener();
                if (s.length() == mLength) mListener.onOTPComplete(s.toString());
            }
        });
        addView(mField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The integer attribute named "length" in the layout, if there is one. */
    private static int readLength(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("length".equals(attrs.getAttributeName(i))) {
                    int length = attrs.getAttributeIntValue(i, DEFAULT_LENGTH);
                    if (length > 0) return length;
                }
            }
        }
        return DEFAULT_LENGTH;
    }

    /** The layout's android:inputType (an MPIN's numberPassword hides its digits), else a plain number. */
    private static int readInputType(AttributeSet attrs) {
        return attrs == null ? InputType.TYPE_CLASS_NUMBER
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "inputType", InputType.TYPE_CLASS_NUMBER);
    }

    public String getOTP() {
        return mField.getText().toString();
    }

    public void setOTP(String otp) {
        mField.setText(otp);
        mField.setSelection(mField.getText().length());
    }

    public void setOtpListener(OTPListener listener) {
        mListener = listener;
    }

    /** Focuses the field and opens the keyboard. */
    public void requestFocusOTP() {
        mField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(mField, InputMethodManager.SHOW_IMPLICIT);
    }
}
