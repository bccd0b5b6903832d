package com.brirara.apiservice.aidl.system.storage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes one storage volume. Every field, including size, is a string and may be null.
 */
public class StorageInfo implements Parcelable {
    public String id;
    public String label;
    public String path;
    public String type;
    public String state;
    public String size;

    /**
     * Each static setter stores the value and also returns it. A null target throws
     * NullPointerException.
     */
    public static String setId(StorageInfo paramVolumeInfo, String paramString) {
        paramVolumeInfo.id = paramString;
        return paramString;
    }

    public static String setLabel(StorageInfo paramVolumeInfo, String paramString) {
        paramVolumeInfo.label = paramString;
        return paramString;
    }

    public static String setPath(StorageInfo paramVolumeInfo, String paramString) {
        paramVolumeInfo.path = paramString;
        return paramString;
    }

    public static String setType(StorageInfo paramVolumeInfo, String paramString) {
        paramVolumeInfo.type = paramString;
        return paramString;
    }

    public static String setState(StorageInfo paramVolumeInfo, String paramString) {
        paramVolumeInfo.state = paramString;
        return paramString;
    }

    public static String setSize(StorageInfo paramVolumeInfo, String paramString) {
        paramVolumeInfo.size = paramString;
        return paramString;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        // The write order id, label, path, type, state, size must match the read order in CREATOR.
        // Changing it on one side only shifts every later field into the wrong slot.
        paramParcel.writeString(this.id);
        paramParcel.writeString(this.label);
        paramParcel.writeString(this.path);
        paramParcel.writeString(this.type);
        paramParcel.writeString(this.state);
        paramParcel.writeString(this.size);
    }

    public static final Creator<StorageInfo> CREATOR = new Creator<StorageInfo>() {

        public StorageInfo readStorageInfo(Parcel paramParcel) {
            StorageInfo localStorageInfo = new StorageInfo();
            setId(localStorageInfo, paramParcel.readString());
            setLabel(localStorageInfo, paramParcel.readString());
            setPath(localStorageInfo, paramParcel.readString());
            setType(localStorageInfo, paramParcel.readString());
            setState(localStorageInfo, paramParcel.readString());
            setSize(localStorageInfo, paramParcel.readString());
            return localStorageInfo;
        }

        // Returns a new array of nulls; a negative size throws NegativeArraySizeException.
        public StorageInfo[] newStorageInfoArray(int paramInt) {
            return (new StorageInfo[paramInt]);
        }

        public StorageInfo createFromParcel(Parcel paramParcel) {
            return readStorageInfo(paramParcel);
        }

        public StorageInfo[] newArray(int paramInt) {
            return newStorageInfoArray(paramInt);
        }

    };
}
