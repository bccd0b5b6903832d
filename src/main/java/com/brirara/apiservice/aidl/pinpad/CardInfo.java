package com.brirara.apiservice.aidl.pinpad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card data passed to or returned by the pinpad. Its fields travel as one Bundle of named values, so the device service and its
 * callers agree on the names, not on a layout.
 */
public class CardInfo implements Parcelable {
    public Bundle values = new Bundle();

    public CardInfo() {
    }

    protected CardInfo(Parcel in) {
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

    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel in) {
            return new CardInfo(in);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };
}
