package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a pinpad encryption. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class EncryptResult implements Parcelable {
    public Bundle values = new Bundle();

    public EncryptResult() {
    }

    protected EncryptResult(Parcel in) {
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

    public static final Creator<EncryptResult> CREATOR = new Creator<EncryptResult>() {
        @Override
        public EncryptResult createFromParcel(Parcel in) {
            return new EncryptResult(in);
        }

        @Override
        public EncryptResult[] newArray(int size) {
            return new EncryptResult[size];
        }
    };
}
