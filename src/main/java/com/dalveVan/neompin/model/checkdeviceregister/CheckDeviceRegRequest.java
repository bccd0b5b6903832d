package com.dalveVan.neompin.model.checkdeviceregister;

/**
 * Empty abstract type with no members; it cannot be instantiated directly.
 */
public abstract class CheckDeviceRegRequest {

}
