package com.payu.nfc.utils

/** Names the logger of the NFC tasks. */
object NfcUtils
