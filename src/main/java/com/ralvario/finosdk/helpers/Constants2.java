package com.ralvario.finosdk.helpers;

/**
 * Fixed values of the SDK: the channel, the request encryption and the service ids that
 * MainTransactionActivity reads from the client's RequestData.
 */
public abstract class Constants2 {

    /** Connection type handed to DeviceConnector.connect: the card reader is paired over Bluetooth. */
    public static final int BLUETOOTH_DEVICE = 1;

    /** The request's RequestData goes AES_BC-encrypted with REQUEST_OPTION when true. */
    public static final boolean IS_ENCRYPT = true;

    public static final String CHANNEL_ID = "ANDROID";

    /**
     * Key between the SDK and the partner server for the RequestData of every request. A stand-in
     * value: the partner's own key is not in the tree.
     */
    public static final String REQUEST_OPTION = "finosdk-standin-partner-request-key";
    public static final String REQUEST_HEADER = REQUEST_OPTION;

    /**
     * Keys of the client (the host app): its RequestData and HeaderData extras arrive encrypted
     * with these, and the partner server encrypts the ClientRes it returns with the request key.
     * Stand-in values: the host app's AppConstants.API_PARAM_VALUES must hold the same ones.
     */
    public static final String CLIENT_REQUEST_ENCRYPTION_KEY = "finosdk-standin-client-request-key";
    public static final String CLIENT_HEADER_ENCRYPTION_KEY = "finosdk-standin-client-header-key";

    public static final String RESPONSE_ERROR_MSG = "Unable to process the response, please try again";
    public static final String ERROR_GENERIC = RESPONSE_ERROR_MSG;

    /** SERVICEID values of the client's RequestData. */
    public static final String SERVICE_MICRO_CW = "151";
    public static final String SERVICE_MICRO_BE_EMV = "152";
    public static final String SERVICE_AEPS_CW = "153";
    public static final String SERVICE_AEPS_BE = "154";
}
