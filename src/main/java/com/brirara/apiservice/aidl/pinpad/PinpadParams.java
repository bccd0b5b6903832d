package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options for opening the pinpad. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class PinpadParams implements Parcelable {
    public Bundle values = new Bundle();

    public PinpadParams() {
    }

    protected PinpadParams(Parcel in) {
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

    public static final Creator<PinpadParams> CREATOR = new Creator<PinpadParams>() {
        @Override
        public PinpadParams createFromParcel(Parcel in) {
            return new PinpadParams(in);
        }

        @Override
        public PinpadParams[] newArray(int size) {
            return new PinpadParams[size];
        }
    };
}
