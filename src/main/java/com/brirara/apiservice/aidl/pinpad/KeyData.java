package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key handed to the pinpad. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class KeyData implements Parcelable {
    public Bundle values = new Bundle();

    public KeyData() {
    }

    protected KeyData(Parcel in) {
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

    public static final Creator<KeyData> CREATOR = new Creator<KeyData>() {
        @Override
        public KeyData createFromParcel(Parcel in) {
            return new KeyData(in);
        }

        @Override
        public KeyData[] newArray(int size) {
            return new KeyData[size];
        }
    };
}
