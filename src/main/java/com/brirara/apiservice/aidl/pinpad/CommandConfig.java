package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of a raw pinpad command. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class CommandConfig implements Parcelable {
    public Bundle values = new Bundle();

    public CommandConfig() {
    }

    protected CommandConfig(Parcel in) {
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

    public static final Creator<CommandConfig> CREATOR = new Creator<CommandConfig>() {
        @Override
        public CommandConfig createFromParcel(Parcel in) {
            return new CommandConfig(in);
        }

        @Override
        public CommandConfig[] newArray(int size) {
            return new CommandConfig[size];
        }
    };
}
