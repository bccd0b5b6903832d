/*
 * Dispatches the swipe controller's messages on this handler's looper thread. Some codes start
 * worker threads (scan, firmware, card number, IC card, RF), and the others interpret the
 * resultMap a worker left on the controller and report the outcome to the controller's callback.
 * Handler and workers share the controller's resultMap, busy flag, cardInfo and keyType. A worker
 * must store resultMap before posting its completion code, because the result cases read it as
 * soon as the message arrives. Most result cases clear busy first, while 1021, 1069 and 1025 set
 * it before starting their thread. In every result case that checks the "0000" status, "0001"
 * leads to state 1001.
 */
package garteto;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public final class SwipeHandler extends Handler {

    public final SwipeController controller;

    public SwipeHandler(SwipeController swipeController) {
        controller = swipeController;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            // Each 1065 or 1066 message starts its own thread, and these two cases leave busy
            // unchanged.
            case 1065: {
                Thread thread = new Thread(new ScanTask(this));
                thread.start();
                break;
            }

            case 1066: {
                Thread thread = new Thread(new FirmwareTask(this));
                thread.start();
                break;
            }

            case 1078: {
                controller.busy = false;
                Map map = controller.resultMap;
                BlueUtils.debug("CAFSwipeController", "dealDownloadFirmware...");
                // A null map reports state 1001. The status codes map to states: "0001" to 1001,
                // "0012" to 1107, "0009" to 1108, "0010" to 1109 and "0011" to 1111. Any other
                // status only logs FILE_FULLPATH.
                if (map == null) {
                    BlueUtils.debug("CAFSwipeController", "dealDownloadFirmware...tMap is null");
                    if (controller.callback != null) {
                        controller.callback.onState(1001);
                    }
                } else {
                    String status = (String) map.get("0000");
                    if ("0001".equals(status)) {
                        if (controller.callback != null) {
                            controller.callback.onState(1001);
                        }
                    } else if ("0012".equals(status)) {
                        if (controller.callback != null) {
                            controller.callback.onState(1107);
                        }
                    } else if ("0009".equals(status)) {
                        if (controller.callback != null) {
                            controller.callback.onState(1108);
                        }
                    } else if ("0010".equals(status)) {
                        if (controller.callback != null) {
                            controller.callback.onState(1109);
                        }
                    } else if ("0011".equals(status)) {
                        if (controller.callback != null) {
                            controller.callback.onState(1111);
                        }
                    } else {
                        String fullPath = (String) map.get("FILE_FULLPATH");
                        BlueUtils.debug("CAFSwipeController", (new StringBuilder("dealDownloadFirmware\uFF0CfirmwareFullPath = ")).append(String.valueOf(fullPath)).toString());
                    }
                }
                break;
            }

            case 1077: {
                controller.busy = false;
                Map firmwareResult = controller.resultMap;
                BlueUtils.debug("CAFSwipeController", "dealGetFirmwareVerOnServer...");
                // Uses the same status-to-state mapping as 1078. Otherwise the server KEY is kept
                // in firmwareKey unless isNewVer is exactly "false".
                if (firmwareResult == null) {
                    BlueUtils.debug("CAFSwipeController", "dealGetFirmwareVerOnServer...tMap is null");
                    if (controller.callback != null)
                        controller.callback.onState(1001);
                } else {
                    String status = (String) firmwareResult.get("0000");
                    if ("0001".equals(status)) {
                        if (controller.callback != null)
                            controller.callback.onState(1001);
                    } else if ("0012".equals(status)) {
                        if (controller.callback != null)
                            controller.callback.onState(1107);
                    } else if ("0009".equals(status)) {
                        if (controller.callback != null)
                            controller.callback.onState(1108);
                    } else if ("0010".equals(status)) {
                        if (controller.callback != null)
                            controller.callback.onState(1109);
                    } else if ("0011".equals(status)) {
                        if (controller.callback != null)
                            controller.callback.onState(1111);
                    } else if (!((String) firmwareResult.get("isNewVer")).equals("false")) {
                        String key = (String) firmwareResult.get("KEY");
                        controller.firmwareKey = key;
                    }
                }
                break;
            }

            case 1063:
                BlueUtils.debug("CAFSwipeController", "AFConstant.STATE_SCAN_SUCCESS");
                // Hands over controller.device, which the scanning side must set before posting
                // 1063.
                controller.callback.onDeviceFound(controller.device);
                break;

            case 1064:
                BlueUtils.debug("CAFSwipeController", "AFConstant.STATE_SCAN_OVER");
                controller.callback.onScanOver();
                break;

            case 1004:
                controller.busy = false;
                BlueUtils.debug("CAFSwipeController", "AFConstant.STATE_DISCONNECTED");
                controller.callback.onDisconnected();
                break;

            case 1076: {
                controller.busy = false;
                Map transResult = controller.resultMap;
                BlueUtils.debug("CAFSwipeController", "dealDiaplayTransResult...");
                if (transResult == null) {
                    controller.callback.onState(1001);
                } else {
                    new HashMap();
                    String status = (String) transResult.get("0000");
                    // "0002" and "0006" end without any callback, and "0007" is reported as a
                    // timeout.
                    if ("0001".equals(status)) {
                        controller.callback.onState(1001);
                    } else if ("0002".equals(status) || "0006".equals(status)) {
                    } else if ("0007".equals(status)) {
                        controller.callback.onTimeout();
                    } else if ("0008".equals(status)) {
                        BlueUtils.debug("CAFSwipeController", BlueLog.builder("TRADE_VALUE_EXCEPTION_BLUESOCKET_DISCONNECT, isConnected = ").append(controller.connected).toString());
                        // connected is cleared before the callback, so a later "0008" result does
                        // not report onDisconnected a second time.
                        if (controller.connected) {
                            controller.connected = false;
                            if (controller.callback != null)
                                controller.callback.onDisconnected();
                        }
                    }
                }
                break;
            }

            case 1014: {
                controller.busy = false;
                Map openResult = controller.resultMap;
                BlueUtils.debug("CAFSwipeController", "dealOpenDevice...");
                if (openResult == null) {
                    BlueUtils.debug("CAFSwipeController", "dealOpenDevice...tMap is null");
                    controller.callback.onState(1001);
                } else {
                    // "0000" means the open succeeded and tag 01 carries the key type. "0002" and
                    // "0006" end with no callback.
                    String status = (String) openResult.get("0000");
                    if ("0001".equals(status)) {
                        controller.callback.onState(1001);
                    } else if ("0002".equals(status)) {
                    } else if ("0006".equals(status)) {
                    } else if ("0007".equals(status)) {
                        controller.callback.onTimeout();
                    } else if ("0000".equals(status)) {
                        String keyTypeCode = (String) openResult.get("01");
                        if (keyTypeCode != null) {
                            // the reported key type decides which read task runs next
                            int keyTypeValue = Integer.parseInt(keyTypeCode);
                            // Example: tag 01 = "02" parses to 2, which sets PIN_KEY and posts
                            // 1025 to start the RfConnector thread. A value such as "04" reports
                            // state 1001, but the KSN in tag 02 is still logged.
                            if (keyTypeValue == 1) {
                                controller.keyType = KeyType.MAG_KEY;
                                if (!controller.busy)
                                    controller.handler.sendEmptyMessage(1021);
                            } else if (keyTypeValue == 2) {
                                controller.keyType = KeyType.PIN_KEY;
                                if (!controller.busy)
                                    controller.handler.sendEmptyMessage(1025);
                            } else if (keyTypeValue == 3) {
                                controller.keyType = KeyType.IC_KEY;
                                if (!controller.busy)
                                    controller.handler.sendEmptyMessage(1069);
                            } else {
                                controller.callback.onState(1001);
                            }
                            String ksn = (String) openResult.get("02");
                            BlueUtils.debug("CAFSwipeController", (new StringBuilder("Key KSN number:")).append(String.valueOf(ksn)).toString());
                        }
                    }
                }
                break;
            }

            case 1021: {
                controller.busy = true;
                // CardNumberReader posts 1022 with its result map when it finishes.
                Thread thread = new Thread(new CardNumberReader(this));
                thread.start();
                break;
            }

            case 1022: {
                controller.busy = false;
                Map trackResult = controller.resultMap;
                Map cardInfo = new HashMap();
                BlueUtils.debug("CAFSwipeController", "getTrackInfoTLV...");
                // These statuses come from CardNumberReader. "0001" reports 1001, "0002" ends
                // silently, "0003" reports 2005 and "0005" calls onTrackData. Only other statuses
                // go on to read the tags.
                String status = (String) trackResult.get("0000");
                if ("0001".equals(status)) {
                    controller.callback.onState(1001);
                } else if (!"0002".equals(status)) {
                    if ("0003".equals(status)) {
                        controller.callback.onState(2005);
                    } else if ("0005".equals(status)) {
                        controller.callback.onTrackData();
                    } else {
                        // Tag 01 must be "00", then tag 05 (card number) and tag 06 (expiry) must
                        // be present. A failure at any of these steps reports state 1002.
                        String readResult = (String) trackResult.get("01");
                        if (readResult == null || !"00".equals(readResult)) {
                            controller.callback.onState(1002);
                        } else {
                            String cardNumber = (String) trackResult.get("05");
                            if (cardNumber == null) {
                                controller.callback.onState(1002);
                            } else {
                                // Every uppercase F is removed, so "12345678FF" becomes
                                // "12345678". The cleaned number is also kept on the controller.
                                controller.cardNumber = cardNumber.replaceAll("F", "");
                                cardInfo.put("CARDNUMBER", controller.cardNumber);
                                String expired = (String) trackResult.get("06");
                                if (expired == null) {
                                    controller.callback.onState(1002);
                                } else {
                                    cardInfo.put("EXPIRED", expired);
                                    String trackStatus = (String) trackResult.get("08");
                                    // A track status that is null, empty, "00" or "FF" reports
                                    // 2002 and leaves cardInfo cleared.
                                    if (trackStatus == null || trackStatus.length() == 0 || "00".equals(trackStatus) || "FF".equals(trackStatus)) {
                                        controller.callback.onState(2002);
                                    } else {
                                        trackResult.get("09");
                                        String track2 = (String) trackResult.get("0A");
                                        // Track 2 is added only when non-empty, but track 3 is
                                        // added whenever present. The length entries are character
                                        // counts, so a 37-character track 2 gives TRACK2LENGTH
                                        // "37".
                                        if (track2 != null && track2.length() > 0) {
                                            cardInfo.put("TRACK2", track2);
                                            cardInfo.put("TRACK2LENGTH", String.valueOf(track2.length()));
                                        }
                                        String track3 = (String) trackResult.get("0B");
                                        if (track3 != null) {
                                            cardInfo.put("TRACK3", track3);
                                            cardInfo.put("TRACK3LENGTH", String.valueOf(track3.length()));
                                        }
                                        // Every card info built on this path sets NEEDPIN to "01".
                                        cardInfo.put("NEEDPIN", "01");
                                        controller.cardInfo = cardInfo;
                                        cardInfo = controller.cardInfo;
                                        // Leaving the switch here skips the clearing below, so
                                        // cardInfo keeps the populated map.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // every path without complete track data clears the card info
                cardInfo = null;
                controller.cardInfo = cardInfo;
                cardInfo = controller.cardInfo;
                break;
            }

            case 1069: {
                controller.busy = true;
                // busy stays set after the thread starts and is cleared only when a later result
                // case runs.
                Thread thread = new Thread(new IcCardReader(this));
                thread.start();
                break;
            }

            case 1068: {
                controller.busy = false;
                Map moneyResult = controller.resultMap;
                BlueUtils.debug("CAFSwipeController", "dealMoneyBlock...");
                String status = (String) moneyResult.get("0000");
                // State 1001 is reported for "0001". It is also reported for any status other than
                // "0002" or "0006" when tag 01 is missing; otherwise nothing is reported.
                if ("0001".equals(status)) {
                    controller.callback.onState(1001);
                } else if (!"0002".equals(status) && !"0006".equals(status) && moneyResult.get("01") == null) {
                    controller.callback.onState(1001);
                }
                break;
            }

            case 1070: {
                controller.busy = false;
                controller.callback.onState(3001);
                break;
            }

            case 1073: {
                controller.busy = false;
                // The 1073 result is interpreted entirely by SwipeController.parseResult, using
                // the stored map.
                SwipeController.parseResult(controller, controller.resultMap);
                break;
            }

            case 1071:
                controller.busy = false;
                break;

            case 1072: {
                controller.busy = false;
                controller.callback.onState(1001);
                break;
            }

            case 1001: {
                controller.busy = false;
                controller.callback.onFailure();
                // After onFailure, buildDefault runs only when pendingName is null or empty; a
                // non-empty pending name skips it.
                if (!"".equals(controller.pendingName) && controller.pendingName != null) {
                    break;
                }
                controller.buildDefault();
                break;
            }

            case 1002: {
                controller.busy = false;
                controller.callback.onCancel();
                break;
            }

            case 1003: {
                controller.busy = false;
                controller.callback.onTradeFailed();
                break;
            }

            case 1032: {
                controller.busy = false;
                Map transResult = controller.resultMap;
                BlueUtils.debug("CAFSwipeController", "dealPinBlock...");
                if (transResult == null) {
                    controller.callback.onState(1001);
                } else {
                    HashMap pinResult = new HashMap();
                    String status = (String) transResult.get("0000");

                    // "0002" and "0006" end silently and "0007" reports a timeout. Any other
                    // status needs tag 01, whose value goes to onResult in a new map under
                    // PINBLOCK.
                    if ("0001".equals(status)) {
                        controller.callback.onState(1001);
                    } else if (!"0002".equals(status)) {

                        if (!"0006".equals(status)) {
                            if ("0007".equals(status)) {
                                controller.callback.onTimeout();
                            } else {
                                String pinBlock = (String) transResult.get("01");
                                if (pinBlock == null) {
                                    controller.callback.onState(1001);
                                } else {
                                    pinResult.put("PINBLOCK", pinBlock);
                                    controller.callback.onResult(pinResult);
                                }
                            }

                        }

                    }
                }

                break;
            }

            case 1028: {
                controller.busy = false;
                Map transResult = controller.resultMap;
                BlueUtils.debug("CAFSwipeController", "dealPBOCTransTwoTLV...");
                String status = (String) transResult.get("0000");

                if ("0001".equals(status)) {
                    controller.callback.onState(1001);
                } else if (!"0002".equals(status)) {

                    // "0003" reports 2006. Otherwise DF75 and DF76 are checked independently, so a
                    // map missing both tags reports 2008 twice.
                    if ("0003".equals(status)) {
                        controller.callback.onState(2006);
                    } else {

                        transResult.get("02");

                        if (transResult.containsKey("DF75")) {
                            String df75 = (String) transResult.get("DF75");

                            if (df75 != null) {

                                // DF75 values "00", "01" and "02" all request a PIN, "05" reports
                                // 1005 and any other value reports 1006. A DF75 key present with a
                                // null value reports nothing.
                                if (df75.equals("01") || df75.equals("02")) {
                                    controller.callback.onPinRequired();
                                } else {

                                    if (df75.equals("00")) {
                                        controller.callback.onPinRequired();
                                    } else if (df75.equals("05")) {
                                        controller.callback.onState(1005);
                                    } else {
                                        controller.callback.onState(1006);
                                    }
                                }
                            }
                        } else {
                            controller.callback.onState(2008);
                        }

                        if (transResult.containsKey("DF76")) {
                            String channelFlag = (String) transResult.get("DF76");

                            // A DF76 of "01" reports 1009 in addition to whatever the DF75 check
                            // already reported.
                            if (channelFlag != null && channelFlag.equals("01")) {
                                controller.callback.onState(1009);
                            }

                        } else {
                            controller.callback.onState(2008);
                        }

                    }
                }

                break;
            }

            case 1074: {
                // Unlike the other result cases, 1074 leaves busy unchanged, and only "0001" leads
                // to a callback.
                Map resultMap = controller.resultMap;
                BlueUtils.debug("CAFSwipeController", "responseDataMap...");
                String status = (String) resultMap.get("0000");

                if ("0001".equals(status)) {
                    controller.callback.onState(1001);
                } else if ("0002".equals(status)) {
                }

                if ("0006".equals(status)) {
                }

                break;
            }

            case 1025: {
                controller.busy = true;
                // RfConnector is the thread that 1014 requests for key type 2.
                Thread thread = new Thread(new RfConnector(this));
                thread.start();
                break;
            }

            case 1026: {
                controller.busy = false;
                // cardInfo is replaced by whatever buildCardInfo derives from the stored map.
                // ICCARDFLAG "01" is added only when that result is non-null.
                controller.cardInfo = controller.buildCardInfo(controller.resultMap);
                if (controller.cardInfo != null) {
                    controller.cardInfo.put("ICCARDFLAG", "01");
                }

                break;
            }
        }
    }
}
