/*
 * Declares an empty interface with no methods.
 */
package com.dalveVan.ekyc.autoreadotp.configuration;

public interface SMSListener {
}
