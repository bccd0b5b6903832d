package aldavia.easypay.com.aepsandroid.entities

/**
 * The "documentss" block of the Udyam upload request (UploadUdyamDocumentRequets). Nothing fills
 * it: the certificate travels as the multipart file part, so it serialises as an empty object.
 */
class Documents
