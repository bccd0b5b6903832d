package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to authenticate against the pinpad. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class AuthRequest implements Parcelable {
    public Bundle values = new Bundle();

    public AuthRequest() {
    }

    protected AuthRequest(Parcel in) {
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

    public static final Creator<AuthRequest> CREATOR = new Creator<AuthRequest>() {
        @Override
        public AuthRequest createFromParcel(Parcel in) {
            return new AuthRequest(in);
        }

        @Override
        public AuthRequest[] newArray(int size) {
            return new AuthRequest[size];
        }
    };
}
