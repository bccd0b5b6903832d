/*
 * Seven single-byte fields, sent across processes as a Parcelable. The parcel constructor reads
 * them back in exactly the order writeToParcel writes them, so each value lands in the same field
 * it came from. Adding or reordering a field means changing both methods together.
 */
package com.brirara.apiservice.aidl.mifare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Block information
 */
public class MifareBlockInfo implements Parcelable {

    public byte sak;
    public byte type;
    public byte atqa;
    public byte ats;
    public byte flags;
    public byte reserved;
    public byte checksum;

    public MifareBlockInfo() {

    }

    /**
     * Constructor
     */
    public MifareBlockInfo(byte sak, byte type, byte atqa, byte ats, byte flags, byte reserved, byte checksum) {
        this.sak = sak;
        this.type = type;
        this.atqa = atqa;
        this.ats = ats;
        this.flags = flags;
        this.reserved = reserved;
        this.checksum = checksum;
    }

    /**
     * Constructor
     *
     * @param in Parcel to read the fields from
     */
    public MifareBlockInfo(Parcel in) {
        // Each readByte takes the next byte in writing order; swapping two lines here would
        // silently exchange those fields, for example sak and type.
        sak = in.readByte();
        type = in.readByte();
        atqa = in.readByte();
        ats = in.readByte();
        flags = in.readByte();
        reserved = in.readByte();
        checksum = in.readByte();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes seven bytes in the order the parcel constructor reads them.
        parcel.writeByte(sak);
        parcel.writeByte(type);
        parcel.writeByte(atqa);
        parcel.writeByte(ats);
        parcel.writeByte(flags);
        parcel.writeByte(reserved);
        parcel.writeByte(checksum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MifareBlockInfo> CREATOR = new Creator<MifareBlockInfo>() {
        @Override
        public MifareBlockInfo createFromParcel(Parcel parcel) {
            return new MifareBlockInfo(parcel);
        }

        @Override
        public MifareBlockInfo[] newArray(int i) {
            return new MifareBlockInfo[i];
        }
    };
}
