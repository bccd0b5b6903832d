package com.brirara.apiservice.aidl.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One record read from a contactless card. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class DataRecord implements Parcelable {
    public Bundle values = new Bundle();

    public DataRecord() {
    }

    protected DataRecord(Parcel in) {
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

    public static final Creator<DataRecord> CREATOR = new Creator<DataRecord>() {
        @Override
        public DataRecord createFromParcel(Parcel in) {
            return new DataRecord(in);
        }

        @Override
        public DataRecord[] newArray(int size) {
            return new DataRecord[size];
        }
    };
}
