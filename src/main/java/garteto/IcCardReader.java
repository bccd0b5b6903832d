package garteto;

import java.util.Map;

/**
 * Worker for message 1069: reads the card on the chip (contact) interface and posts 1026, whose
 * case builds the card info from resultMap. The request is the card read of CardNumberReader with
 * card mode "02" (chip) in place of "06" (chip or contactless).
 */
public final class IcCardReader implements Runnable {

    public final SwipeHandler handler;

    public IcCardReader(SwipeHandler swipeHandler) {
        handler = swipeHandler;
    }

    @Override
    public final void run() {
        handler.controller.resultMap = readCard(handler, "02");
        handler.sendEmptyMessage(1026);
    }

    /**
     * One card-read exchange; the map holds status "0000" (success, with the card TLV fields),
     * "0001" (no or bad reply), "0002" (timeout) or "0003" (card error, reader status "06").
     */
    static Map readCard(SwipeHandler handler, String cardMode) {
        BlueManager blueManager = handler.controller.blueManager;
        Map result = BlueLog.logAndCreateMap("BlueManager", "readCard " + cardMode + "...");
        byte[] data = BlueUtils.hexToBytes(BlueManager.encodeTlv("01", cardMode) + BlueManager.encodeTlv("02", "00000000ffffff000000"));
        byte[] response = blueManager.sendBytes(blueManager.lastSentMsg = CardCipher.buildCommand('\u00d1', '"', blueManager.messageSeq, data), 0);
        BlueLog.logBytes(response, BlueLog.builder("receiveRes::"), "BlueManager");
        if (response == null || response.length == 2 && response[0] == 0x30 && response[1] == 0x37) {
            result.put("0000", response == null ? "0001" : "0002");
        } else if (response.length <= 5) {
            result.put("0000", "0001");
        } else if (response[4] == 0x30 && response[5] == 0x30) {
            result.put("0000", "0000");
            byte[] payload = new byte[response.length - 6];
            System.arraycopy(response, 6, payload, 0, payload.length);
            result.putAll(BlueUtils.parseTlv(BlueUtils.bytesToHex(payload)));
        } else if (response[4] == 0x30 && response[5] == 0x37) {
            result.put("0000", "0002");
        } else if (response[4] == 0x30 && response[5] == 0x36) {
            result.put("0000", "0003");
        } else {
            result.put("0000", "0001");
        }
        return result;
    }
}
