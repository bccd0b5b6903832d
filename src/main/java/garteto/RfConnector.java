package garteto;

/**
 * Worker for message 1025: reads the card on the contactless (RF) interface, card mode "04", and
 * posts 1026 like IcCardReader.
 */
public final class RfConnector implements Runnable {

    public final SwipeHandler handler;

    public RfConnector(SwipeHandler swipeHandler) {
        handler = swipeHandler;
    }

    @Override
    public final void run() {
        handler.controller.resultMap = IcCardReader.readCard(handler, "04");
        handler.sendEmptyMessage(1026);
    }
}
