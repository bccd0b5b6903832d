package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Authentication record returned by the pinpad. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class AuthInfo implements Parcelable {
    public Bundle values = new Bundle();

    public AuthInfo() {
    }

    protected AuthInfo(Parcel in) {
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

    public static final Creator<AuthInfo> CREATOR = new Creator<AuthInfo>() {
        @Override
        public AuthInfo createFromParcel(Parcel in) {
            return new AuthInfo(in);
        }

        @Override
        public AuthInfo[] newArray(int size) {
            return new AuthInfo[size];
        }
    };
}
