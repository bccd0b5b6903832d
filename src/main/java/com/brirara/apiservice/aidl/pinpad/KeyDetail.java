package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Details of a pinpad key. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class KeyDetail implements Parcelable {
    public Bundle values = new Bundle();

    public KeyDetail() {
    }

    protected KeyDetail(Parcel in) {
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

    public static final Creator<KeyDetail> CREATOR = new Creator<KeyDetail>() {
        @Override
        public KeyDetail createFromParcel(Parcel in) {
            return new KeyDetail(in);
        }

        @Override
        public KeyDetail[] newArray(int size) {
            return new KeyDetail[size];
        }
    };
}
