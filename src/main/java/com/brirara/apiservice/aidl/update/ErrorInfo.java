/*
 * Holds an error report (a tag, a numeric code, a message and a detail) so it can travel across a
 * Binder call as a Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order (string, int, string, string), or every later field is read from the wrong slot.
 */
package com.brirara.apiservice.aidl.update;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorInfo implements Parcelable {
    public static final Creator<ErrorInfo> CREATOR = new Creator<ErrorInfo>() {
        public ErrorInfo createFromParcel(Parcel source) {
            return new ErrorInfo(source);
        }

        public ErrorInfo[] newArray(int size) {
            return new ErrorInfo[size];
        }
    };
    public String tag;
    public int errorCode;
    public String errorMsg;
    public String detail;

    public ErrorInfo() {
    }

    public ErrorInfo(Parcel in) {
        this.tag = in.readString();
        this.errorCode = in.readInt();
        this.errorMsg = in.readString();
        this.detail = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeInt(this.errorCode);
        dest.writeString(this.errorMsg);
        dest.writeString(this.detail);
    }
}
