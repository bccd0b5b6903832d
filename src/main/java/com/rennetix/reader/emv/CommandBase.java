package com.rennetix.reader.emv;

import com.rennetix.reader.emv.commands.CommandType;

import java.nio.charset.StandardCharsets;

/**
 * A command to the EMV card reader: tag and sub-tag name it, param1 and param2 qualify it, and
 * data is its body as hex text.
 */
public abstract class CommandBase {

    public String tag;
    public String subTag;
    public String param1;
    public String param2;
    public String data;

    public abstract CommandType getCommandType();

    /**
     * The length in bytes of the hex text, as BER hex: "05", "81C8" above 127, "820120" above 255.
     */
    public static String toLengthHex(String hex) {
        int len = hex.length() / 2;
        if (len > 0xFF)
            return String.format("82%04X", len);
        if (len > 0x7F)
            return String.format("81%02X", len);
        return String.format("%02X", len);
    }

    /**
     * The text as ASCII bytes in hex, behind their length (toLengthHex).
     */
    public static String toLengthPrefixed(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.US_ASCII))
            hex.append(String.format("%02X", b));
        return toLengthHex(hex.toString()) + hex;
    }
}
