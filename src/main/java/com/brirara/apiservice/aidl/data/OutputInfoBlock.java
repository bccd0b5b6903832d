package com.brirara.apiservice.aidl.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A block of values a device-service call hands back. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class OutputInfoBlock implements Parcelable {
    public Bundle values = new Bundle();

    public OutputInfoBlock() {
    }

    protected OutputInfoBlock(Parcel in) {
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

    public static final Creator<OutputInfoBlock> CREATOR = new Creator<OutputInfoBlock>() {
        @Override
        public OutputInfoBlock createFromParcel(Parcel in) {
            return new OutputInfoBlock(in);
        }

        @Override
        public OutputInfoBlock[] newArray(int size) {
            return new OutputInfoBlock[size];
        }
    };
}
