package com.rennetix.reader.emv.commands;

import java.util.Map;

import com.rennetix.reader.emv.CardSession;

/**
 * This class desribes the api for a CommandHandler.
 *
 */
public interface CommandHandler {
     
    public void handle(CardSession session,Map <String , String> apiRequestMap);
    public void handle(CommandRequest req,Map<String , String> apiRequestMap);

}
