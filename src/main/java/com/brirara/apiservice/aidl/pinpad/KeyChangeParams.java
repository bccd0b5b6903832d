package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options of a pinpad key change. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class KeyChangeParams implements Parcelable {
    public Bundle values = new Bundle();

    public KeyChangeParams() {
    }

    protected KeyChangeParams(Parcel in) {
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

    public static final Creator<KeyChangeParams> CREATOR = new Creator<KeyChangeParams>() {
        @Override
        public KeyChangeParams createFromParcel(Parcel in) {
            return new KeyChangeParams(in);
        }

        @Override
        public KeyChangeParams[] newArray(int size) {
            return new KeyChangeParams[size];
        }
    };
}
