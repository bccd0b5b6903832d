package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A raw command for the pinpad. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class PinpadCommand implements Parcelable {
    public Bundle values = new Bundle();

    public PinpadCommand() {
    }

    protected PinpadCommand(Parcel in) {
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

    public static final Creator<PinpadCommand> CREATOR = new Creator<PinpadCommand>() {
        @Override
        public PinpadCommand createFromParcel(Parcel in) {
            return new PinpadCommand(in);
        }

        @Override
        public PinpadCommand[] newArray(int size) {
            return new PinpadCommand[size];
        }
    };
}
