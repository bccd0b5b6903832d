package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A certificate held by the pinpad. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class CertificateData implements Parcelable {
    public Bundle values = new Bundle();

    public CertificateData() {
    }

    protected CertificateData(Parcel in) {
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

    public static final Creator<CertificateData> CREATOR = new Creator<CertificateData>() {
        @Override
        public CertificateData createFromParcel(Parcel in) {
            return new CertificateData(in);
        }

        @Override
        public CertificateData[] newArray(int size) {
            return new CertificateData[size];
        }
    };
}
