/*
 * Collects the options for one card-read request, each preset to a default, and serializes them
 * into a MessageSend through setMessageSend. Callers set fields or setters first, then call
 * setMessageSend; the order of its add calls fixes the byte layout that is sent. Several values
 * are derived at serialization time: getTransName falls back to a locale-dependent label, getTags
 * to Controler.GetTags for the transaction type, getAuthAmount to amount, and the EMV type byte to
 * UpayPub.get_emv_trans_type. Optional prompt strings travel last as a TLV block built by
 * makeTlvTip.
 */
package com.mf.mpos.pub.param;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.UpayPub;
import com.mf.mpos.util.Misc;
import com.mf.mpos.util.TlvUtil;
import com.dorvafen.comm.MessageSend;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReadCardParam {
    public byte cardmode = (byte) 0x07;
    public byte cardTimeout = (byte) 60;
    public String transName = null;
    public String swipeCardTip;
    public String insertCardTip;
    public String insertTapCardTip;
    public String inputPinLine1Tip;
    public String inputPinLine2Tip;
    public String inputPinLine3Tip;
    public String inputPinLine4Tip;
    public String readCardLine2Tip;
    public String swipeInsertTapCardTip;

    public long amount = 0;
    /**
     * -1 is a sentinel for no separate authorization amount, so getAuthAmount returns amount
     * instead; with amount 1500 the authorized value sent is 1500.
     */
    public long authAmount = -1;
    public long otherAmount = 0;
    /**
     * Raw list whose elements must be byte[]; null means getTags asks Controler for the list
     * matching transType, and a list set here overrides that choice.
     */
    public List tags = null;
    /**
     * Also picks the tag list, the label and the EMV type byte whenever those are not set
     * explicitly.
     */
    public CommEnum.TRANSTYPE transType = CommEnum.TRANSTYPE.FUNC_BALANCE;
    public CommEnum.EMVEXECTYPE emvexectype = CommEnum.EMVEXECTYPE.FULL;
    public CommEnum.ECASHPERMIT ecashpermit = CommEnum.ECASHPERMIT.FORBIT;
    public boolean forceonline = true;
    public byte pinInput = (byte) 1;
    public byte pinMaxLen = (byte) 12;
    public byte pinTimeout = (byte) 60;

    /**
     * Sent padded with spaces on the right to at least six characters; a longer value is sent
     * whole, since the format does not truncate.
     */
    public String lsh = "";
    public byte requiretype = 0;
    public String orderid = "";
    public  int amountTimeout = 60;
    public long pinPassAmt = 0;
    /**
     * 0xFF marks the type as unset, so setMessageSend derives it from transType; explicitly
     * setting 0xFF has the same effect.
     */
    public byte emvTransactionType = (byte) 0xFF;
    public byte trackEncryptType = 0x00;
    public boolean allowfallback = true; //是否允许降级
    public byte getTrackEncryptType() {
        return trackEncryptType;
    }
    /**
     * 设置磁道加密类型
     */
    public void setTrackEncryptType(byte trackEncryptType) {
        this.trackEncryptType = trackEncryptType;
    }

    public byte getEmvTransactionType(){
        return emvTransactionType;
    }

    /**
     * 设置EMV交易类型
     */
    public void setEmvTransactionType(byte emvTransactionType){
        this.emvTransactionType = emvTransactionType;
    }

    public int getAmountTimeout() {
        return amountTimeout;
    }

    public void setPinPassAmt(long pinPassAmt) {
        this.pinPassAmt = pinPassAmt;
    }

    /**
     * 步骤监听器
     */
    public interface onStepListener {

        void onStep(byte step);
    }

    public onStepListener onSteplistener = null;

    public onStepListener getOnSteplistener() {
        return onSteplistener;
    }

    public void setOnSteplistener(onStepListener onSteplistener) {
        this.onSteplistener = onSteplistener;
    }

    public void setForceonline(boolean forceonline) {
        this.forceonline = forceonline;
    }

    public byte getCardTimeout() {
        return cardTimeout;
    }

    /**
     * 设置寻卡超时时间
     */
    public void setCardTimeout(byte cardTimeout) {
        this.cardTimeout = cardTimeout;
    }

    public String getTransName() {
        if (transName == null) {
            // Tests whether the locale string contains zh_CN, so zh_CN variants get Chinese labels
            // and every other locale, including other Chinese regions, takes the English branch.
            if (!Controler.locale.toString().contains(Locale.CHINA.toString())) {
                switch (transType) {
                    case FUNC_SALE:
                        return "Sale";
                    case FUNC_BALANCE:
                        return "Balance";

                    default:
                        break;
                }
            } else {
                switch (transType) {
                    case FUNC_SALE:
                        return "消费";
                    case FUNC_BALANCE:
                        return "余额查询";
                    case FUNC_VOID_SALE:
                        return "消费撤销";
                    case FUNC_REFUND:
                        return "退货";
                    default:
                        break;
                }
            }
            // Types without a label in the chosen branch fall back to the enum constant name, for
            // example FUNC_REFUND under an English locale.
            return transType.name();
        }

        return transName;
    }

    public void setSwipeInsertTapCardTip( String tip){
        swipeInsertTapCardTip = tip;
    }
    public void setMposFourthLineContent(String CardNo){
        orderid =CardNo;
    }
    /**
     * 设置交易名称
     */
    public void setTransName(String transName) {
        this.transName = transName;
    }

    /**
     * 设置走卡方式
     */
    public void setCardmode(byte cardmode) {
        this.cardmode = cardmode;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * 设置金额
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }
    public long getAuthAmount() {
        return authAmount==-1?amount:authAmount;
    }

    public List getTags() {
        if (tags == null) {
            // Looked up on each call; setMessageSend calls this twice and relies on both calls
            // yielding lists of the same total length.
            return Controler.GetTags(transType);
        } else {
            return tags;
        }
    }

    /**
     * 设置 tlv irrespective of transaction type
     * 用户设置的情况下，transType 无效
     */
    public void setTags(List tags) {
        this.tags = tags;
    }

    public CommEnum.TRANSTYPE getTransType() {
        return transType;
    }

    /**
     * 设置交易类型
     * 用于 tlv参数选择
     */
    public void setTransType(CommEnum.TRANSTYPE transType) {
        this.transType = transType;
    }

    public void setPinInput(byte pinInput) {
        this.pinInput = pinInput;
    }

    public void setPinMaxLen(byte pinMaxLen) {
        this.pinMaxLen = pinMaxLen;
    }

    public byte getPinTimeout() {
        return pinTimeout;
    }

    public void setRequireReturnCardNo(byte requiretype) {
        this.requiretype = requiretype;
    }

    /**
     * 是否允许降级
     */
    public void setAllowfallback(boolean allowfallback){
        this.allowfallback = allowfallback;
    }

    /**
     * Appends every option to mMessageSend, which must be non-null; inserting, removing or
     * reordering a call shifts every later field in the message.
     */
    public void setMessageSend(MessageSend mMessageSend) {
        mMessageSend.addByte(cardmode);
        mMessageSend.addByte(cardTimeout);
        mMessageSend.addByte((byte) 1);
        mMessageSend.addLLVarString(getTransName());
        // A zero amount is sent as an empty string rather than "0".
        mMessageSend.addLLVarString(amount == 0 ? "" : String.valueOf(amount));
        mMessageSend.addInt(Controler.s_nManufacturerID);
        // Authorized and other amounts are padded with '0' to twelve characters, converted by
        // Misc.asc2hex, and the first six bytes of the result are added.
        mMessageSend.addPartCopy(Misc.asc2hex(Misc.fillstr(String.valueOf(getAuthAmount()), "0", 12,
                0), 0, 12, 0), 6);
        mMessageSend.addPartCopy(Misc.asc2hex(Misc.fillstr(String.valueOf(otherAmount), "0", 12,
                0), 0, 12, 0), 6);
        // The explicit type wins unless it still equals the 0xFF sentinel.
        mMessageSend.addByte(getEmvTransactionType()!=(byte)0xFF ?getEmvTransactionType():UpayPub.get_emv_trans_type(transType));
        // Two passes over the tag list: the first sums lengths to size the buffer, the second
        // concatenates the tags back to back. An empty list adds a zero-length array, and a
        // non-byte[] element throws ClassCastException.
        int taglen = 0;
        byte[] mTmpData;
        for (byte[] b : (List<byte[]>) getTags()) {
            taglen += b.length;
        }
        mTmpData = new byte[taglen];
        int Offset = 0;
        for (byte[] b : (List<byte[]>) getTags()) {
            System.arraycopy(b, 0, mTmpData, Offset, b.length);
            Offset += b.length;
        }
        mMessageSend.addBytes(mTmpData);
        mMessageSend.addByte(emvexectype.toByte());
        mMessageSend.addByte(ecashpermit.toByte());

        // Force-online is sent as the ASCII characters '1' or '0', unlike allowfallback below,
        // which is sent as the raw byte 1 or 0.
        mMessageSend.addByte(forceonline ? (byte) 0x31 : (byte) 0x30);
        mMessageSend.addByte(pinInput);
        mMessageSend.addByte(pinMaxLen);
        mMessageSend.addByte(pinTimeout);
        mMessageSend.addByte(allowfallback?(byte) 0x01:(byte) 0x00);
        mMessageSend.addString(String.format("%-6s", lsh));
        mMessageSend.addLLVarString(orderid);
        mMessageSend.addByte(requiretype);
        mMessageSend.addByte(getTrackEncryptType());
        mMessageSend.addBytes(makeTlvTip());
    }


    public String getSwipeCardTip() {
        return swipeCardTip;
    }

    public String getInsertCardTip() {
        return insertCardTip;
    }

    public String getInsertTapCardTip() {
        return insertTapCardTip;
    }

    public String getSwipeInsertTapCardTip() {
        return swipeInsertTapCardTip;
    }

    public String getInputPinLine1Tip() {
        return inputPinLine1Tip;
    }

    public String getInputPinLine2Tip() {
        return inputPinLine2Tip;
    }

    public String getInputPinLine3Tip() {
        return inputPinLine3Tip;
    }

    public String getInputPinLine4Tip() {
        return inputPinLine4Tip;
    }

    public void setReadCardLine2Tip(String readCardLine2Tip) {
        this.readCardLine2Tip = readCardLine2Tip;
    }

    public String getReadCardLine2Tip() {
        return readCardLine2Tip;
    }

    /**
     * 构建tlv格式的提示显示数据
     */
    public final byte[] makeTlvTip() {
        // Keys are the tag numbers as two lowercase hex digits, so 10 to 13 become 0a to 0d;
        // addMap drops null or empty tips. A HashMap keeps no insertion order, so entry order in
        // the output depends on what TlvUtil.mapToTlv does with the map.
        Map<String, String> map = new HashMap<String, String>();
        addMap(map, String.format("%02x", 1), getSwipeInsertTapCardTip());
        addMap(map, String.format("%02x", 2), getSwipeCardTip());
        addMap(map, String.format("%02x", 3), getInsertCardTip());
        addMap(map, String.format("%02x", 4), getInsertTapCardTip());
        addMap(map, String.format("%02x", 5), getReadCardLine2Tip());
        addMap(map, String.format("%02x", 10), getInputPinLine1Tip());
        addMap(map, String.format("%02x", 11), getInputPinLine2Tip());
        addMap(map, String.format("%02x", 12), getInputPinLine3Tip());
        addMap(map, String.format("%02x", 13), getInputPinLine4Tip());
        String tlv = TlvUtil.mapToTlv(map);
        // mapToTlv returns a String, so the TLV text is converted back to bytes with Misc.asc2hex
        // before being appended to the message.
        return Misc.asc2hex(tlv);
    }

    public final void addMap(Map<String, String> map, String key, String value) {
        // A null map, null key, or null or empty value adds nothing, so an unset tip contributes
        // no TLV entry.
        if (map == null || value == null || value.isEmpty() || key == null)
            return;
        // The value's bytes come from the platform default charset before Misc.hex2asc turns them
        // into the string form mapToTlv takes; a repeated key replaces the earlier entry.
        map.put(key, Misc.hex2asc(value.getBytes()));
    }
}
