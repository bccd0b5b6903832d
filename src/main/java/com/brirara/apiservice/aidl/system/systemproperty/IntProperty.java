package com.brirara.apiservice.aidl.system.systemproperty;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An integer system property of the device. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class IntProperty implements Parcelable {
    public Bundle values = new Bundle();

    public IntProperty() {
    }

    protected IntProperty(Parcel in) {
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

    public static final Creator<IntProperty> CREATOR = new Creator<IntProperty>() {
        @Override
        public IntProperty createFromParcel(Parcel in) {
            return new IntProperty(in);
        }

        @Override
        public IntProperty[] newArray(int size) {
            return new IntProperty[size];
        }
    };
}
