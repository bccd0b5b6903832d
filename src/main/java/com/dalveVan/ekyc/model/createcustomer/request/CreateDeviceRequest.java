/*
 * Empty abstract class: it has no members and cannot be instantiated directly.
 */
package com.dalveVan.ekyc.model.createcustomer.request;

public abstract class CreateDeviceRequest {
}
