package com.dalveVan.neompin.model.registerdevice.request;

/**
 * Empty abstract type with no members; it cannot be instantiated directly.
 */
public abstract class RegisterDeviceRequest {

}
