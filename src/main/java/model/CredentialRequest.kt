package model

/**
 * The credential object the MPIN screens serialise with Jackson, Base64 and return as "credVal":
 * the key id and the encoded, encrypted MPIN digest.
 */
class CredentialRequest {
    var keyId: String? = null
    var credVal: String? = null
}
