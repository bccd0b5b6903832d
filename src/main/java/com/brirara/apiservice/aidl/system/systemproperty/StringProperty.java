package com.brirara.apiservice.aidl.system.systemproperty;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A string system property of the device. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class StringProperty implements Parcelable {
    public Bundle values = new Bundle();

    public StringProperty() {
    }

    protected StringProperty(Parcel in) {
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

    public static final Creator<StringProperty> CREATOR = new Creator<StringProperty>() {
        @Override
        public StringProperty createFromParcel(Parcel in) {
            return new StringProperty(in);
        }

        @Override
        public StringProperty[] newArray(int size) {
            return new StringProperty[size];
        }
    };
}
