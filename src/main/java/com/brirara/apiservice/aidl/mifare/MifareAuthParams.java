/*
 * Authentication parameters sent across processes as a Parcelable: two MifareBlockInfo values, uid
 * and data byte arrays, and a sector and block number. writeToParcel and readFromParcel must
 * handle the fields in the same order, because a parcel holds no field names.
 */
package com.brirara.apiservice.aidl.mifare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Authentication parameters
 */
public class MifareAuthParams implements Parcelable {

    public MifareBlockInfo keyA;
    public MifareBlockInfo keyB;
    public byte[] uid;
    public byte[] data;
    public byte sector;
    public byte block;

    public MifareAuthParams() {

    }

    /**
     * Constructor
     *
     * @param in Parcel to read the fields from
     */
    public MifareAuthParams(Parcel in) {
        // Reading through readFromParcel lets an existing instance be refilled from a parcel with
        // the same code.
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // The class loader of MifareBlockInfo is needed to rebuild the nested parcelables; a key
        // written as null comes back as null.
        keyA = in.readParcelable(MifareBlockInfo.class.getClassLoader());
        keyB = in.readParcelable(MifareBlockInfo.class.getClassLoader());
        // createByteArray returns null when writeByteArray was given null, so uid and data may be
        // null after reading.
        uid = in.createByteArray();
        data = in.createByteArray();
        sector = in.readByte();
        block = in.readByte();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order keyA, keyB, uid, data, sector, block must match readFromParcel step for step.
        parcel.writeParcelable(keyA, i);
        parcel.writeParcelable(keyB, i);
        parcel.writeByteArray(uid);
        parcel.writeByteArray(data);
        parcel.writeByte(sector);
        parcel.writeByte(block);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MifareAuthParams> CREATOR = new Creator<MifareAuthParams>() {
        @Override
        public MifareAuthParams createFromParcel(Parcel parcel) {
            return new MifareAuthParams(parcel);
        }

        @Override
        public MifareAuthParams[] newArray(int i) {
            return new MifareAuthParams[i];
        }
    };
}
