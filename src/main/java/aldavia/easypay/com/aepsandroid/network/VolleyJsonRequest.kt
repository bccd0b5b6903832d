package aldavia.easypay.com.aepsandroid.network

/**
 * Socket timeout in milliseconds: 900000 ms = 15 minutes. It is mutable, so changes apply to
 * requests built afterwards.
 */
var MY_SOCKET_TIMEOUT_MS = 900000
