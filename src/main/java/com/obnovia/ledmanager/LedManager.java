/*
 * Sets and queries four status lights and their combined state by delegating each call to the
 * system ActivityManager, looked up once in the constructor. No light state is kept here, so every
 * query reflects what the ActivityManager reports at that moment.
 */
package com.obnovia.ledmanager;

import android.app.ActivityManager;
import android.content.Context;

public class LedManager {
    public Context context;
    public ActivityManager activityManager;

    public LedManager(Context ctx) {
        context = ctx;
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        activityManager = (ActivityManager) context.getSystemService("activity");
    }


    public void setBlueLed(boolean show) {
        activityManager.showBlue(show);
    }

    public void setYellowLed(boolean show) {
        activityManager.showYellow(show);
    }

    public void setGreenLed(boolean show) {
        activityManager.showGreen(show);
    }

    public void setRedLed(boolean show) {
        activityManager.showRed(show);
    }

    public boolean isBlueLedOn() {
        return activityManager.isBlueLedShow();
    }

    public boolean isYellowLedOn() {
        return activityManager.isYellowLedShow();
    }

    public boolean isGreenLedOn() {
        return activityManager.isGreenLedShow();
    }

    public boolean isRedLedOn() {
        return activityManager.isRedLedShow();
    }

    public boolean isAllLedOn() {
        return activityManager.isAllLedShow();
    }

    /**
     * A separate query, not the negation of isAllLedOn.
     */
    public boolean isAllLedOff() {
        return activityManager.isAllLedHide();
    }
}
