package com.rennetix.reader.emv.commands;

/**
 * The kinds of card-reader command.
 */
public enum CommandType {
    DISPLAY_TEXT,
    CONTINUE_TRANSCTION
}
