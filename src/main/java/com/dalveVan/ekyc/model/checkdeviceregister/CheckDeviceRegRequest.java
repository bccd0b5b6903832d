/*
 * Empty abstract class: it has no members and cannot be instantiated directly.
 */
package com.dalveVan.ekyc.model.checkdeviceregister;

public abstract class CheckDeviceRegRequest {
}
