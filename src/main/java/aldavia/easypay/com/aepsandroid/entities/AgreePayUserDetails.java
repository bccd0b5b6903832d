/*
 * Holds payment fields that Gson fills from JSON. Each private field maps one snake_case key, and
 * the getters are the only way to read them.
 */
package aldavia.easypay.com.aepsandroid.entities;

import com.google.gson.annotations.SerializedName;

/**
 * AgreePay checkout values from getAgreePayData's objectData, posted to the payment page.
 * Java with bean accessors, because callers use both agreePayUserDetails.getAmount() and
 * agreePayUserDetails.amount.
 */
public class AgreePayUserDetails {

    /**
     * No setter or constructor exists, so only Gson reflection sets these fields; a key absent
     * from the JSON leaves its field null, and its getter then returns null.
     */
    @SerializedName("api_key")
    private String api_Key;
    @SerializedName("hash")
    private String hash;
    @SerializedName("return_url")
    private String return_url;
    @SerializedName("return_url_failure")
    private String return_url_failure;
    @SerializedName("amount")
    private String amount;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    /**
     * The Java name is camelCase while the JSON key stays order_id.
     */
    @SerializedName("order_id")
    private String orderId;

    public String getApi_Key() {
        return api_Key;
    }

    public String getHash() {
        return hash;
    }

    public String getReturn_url() {
        return return_url;
    }

    public String getReturn_url_failure() {
        return return_url_failure;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrderId() {
        return orderId;
    }
}
