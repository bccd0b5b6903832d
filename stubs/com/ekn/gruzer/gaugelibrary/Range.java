// Stand-in for simple-gauge-android (com.ekn.gruzer.gaugelibrary), which the registry does not serve.
// A coloured band of gauge values, from..to.
package com.ekn.gruzer.gaugelibrary;

public class Range {
    private int color;
    private double from;
    private double to;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public double getFrom() {
        return from;
    }

    public void setFrom(double from) {
        this.from = from;
    }

    public double getTo() {
        return to;
    }

    public void setTo(double to) {
        this.to = to;
    }
}
