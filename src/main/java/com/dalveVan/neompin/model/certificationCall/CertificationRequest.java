package com.dalveVan.neompin.model.certificationCall;

/**
 * Empty abstract type with no members; it cannot be instantiated directly.
 */
public abstract class CertificationRequest {

}
