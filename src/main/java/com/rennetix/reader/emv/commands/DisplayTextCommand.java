/*
 * Builds the D2/01 reader command that shows text on the reader's display, formatting the text
 * into 21-character lines before toLengthPrefixed wraps it.
 */
package com.rennetix.reader.emv.commands;

import com.rennetix.reader.emv.CommandBase;

/**
 * 
 * This class is the DisplayTextCommand, and is used to display the 
 * string on the card readers display. Each line is padded to 21 characters.
 *
 */
public class DisplayTextCommand extends CommandBase{
    
    public boolean centered;
    
    public DisplayTextCommand(String param1,String param2, String data) {
        this(param1, param2, data, false);
    }
    
    public DisplayTextCommand(String param1,String param2, String data, boolean centered) {
        tag = "D2";
        subTag = "01";
        
        this.param1 = param1;
        this.param2 = param2;
        this.centered = centered;
        
        String str = "";
        
        // Centered mode first emits a blank line of 21 spaces and then the whole text as one
        // centered line; otherwise each |-separated part becomes its own centered line.
        if(centered) {
            str += padRight("");
            str += centerText(data);
        }else {
        
            String[] parts = data.split("\\|");
            for(String part : parts) {
                str += centerText(part);
            }
        }
        
        this.data = toLengthPrefixed(str);
    }
    
    /**
     * Pads with spaces to 21 characters and puts the odd space on the right: "HI" gets 9 spaces on
     * the left and 10 on the right. Text longer than 21 characters comes back unchanged.
     */
    public static String centerText(String str) {
        
        int spaces = 21 - str.length();
        
        int leftSpaces = spaces/2;
        int oddSpace = spaces%2;
        
        for (int i = 0; i < leftSpaces; i++) {
            str = " "+str;
        }
        for (int i = 0; i < leftSpaces+oddSpace; i++) {
            str += " ";
        }
        
        return str;
    }
    
    /**
     * Appends spaces up to 21 characters, so "" becomes 21 spaces.
     */
    public static String padRight(String str) {
        
        int length = str.length();

        for (int i = length; i < 21; i++) {
            str += " ";
        }
        
        return str;
    }
    
    @Override
    public CommandType getCommandType() {
        return CommandType.DISPLAY_TEXT;
    }

    @Override
    public String toString() {
        return "Display Text";
    }

}
