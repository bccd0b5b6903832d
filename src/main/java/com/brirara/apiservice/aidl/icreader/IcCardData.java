/*
 * Holds seven byte-sized card fields and flattens them to and from a Parcel so they can cross a
 * Binder call. The Parcel constructor and writeToParcel handle the fields in the same fixed order,
 * cardType first and cardReserved2 last. Reordering one side without the other shifts every later
 * field by one. CREATOR is the hook Android uses to rebuild instances on the receiving side, and
 * the no-argument constructor leaves every field at zero.
 */
package com.brirara.apiservice.aidl.icreader;

import android.os.Parcel;
import android.os.Parcelable;

public class IcCardData implements Parcelable {
    public byte cardType;
    public byte cardState;
    public byte cardFlags;
    public byte cardLength;
    public byte cardSubtype;
    public byte cardReserved1;
    public byte cardReserved2;

    public IcCardData() {
    }
    
    public IcCardData(Parcel source) {
        cardType= source.readByte();
        cardState= source.readByte();
        cardFlags= source.readByte();
        cardLength= source.readByte();
        cardSubtype= source.readByte();
        cardReserved1= source.readByte();
        cardReserved2= source.readByte();
    }

    @Override
    public int describeContents() {
        // Zero means the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(cardType);
        dest.writeByte(cardState);
        dest.writeByte(cardFlags);
        dest.writeByte(cardLength);
        dest.writeByte(cardSubtype);
        dest.writeByte(cardReserved1);
        dest.writeByte(cardReserved2);
    }
    
    public static final Parcelable.Creator<IcCardData> CREATOR= new Parcelable.Creator<IcCardData>() {

        @Override
        public IcCardData createFromParcel(Parcel source) {
            return new IcCardData(source);
        }

        @Override
        public IcCardData[] newArray(int size) {
            return new IcCardData[size];
        }
    };
}
