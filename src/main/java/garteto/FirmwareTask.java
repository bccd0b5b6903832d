package garteto;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the reader vendor's firmware download (message 1066): the firmware server is not
 * part of this tree, so the task reports the download as failed (status "0001", case 1078).
 */
public final class FirmwareTask implements Runnable {

    public final SwipeHandler handler;

    public FirmwareTask(SwipeHandler swipeHandler) {
        handler = swipeHandler;
    }

    @Override
    public final void run() {
        Map result = new HashMap();
        result.put("0000", "0001");
        handler.controller.resultMap = result;
        handler.sendEmptyMessage(1078);
    }
}
