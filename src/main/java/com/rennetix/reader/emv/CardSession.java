package com.rennetix.reader.emv;

/**
 * The card-reader session a CommandHandler acts on.
 */
public class CardSession {
}
