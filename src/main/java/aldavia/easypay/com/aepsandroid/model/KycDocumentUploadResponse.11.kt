package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-arg constructor, so Gson starts
 * from these defaults and a key missing from the JSON keeps its default. An explicit JSON null
 * still overwrites the field with null, even where the Kotlin type is non-null, such as String.
 */
data class KycDocumentUploadResponse(
    @SerializedName("message") val message: String? = "",
    @SerializedName("object") val `object`: Any? = null,
    @SerializedName("status") var status: Int = 0
) {
    /**
     * The `object` field is declared as Any?, not ObjectData, so Gson fills it with a generic map,
     * list or primitive. Reading it as ObjectData takes a separate conversion, for example turning
     * it back into JSON and parsing that into ObjectData.
     */
    data class ObjectData(
        @SerializedName("arn") val arn: Int = 0,
        @SerializedName("channelPartnerMstId") val channelPartnerMstId: ChannelPartnerMstId? = null,
        @SerializedName("cpAgentCode") val cpAgentCode: String = "",
        @SerializedName("cpAgentCodeBu") val cpAgentCodeBu: String = "",
        @SerializedName("cpAgentCodeNsdl") val cpAgentCodeNsdl: String = "",
        @SerializedName("cpAgentCodePg") val cpAgentCodePg: String = "",
        @SerializedName("cpAgentCodeRailwayNissan") val cpAgentCodeRailwayNissan: String = "",
        @SerializedName("cpAgentCodeSplitUniversal") val cpAgentCodeSplitUniversal: String = "",
        @SerializedName("cpAgentCodeVnet") val cpAgentCodeVnet: String = "",
        @SerializedName("cpAgentIdBu") val cpAgentIdBu: String = "",
        @SerializedName("cpAgentIdKyc") val cpAgentIdKyc: String = "",
        @SerializedName("cpBankCode") val cpBankCode: String = "",
        @SerializedName("cpBusinessCategory") val cpBusinessCategory: String = "",
        @SerializedName("cpMasterCode") val cpMasterCode: String = "",
        @SerializedName("cpPanToken") val cpPanToken: String = "",
        @SerializedName("cpPartnerId") val cpPartnerId: String = "",
        @SerializedName("cpSpId") val cpSpId: String = "",
        @SerializedName("cpSpKey") val cpSpKey: String = "",
        @SerializedName("cpSpocMobileNo") val cpSpocMobileNo: String = "",
        @SerializedName("cpSpocName") val cpSpocName: String = "",
        @SerializedName("cpSpocType") val cpSpocType: Int = 0,
        @SerializedName("createdBy") var createdBy: Int = 0,
        @SerializedName("createdByName") var createdByName: String = "",
        @SerializedName("createdDt") var createdDt: String = "",
        @SerializedName("cybusToken") val cybusToken: String = "",
        @SerializedName("olderStatus") var olderStatus: Any = Any(),
        @SerializedName("status") var status: Int = 0,
        @SerializedName("updatedBy") var updatedBy: Int = 0,
        @SerializedName("updatedByName") var updatedByName: String = "",
        @SerializedName("updatedDt") var updatedDt: String = "",
        @SerializedName("versionNo") var versionNo: Int = 0
    ) {
        // Fields typed Any receive whatever JSON shape the server sends (map, list, string or
        // number). Their Any() default only stands for an absent key and carries no data.
        data class ChannelPartnerMstId(
            @SerializedName("channelPartnerId") val channelPartnerId: Int = 0,
            @SerializedName("cpAddress") val cpAddress: String = "",
            @SerializedName("cpBankAccNo") val cpBankAccNo: String = "",
            @SerializedName("cpBankAccType") val cpBankAccType: Int = 0,
            @SerializedName("cpBankBranch") val cpBankBranch: String = "",
            @SerializedName("cpBankCurrency") val cpBankCurrency: Int = 0,
            @SerializedName("cpBankIfsc") val cpBankIfsc: String = "",
            @SerializedName("cpBankName") val cpBankName: Int = 0,
            @SerializedName("cpCity") val cpCity: String = "",
            @SerializedName("cpCountry") val cpCountry: Int = 0,
            @SerializedName("cpDesc") val cpDesc: String = "",
            @SerializedName("cpEmail") val cpEmail: String = "",
            @SerializedName("cpGst") val cpGst: String = "",
            @SerializedName("cpName") val cpName: String = "",
            @SerializedName("cpPan") val cpPan: String = "",
            @SerializedName("cpPin") val cpPin: String = "",
            @SerializedName("cpProductType") val cpProductType: Int = 0,
            @SerializedName("cpSchemeType") val cpSchemeType: CpSchemeType? = null,
            @SerializedName("cpState") val cpState: Int = 0,
            @SerializedName("cpTenantCode") val cpTenantCode: Int = 0,
            @SerializedName("cpTin") val cpTin: String = "",
            @SerializedName("createdBy") var createdBy: Int = 0,
            @SerializedName("createdByName") var createdByName: Any = Any(),
            @SerializedName("createdDt") var createdDt: String = "",
            @SerializedName("olderStatus") var olderStatus: Any = Any(),
            @SerializedName("status") var status: Int = 0,
            @SerializedName("updatedBy") var updatedBy: Int = 0,
            @SerializedName("updatedByName") var updatedByName: Any = Any(),
            @SerializedName("updatedDt") var updatedDt: String = "",
            @SerializedName("versionNo") var versionNo: Int = 0
        ) {
            // cpSchemeType is nullable in the parent with a null default, so a missing scheme
            // leaves it null rather than an empty CpSchemeType. Code reading it has to check for
            // null first.
            data class CpSchemeType(
                @SerializedName("controlDtlCode") var controlDtlCode: String = "",
                @SerializedName("controlDtlId") var controlDtlId: Int = 0,
                @SerializedName("controlDtlName") var controlDtlName: String = "",
                @SerializedName("controlDtlParent") var controlDtlParent: Any = Any(),
                @SerializedName("controlDtlRefId") var controlDtlRefId: ControlDtlRefId = ControlDtlRefId(),
                @SerializedName("controlDtlSeq") var controlDtlSeq: Int = 0,
                @SerializedName("createdBy") var createdBy: Any = Any(),
                @SerializedName("createdByName") var createdByName: Any = Any(),
                @SerializedName("createdDt") var createdDt: Any = Any(),
                @SerializedName("olderStatus") var olderStatus: Any = Any(),
                @SerializedName("status") var status: Int = 0,
                @SerializedName("updatedBy") var updatedBy: Any = Any(),
                @SerializedName("updatedByName") var updatedByName: Any = Any(),
                @SerializedName("updatedDt") var updatedDt: Any = Any(),
                @SerializedName("versionNo") var versionNo: Int = 0
            ) {
                /**
                 * Unlike cpSchemeType, controlDtlRefId defaults to a fresh empty instance. When
                 * the key is absent, callers see controlId 0 and an empty controlCategory instead
                 * of null.
                 */
                data class ControlDtlRefId(
                    @SerializedName("controlCategory") var controlCategory: String = "",
                    @SerializedName("controlId") var controlId: Int = 0,
                    @SerializedName("createdBy") var createdBy: Any = Any(),
                    @SerializedName("createdByName") var createdByName: Any = Any(),
                    @SerializedName("createdDt") var createdDt: Any = Any(),
                    @SerializedName("olderStatus") var olderStatus: Any = Any(),
                    @SerializedName("status") var status: Int = 0,
                    @SerializedName("updatedBy") var updatedBy: Any = Any(),
                    @SerializedName("updatedByName") var updatedByName: Any = Any(),
                    @SerializedName("updatedDt") var updatedDt: Any = Any(),
                    @SerializedName("versionNo") var versionNo: Int = 0
                )
            }
        }
    }
}
