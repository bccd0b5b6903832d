/*
 * Reads saved JSON answers from the test classpath with the app's shared Gson instance. It checks
 * fields several levels deep in three response classes, so a nested class that fails to bind
 * leaves a null or default value and an assertion fails.
 */
package aldavia.easypay.com.aepsandroid.model

import aldavia.easypay.com.aepsandroid.activities.creditscore.model.CreditScoreXmlResponse
import aldavia.easypay.com.aepsandroid.entities.EkycDocumentUploadResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Each response class was joined from pieces that each held some of its nested classes; a saved
 * response must fill fields that came from different pieces.
 */
class MergedResponsesParseTest {

    private val gson = AEPSApplication.gson

    /**
     * Loads the named file from /merged_responses on the classpath. A missing file fails at the !!
     * before Gson runs, and use closes the reader whether or not parsing throws.
     */
    private fun <T> parse(name: String, type: Class<T>): T =
        javaClass.getResource("/merged_responses/$name")!!.openStream().reader().use { gson.fromJson(it, type) }

    @Test
    fun ekycDocumentUploadResponseFillsNestedPartnerData() {
        val resp = parse("ekyc_document_upload.json", EkycDocumentUploadResponse::class.java)
        val data = resp.dATA.objectData
        assertEquals("300", resp.rESPCODE)
        assertEquals("AG1001", data.agentCode)
        assertEquals(7, data.agentMstId)
        val partner = data.channelPartnerMstId
        // The lists bankDetails and partnerAddress are read at index 0, so the saved file must
        // hold at least one entry in each.
        assertEquals("HDFC0000001", partner.bankDetails[0].ifsc)
        assertEquals("SCHEME", partner.cpSchemeType.controlDtlRefId.controlCategory)
        assertEquals("400001", partner.partnerAddress[0].pinCodeId.pincode)
    }

    @Test
    fun kycDocumentUploadResponseFillsNestedPartnerData() {
        val resp = parse("kyc_document_upload.json", KycDocumentUploadResponse::class.java)
        // status is compared as a number here, while the other class's response code is the string
        // "300".
        assertEquals(200, resp.status)
        assertEquals("John Doe", resp.objectData.agentName)
        val partner = resp.objectData.channelPartnerMstId
        assertEquals("SCHEME", partner.cpSchemeType.controlDtlRefId.controlCategory)
        assertEquals("ADDRESS", partner.partnerAddress[0].addressType.controlDtlRefId.controlCategory)
        assertEquals("MUMBAI", partner.partnerAddress[0].pinCodeId.city)
    }

    @Test
    fun creditScoreXmlResponseFillsEverySection() {
        // Every step into the report uses !!, so a section Gson left null throws a
        // NullPointerException instead of failing an assertion with a message.
        val report = parse("credit_report.json", CreditScoreXmlResponse::class.java).iNProfileResponse!!
        assertEquals(20220621L, report.header!!.ReportDate)
        assertEquals("John", report.currentApplication!!.currentApplicationDetails!!.currentApplicantDetails!!.FirstName)
        assertEquals(1, report.cAISAccount!!.cAISSummary!!.creditAccount!!.CreditAccountActive)
        assertEquals(71500L, report.cAISAccount!!.cAISSummary!!.totalOutstandingBalance!!.OutstandingBalanceAll)
        assertEquals("Y", report.matchResult!!.ExactMatch)
        assertEquals(2, report.cAPS!!.cAPSSummary!!.CAPSLast30Days)
        assertEquals(1, report.nonCreditCAPS!!.nonCreditCAPSSummary!!.NonCreditCAPSLast90Days)
        assertEquals(814, report.sCORE!!.BureauScore)
    }
}
