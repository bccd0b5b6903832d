package com.ralvario.finosdk.helpers.device;

import android.content.Context;

/**
 * STAND-IN for the Bluetooth micro-ATM card reader (a device, not rebuilt). It lets the SDK's
 * code run without hardware: connect() always succeeds, the reader reports a stand-in serial
 * number, and readCard() hands over the card last put in with insertCard() (each card is read
 * once), or null when no card was put in.
 */
public class DeviceConnector {

    /** connect() result: the reader is connected. */
    public static final int CONNECTED = 0;

    private static DeviceConnector instance;

    private String[] insertedCard;
    private String terminalPinKey;

    public static synchronized DeviceConnector getInstance() {
        if (instance == null) {
            instance = new DeviceConnector();
        }
        return instance;
    }

    /** Connects the reader of the given connection type; returns CONNECTED or an error code. */
    public int connect(Context context, int connectionType) {
        return CONNECTED;
    }

    public String getHardwareSerialNo() {
        return "STANDIN-READER";
    }

    /** Loads the terminal PIN key from the log-on into the reader. */
    public void loadKeys(String tlk, String tpk) {
        terminalPinKey = tpk;
    }

    /** The stand-in's card slot: card number, track 2 data and the PIN block entered with it. */
    public synchronized void insertCard(String cardNumber, String track2Data, String pinBlock) {
        insertedCard = new String[]{cardNumber, track2Data, pinBlock};
    }

    /** {card number, track 2 data, PIN block} of the inserted card, or null without one. */
    public synchronized String[] readCard(String amount) {
        String[] card = insertedCard;
        insertedCard = null;
        return card;
    }
}
