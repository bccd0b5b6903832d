/*
 * Carries one byte array across binder calls. CREATOR builds new instances through readFromParcel,
 * so creating a buffer and refilling an existing one share the same read.
 */
package com.brirara.apiservice.aidl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A byte buffer a device-service call fills (card data, keys, command responses).
 */
public class DataBuffer implements Parcelable {
    public byte[] data;

    public DataBuffer() {
    }

    protected DataBuffer(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // A null array written by writeToParcel reads back as null, not as an empty array.
        data = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataBuffer> CREATOR = new Creator<DataBuffer>() {
        @Override
        public DataBuffer createFromParcel(Parcel in) {
            return new DataBuffer(in);
        }

        @Override
        public DataBuffer[] newArray(int size) {
            return new DataBuffer[size];
        }
    };
}
