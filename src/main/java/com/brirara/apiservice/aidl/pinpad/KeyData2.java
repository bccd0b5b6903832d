package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key handed to the pinpad (second form). Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class KeyData2 implements Parcelable {
    public Bundle values = new Bundle();

    public KeyData2() {
    }

    protected KeyData2(Parcel in) {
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

    public static final Creator<KeyData2> CREATOR = new Creator<KeyData2>() {
        @Override
        public KeyData2 createFromParcel(Parcel in) {
            return new KeyData2(in);
        }

        @Override
        public KeyData2[] newArray(int size) {
            return new KeyData2[size];
        }
    };
}
