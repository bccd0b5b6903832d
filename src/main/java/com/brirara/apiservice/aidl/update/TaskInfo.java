/*
 * Carries a name and a list of strings across Binder as a Parcelable, written and read in the same
 * order: name, then list.
 */
package com.brirara.apiservice.aidl.update;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TaskInfo implements Parcelable {
    public static final Creator<TaskInfo> CREATOR = new Creator<TaskInfo>() {
        public TaskInfo createFromParcel(Parcel source) {
            return new TaskInfo(source);
        }

        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        }
    };
    public String name;
    /**
     * The list is raw, yet it is written with writeStringList and read back with
     * createStringArrayList, so it should hold only strings; a null list comes back as null.
     */
    public ArrayList items;

    public TaskInfo() {
    }

    public TaskInfo(Parcel in) {
        this.name = in.readString();
        this.items = in.createStringArrayList();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeStringList(this.items);
    }
}
