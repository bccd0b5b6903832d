/*
 * Lists fourteen constants with no fields or methods, so callers can only compare them or use
 * their names and ordinal positions.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

enum class CoreControlsEnum {
    ResidenceAddressType,
    Qualification,
    PropertyType,
    MaritalStatus,
    Gender,
    ConsentType,
    BusinessType,
    AddressType,
    AccountType,
    LoanPurpose,
    BusinessOwnershipType,
    AddressProofDocument,
    BusinessProofDocument,
    ArthmateBusinessDocumentType
}
