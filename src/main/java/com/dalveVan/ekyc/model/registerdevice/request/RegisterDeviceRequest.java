/*
 * Empty abstract class: it has no members and cannot be instantiated directly.
 */
package com.dalveVan.ekyc.model.registerdevice.request;

public abstract class RegisterDeviceRequest {
}
