/*
 * A Parcelable record that describes one storage volume with six string fields: id, label, path,
 * type, state and size. writeToParcel and CREATOR must keep the same field order, because Parcel
 * strings carry no names. Reading in another order would shift values into the wrong fields. Each
 * static setter assigns one field and returns the value it stored.
 */
package com.brirara.apiservice.aidl.system.storage;

import android.os.Parcel;
import android.os.Parcelable;

public class StorageInfo implements Parcelable {
    public String id;
    public String label;
    public String path;
    public String type;
    public String state;
    public String size;

    public static String setId(StorageInfo info, String value) {
        info.id = value;
        return value;
    }

    public static String setLabel(StorageInfo info, String value) {
        info.label = value;
        return value;
    }

    public static String setPath(StorageInfo info, String value) {
        info.path = value;
        return value;
    }

    public static String setType(StorageInfo info, String value) {
        info.type = value;
        return value;
    }

    public static String setState(StorageInfo info, String value) {
        info.state = value;
        return value;
    }

    public static String setSize(StorageInfo info, String value) {
        info.size = value;
        return value;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format. A new field must be added at the same position in
        // both writeToParcel and readStorageInfo.
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeString(this.path);
        dest.writeString(this.type);
        dest.writeString(this.state);
        dest.writeString(this.size);
    }

    public static final Creator<StorageInfo> CREATOR = new Creator<StorageInfo>() {

        // Builds a fresh StorageInfo and fills it with six consecutive readString calls, in
        // writeToParcel's order: id first, size last.
        public StorageInfo readStorageInfo(Parcel in) {
            StorageInfo info = new StorageInfo();
            setId(info, in.readString());
            setLabel(info, in.readString());
            setPath(info, in.readString());
            setType(info, in.readString());
            setState(info, in.readString());
            setSize(info, in.readString());
            return info;
        }

        // Returns an array of nulls of the given size for the framework to fill.
        public StorageInfo[] newStorageInfoArray(int size) {
            return (new StorageInfo[size]);
        }

        public StorageInfo createFromParcel(Parcel in) {
            return readStorageInfo(in);
        }

        public StorageInfo[] newArray(int size) {
            return newStorageInfoArray(size);
        }

    };
}
