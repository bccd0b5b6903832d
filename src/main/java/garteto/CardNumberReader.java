/*
 * Runs on a worker thread to read the card number from the reader. It builds a TLV request, sends
 * it through the controller's BlueManager, and reduces the reply to a result map. The map's "0000"
 * entry holds a status code, and on success the reply's parsed TLV tags are added to it. The map
 * is stored in the controller's resultMap before message 1022 is posted, so the handler finds it
 * when that message arrives.
 */
package garteto;

import java.util.Map;

public final class CardNumberReader implements Runnable {

    public final SwipeHandler handler;

    public CardNumberReader(SwipeHandler swipeHandler) {
        handler = swipeHandler;
    }

    @Override
    public final void run() {
        SwipeController controller = handler.controller;
        BlueManager blueManager = controller.blueManager;
        Map result = BlueLog.logAndCreateMap("BlueManager", "getCardNumber...");
        // The request payload is two TLV entries, tags 01 and 02, joined as one hex string and
        // then converted to bytes.
        byte data[] = BlueUtils.hexToBytes(BlueManager.encodeTlv("01", "06") + BlueManager.encodeTlv("02", "00000000ffffff000000"));
        // command 0xD1, index 0x22
        byte response[] = blueManager.sendBytes(blueManager.lastSentMsg = CardCipher.buildCommand('\u00d1', '"', blueManager.messageSeq, data), 0);
        BlueLog.logBytes(response, BlueLog.builder("receiveRes::"), "BlueManager");
        if (response != null) {
            // A reply that is exactly the two bytes 0x30 0x37 gets status "0002", the same code as
            // a reader status of 0x30 0x37 in bytes 4 and 5. Replies of five bytes or fewer get
            // "0001".
            if (response.length != 2 || response[0] != 0x30 || response[1] != 0x37) {
                if (response.length <= 5) {
                    result.put("0000", "0001");
                } else {
                    // bytes 4 and 5 carry the reader's ASCII status code
                    Byte statusHigh = Byte.valueOf(response[4]);
                    Byte statusLow = Byte.valueOf(response[5]);
                    if (statusHigh.byteValue() == 0x30 && statusLow.byteValue() == 0x30) {
                        result.put("0000", "0000");
                        // The TLV data starts at byte 6, so a 10-byte reply yields a 4-byte
                        // payload. That payload is parsed into the tags that the 1022 handler case
                        // reads.
                        byte payload[] = new byte[response.length - 6];
                        System.arraycopy(response, 6, payload, 0, payload.length);
                        Map parsed = BlueUtils.parseTlv(BlueUtils.bytesToHex(payload));
                        parsed.put("0A", parsed.get("0A"));
                        result.putAll(parsed);
                    } else if (statusHigh.byteValue() == 0x30 && statusLow.byteValue() == 0x37) {
                        result.put("0000", "0002");
                    } else if (statusHigh.byteValue() == 0x30 && statusLow.byteValue() == 0x36) {
                        result.put("0000", "0003");
                    } else if (statusHigh.byteValue() == 0x30 && statusLow.byteValue() == 0x39) {
                        result.put("0000", "0005");
                    } else {
                        result.put("0000", "0001");
                    }
                }
            } else {
                result.put("0000", "0002");
            }
        } else {
            result.put("0000", "0001");
        }
        controller.resultMap = result;
        handler.controller.handler.sendEmptyMessage(1022);
    }
}
