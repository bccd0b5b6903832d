package aldavia.easypay.com.aepsandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One feature of a subscription plan (getSubscriptionPlan's unOrderedDeviceList): the plan it
 * belongs to (planType BASIC / BASIC2 ...), its price and whether the agent has it ticked
 * (defaultSelect). The ticked ones are sent back, field by field, when the plan is bought.
 * Java with bean accessors, because callers use both plan.getPlanPrice() and plan.planPrice;
 * Parcelable, as the list travels between the plan, payment and status screens.
 */
public class Subscription implements Parcelable {

    private int subscriptionId;
    private String createdDt;
    private String updatedDt;
    private int status;
    private int createdby;
    private int updatedby;
    private String featureName;
    private double planPrice;
    private String planName;
    private boolean defaultSelect;
    private String planType;

    public Subscription() {
    }

    protected Subscription(Parcel in) {
        subscriptionId = in.readInt();
        createdDt = in.readString();
        updatedDt = in.readString();
        status = in.readInt();
        createdby = in.readInt();
        updatedby = in.readInt();
        featureName = in.readString();
        planPrice = in.readDouble();
        planName = in.readString();
        defaultSelect = in.readByte() != 0;
        planType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(subscriptionId);
        dest.writeString(createdDt);
        dest.writeString(updatedDt);
        dest.writeInt(status);
        dest.writeInt(createdby);
        dest.writeInt(updatedby);
        dest.writeString(featureName);
        dest.writeDouble(planPrice);
        dest.writeString(planName);
        dest.writeByte((byte) (defaultSelect ? 1 : 0));
        dest.writeString(planType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public String getCreatedDt() {
        return createdDt;
    }

    public String getUpdatedDt() {
        return updatedDt;
    }

    public int getStatus() {
        return status;
    }

    public int getCreatedby() {
        return createdby;
    }

    public int getUpdatedby() {
        return updatedby;
    }

    public String getFeatureName() {
        return featureName;
    }

    public Double getPlanPrice() {
        return planPrice;
    }

    public String getPlanName() {
        return planName;
    }

    public boolean getDefaultSelect() {
        return defaultSelect;
    }

    public void setDefaultSelect(boolean defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public String getPlanType() {
        return planType;
    }
}
