/*
 * Declares an empty abstract request type with no fields or methods.
 */
package com.dalveVan.ForgotMpin.model.req.userValidation;

public abstract class ModelReqUserValidation {
}
