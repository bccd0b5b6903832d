/*
 * Builds the continue-transaction reader command, whose payload wraps tag values supplied by the
 * caller in an E0 container.
 */
package com.rennetix.reader.emv.commands;

import java.util.Map;

import com.rennetix.reader.emv.CommandBase;

public class ContinueTransactionCommand extends CommandBase {

    public ContinueTransactionCommand(Map<String, String> items) {
        tag = "DE";
        subTag = "D2";
        param1 = "00";
        param2 = "00";
        String inner = "";
        // Each entry becomes the key, then toLengthHex of its value, then the value, in the map's
        // iteration order; the joined result gets E0 and its own length prefix.
        for (String key : items.keySet()) {
            String tagData = items.get(key);
            String len = toLengthHex(tagData);
            
            inner += key;
            inner += len;
            inner += tagData;
        }
        data = "E0" + toLengthHex(inner) + inner;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.CONTINUE_TRANSCTION;
    }

    @Override
    public String toString() {
        return "Continue Transaction";
    }

}
