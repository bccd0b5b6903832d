package com.brirara.apiservice.aidl.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of the secure keyboard shown for input. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class KeyboardParams implements Parcelable {
    public Bundle values = new Bundle();

    public KeyboardParams() {
    }

    protected KeyboardParams(Parcel in) {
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

    public static final Creator<KeyboardParams> CREATOR = new Creator<KeyboardParams>() {
        @Override
        public KeyboardParams createFromParcel(Parcel in) {
            return new KeyboardParams(in);
        }

        @Override
        public KeyboardParams[] newArray(int size) {
            return new KeyboardParams[size];
        }
    };
}
