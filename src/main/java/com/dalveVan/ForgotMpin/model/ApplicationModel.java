/*
 * Holds six string style values (button background and text colours, background colour, font size,
 * font URL and font colour) and lets them pass between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel handle the fields in one fixed order, and CREATOR is how
 * Android rebuilds an instance from a Parcel.
 */
package com.dalveVan.ForgotMpin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicationModel implements Parcelable {

    private String buttonBgColor;
    private String buttonTextColor;
    private String backgroundColor;
    private String fontSize;
    private String fontUrl;
    private String fontColor;

    public ApplicationModel(String buttonBgColor, String buttonTextColor, String backgroundColor, String fontSize, String fontUrl, String fontColor) {
        this.buttonBgColor = buttonBgColor;
        this.buttonTextColor = buttonTextColor;
        this.backgroundColor = backgroundColor;
        this.fontSize = fontSize;
        this.fontUrl = fontUrl;
        this.fontColor = fontColor;
    }

    /**
     * Reads the six strings back in exactly the order writeToParcel wrote them; a Parcel stores no
     * field names, so reordering one side alone swaps values between fields.
     */
    public ApplicationModel(Parcel in) {
        buttonBgColor = in.readString();
        buttonTextColor = in.readString();
        backgroundColor = in.readString();
        fontSize = in.readString();
        fontUrl = in.readString();
        fontColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(buttonBgColor);
        out.writeString(buttonTextColor);
        out.writeString(backgroundColor);
        out.writeString(fontSize);
        out.writeString(fontUrl);
        out.writeString(fontColor);
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels this class.
     */
    public static final Parcelable.Creator<ApplicationModel> CREATOR = new Parcelable.Creator<ApplicationModel>() {
        public ApplicationModel createFromParcel(Parcel in) {
            return new ApplicationModel(in);
        }

        public ApplicationModel[] newArray(int size) {
            return new ApplicationModel[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }
}
