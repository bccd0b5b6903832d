/*
 * Carries a card id and two status bytes across Binder. The int cardId goes first, then statusFlag
 * and statusCode, in the same order in the Parcel constructor and in writeToParcel, and CREATOR
 * rebuilds instances on the receiving side.
 */
package com.brirara.apiservice.aidl.icreader;

import android.os.Parcel;
import android.os.Parcelable;

public class IcCardStatus implements Parcelable {
    public int cardId;
    public byte statusFlag;
    public byte statusCode;

    public IcCardStatus() {

    }

    /**
     * This must mirror writeToParcel exactly. Reading the two bytes before the int would misplace
     * all three values.
     */
    public IcCardStatus(Parcel source) {
        cardId = source.readInt();
        statusFlag= source.readByte();
        statusCode= source.readByte();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cardId);
        dest.writeByte(statusFlag);
        dest.writeByte(statusCode);
    }

    public static final Parcelable.Creator<IcCardStatus> CREATOR= new Parcelable.Creator<IcCardStatus>() {

        @Override
        public IcCardStatus createFromParcel(Parcel source) {
            return new IcCardStatus(source);
        }

        @Override
        public IcCardStatus[] newArray(int size) {
            return new IcCardStatus[size];
        }
    };
}
