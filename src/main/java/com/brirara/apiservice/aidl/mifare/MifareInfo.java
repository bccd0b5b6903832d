/*
 * Card status record holding a timestamp, a status code and a message, sent across processes as a
 * Parcelable. readFromParcel and writeToParcel use the same order: long, int, then string.
 */
package com.brirara.apiservice.aidl.mifare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card information of users
 */
public class MifareInfo implements Parcelable {

    /**
     * Time stamp
     */
    public long timestamp;
    /**
     * Card status
     */
    public int status;
    /**
     * Detail description of card status code
     */
    public String message;

    /**
     * Constructor
     */
    public MifareInfo() {

    }

    /**
     * Constructor
     *
     * @param in Parcel to read the fields from
     */
    public MifareInfo(Parcel in) {
        // Delegates so that an existing instance can also be refilled from a parcel.
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // The long must be read first, because writeToParcel writes timestamp before status.
        timestamp = in.readLong();
        status = in.readInt();
        // A message written as null is read back as null.
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(timestamp);
        parcel.writeInt(status);
        parcel.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MifareInfo> CREATOR = new Creator<MifareInfo>() {
        @Override
        public MifareInfo createFromParcel(Parcel parcel) {
            return new MifareInfo(parcel);
        }

        @Override
        public MifareInfo[] newArray(int i) {
            return new MifareInfo[i];
        }
    };
}
