package com.rennetix.reader.emv.commands;

/**
 * A request for a CommandHandler.
 */
public class CommandRequest {
}
