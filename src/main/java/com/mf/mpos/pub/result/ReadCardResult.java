package com.mf.mpos.pub.result;

import com.dorvafen.comm.MessageRecv;
import com.mf.mpos.pub.CommEnum;

/**
 * Reply to Controler.ReadCard: the kind of card read (0 when no amount was entered) and the rest
 * of the device's reply body, with the amount of the transaction.
 */
public class ReadCardResult {
    public CommEnum.COMMRET commResult;
    public byte cardType;
    public byte[] data;
    private long amount;

    /**
     * The body starts with the card type; the bytes after it, up to the 0x02 terminator and the
     * checksum, are kept as data.
     */
    public void loadFromMessageRecv(MessageRecv recv) {
        cardType = recv.readByte();
        data = recv.readBytes(Math.max(0, recv.length - 2 - recv.readPos));
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
