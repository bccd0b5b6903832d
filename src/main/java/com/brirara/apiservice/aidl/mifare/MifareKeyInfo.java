/*
 * Key data sent across processes as a Parcelable: a key byte array and three int fields for type,
 * index and version. The parcel constructor reads them in the order writeToParcel writes them;
 * there is no readFromParcel, so an existing instance cannot be refilled.
 */
package com.brirara.apiservice.aidl.mifare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Key information of NFC cards
 */
public class MifareKeyInfo implements Parcelable {

    public byte[] key;
    public int keyType;
    public int keyIndex;
    public int keyVersion;

    public MifareKeyInfo() {

    }

    /**
     * Constructor
     *
     * @param in Parcel to read the fields from
     */
    public MifareKeyInfo(Parcel in) {
        // A null key array written by writeByteArray comes back as null, and the three ints follow
        // in writing order.
        key = in.createByteArray();
        keyType = in.readInt();
        keyIndex = in.readInt();
        keyVersion = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByteArray(key);
        parcel.writeInt(keyType);
        parcel.writeInt(keyIndex);
        parcel.writeInt(keyVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MifareKeyInfo> CREATOR = new Creator<MifareKeyInfo>() {
        @Override
        public MifareKeyInfo createFromParcel(Parcel parcel) {
            return new MifareKeyInfo(parcel);
        }

        @Override
        public MifareKeyInfo[] newArray(int i) {
            return new MifareKeyInfo[i];
        }
    };
}
