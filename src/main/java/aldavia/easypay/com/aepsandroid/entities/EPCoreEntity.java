package aldavia.easypay.com.aepsandroid.entities;

/**
 * Envelope of every request sent through VolleyJsonRequest: {"HEADER": {...}, "DATA": ...}.
 * VolleyJsonRequest stamps UDID, APP_VERSION and REQUEST_ID into the header before the envelope
 * is serialised with Gson and encrypted; the reply must echo REQUEST_ID.
 * Java with public fields and bean accessors, because callers use both forms
 * (entity.HEADER / entity.header / entity.setHEADER(...)).
 */
public class EPCoreEntity<T> {

    public EPHeader HEADER;
    public T DATA;

    public EPHeader getHEADER() {
        return HEADER;
    }

    public void setHEADER(EPHeader header) {
        HEADER = header;
    }

    public T getDATA() {
        return DATA;
    }

    public void setDATA(T data) {
        DATA = data;
    }

    /** Request header: agent (AID, MID, AGENT_ID), service (OP, ST), device and amounts. */
    public static class EPHeader {
        public String AID;
        public String MID;
        public String AGENT_ID;
        public String UDID;
        public String OP;
        public String ST;
        public String APP_VERSION;
        /** Any number: callers set it from System.currentTimeMillis() or from an int preference. */
        public Number REQUEST_ID;
        public Double TXN_AMOUNT;
        public Double CUSTOMER_CHARGE;
        public Double PAYABLE_AMOUNT;
        public PaymentEntity PAYMENT;
        private Double totalPrice;
        private String mobile;
        private String epAgentId;
        private String epPartnerId;
        private String orderId;

        public String getAID() { return AID; }
        public void setAID(String aid) { AID = aid; }
        public String getMID() { return MID; }
        public void setMID(String mid) { MID = mid; }
        public String getAGENT_ID() { return AGENT_ID; }
        public void setAGENT_ID(String agentId) { AGENT_ID = agentId; }
        public String getUDID() { return UDID; }
        public void setUDID(String udid) { UDID = udid; }
        public String getOP() { return OP; }
        public void setOP(String op) { OP = op; }
        public String getST() { return ST; }
        public void setST(String st) { ST = st; }
        public String getAPP_VERSION() { return APP_VERSION; }
        public void setAPP_VERSION(String appVersion) { APP_VERSION = appVersion; }
        public Number getREQUEST_ID() { return REQUEST_ID; }
        public void setREQUEST_ID(Number requestId) { REQUEST_ID = requestId; }
        public Double getTXN_AMOUNT() { return TXN_AMOUNT; }
        public void setTXN_AMOUNT(Double amount) { TXN_AMOUNT = amount; }
        public Double getCUSTOMER_CHARGE() { return CUSTOMER_CHARGE; }
        public void setCUSTOMER_CHARGE(Double charge) { CUSTOMER_CHARGE = charge; }
        public Double getPAYABLE_AMOUNT() { return PAYABLE_AMOUNT; }
        public void setPAYABLE_AMOUNT(Double amount) { PAYABLE_AMOUNT = amount; }
        public PaymentEntity getPAYMENT() { return PAYMENT; }
        public void setPAYMENT(PaymentEntity payment) { PAYMENT = payment; }
        public Double getTotalPrice() { return totalPrice; }
        public void setTotalPrice(Double price) { totalPrice = price; }
        public String getMobile() { return mobile; }
        public void setMobile(String value) { mobile = value; }
        public String getEpAgentId() { return epAgentId; }
        public void setEpAgentId(String value) { epAgentId = value; }
        public String getEpPartnerId() { return epPartnerId; }
        public void setEpPartnerId(String value) { epPartnerId = value; }
        public String getOrderId() { return orderId; }
        public void setOrderId(String value) { orderId = value; }
    }
}
