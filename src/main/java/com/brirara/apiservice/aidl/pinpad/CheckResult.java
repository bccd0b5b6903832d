package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a pinpad check. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class CheckResult implements Parcelable {
    public Bundle values = new Bundle();

    public CheckResult() {
    }

    protected CheckResult(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        values = in.readBundle(getClass().getClassLoader());
        if (values == null) {
            values = new Bundle();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckResult> CREATOR = new Creator<CheckResult>() {
        @Override
        public CheckResult createFromParcel(Parcel in) {
            return new CheckResult(in);
        }

        @Override
        public CheckResult[] newArray(int size) {
            return new CheckResult[size];
        }
    };
}
