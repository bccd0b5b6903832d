package aldavia.easypay.com.aepsandroid.activities.recharge.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of paysprint-prepaid-fetch-operator-list: the prepaid mobile operators to pick from,
 * with the same operator keys as FetchLocationRegisterResponse. Java, because callers read the
 * list field and name the row type by the same name (objectData.OPERATORLIST, a list of
 * ObjectData.OPERATORLIST), which Kotlin does not allow in one class.
 */
public class SimOperatorResponse {

    @SerializedName("status")
    public Integer status;
    @SerializedName("message")
    public String message;
    @SerializedName("objectData")
    public ObjectData objectData = new ObjectData();

    public static class ObjectData {
        @SerializedName("OPERATORLIST")
        public ArrayList<OPERATORLIST> OPERATORLIST = new ArrayList<>();

        public static class OPERATORLIST {
            @SerializedName("ID")
            public String ID;
            @SerializedName("NAME")
            public String NAME;
            @SerializedName("EP_BILLER_CODE")
            public String Ep_BILLER_CODE;
            @SerializedName("IMAGE_URL")
            public String IMAGE_URL;
        }
    }
}
