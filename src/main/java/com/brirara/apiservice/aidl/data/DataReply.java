package com.brirara.apiservice.aidl.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The reply of a card command: status words and response data. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class DataReply implements Parcelable {
    public Bundle values = new Bundle();

    public DataReply() {
    }

    protected DataReply(Parcel in) {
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

    public static final Creator<DataReply> CREATOR = new Creator<DataReply>() {
        @Override
        public DataReply createFromParcel(Parcel in) {
            return new DataReply(in);
        }

        @Override
        public DataReply[] newArray(int size) {
            return new DataReply[size];
        }
    };
}
