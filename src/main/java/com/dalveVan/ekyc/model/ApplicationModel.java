/*
 * Holds six display settings as strings (button background and text colour, background colour,
 * font size, font source and font colour) and lets Android carry them in a Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR rebuilds an instance through the Parcel
 * constructor, which reads them back in that same order.
 */
package com.dalveVan.ekyc.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicationModel implements Parcelable {


    public String buttonBgColor;
    public String buttonTextColor;
    public String backgroundColor;
    public String fontSize;
    public String fontUrl;
    public String fontColor;

    /**
     * Reads strings by position, so the order here must match writeToParcel exactly; swapping two
     * lines would silently put one setting into another's field.
     */
    public ApplicationModel(Parcel in) {
        buttonBgColor = in.readString();
        buttonTextColor = in.readString();
        backgroundColor = in.readString();
        fontSize = in.readString();
        fontUrl = in.readString();
        fontColor = in.readString();
    }

    public static final Creator<ApplicationModel> CREATOR = new Creator<ApplicationModel>() {
        @Override
        public ApplicationModel createFromParcel(Parcel in) {
            return new ApplicationModel(in);
        }

        @Override
        public ApplicationModel[] newArray(int size) {
            return new ApplicationModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buttonBgColor);
        dest.writeString(buttonTextColor);
        dest.writeString(backgroundColor);
        dest.writeString(fontSize);
        dest.writeString(fontUrl);
        dest.writeString(fontColor);
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors inside.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontSize() {
        return fontSize;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public String getFontColor() {
        return fontColor;
    }
}
