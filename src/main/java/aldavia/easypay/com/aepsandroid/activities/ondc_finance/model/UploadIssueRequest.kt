/*
 * Builds the multipart form part that carries a complaint raised against a loan. getJson copies
 * the agent id into a header, puts the issue fields into a JSON object, wraps both in an
 * EPCoreEntity and serializes the result with Gson into a single "request" form field. Only the
 * loan id, issue id, category, sub-category and both descriptions come from this object. The file,
 * status and complainant keys get constant values.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody

data class UploadIssueRequest(
        @Expose
        @SerializedName("loanId")
        var loanId: String? = null,
        @Expose
        @SerializedName("issue_id")
        var issueId: String? = null,
        @Expose
        @SerializedName("category")
        var category: String? = null,
        @Expose
        @SerializedName("sub_category")
        var subCategory: String? = null,
        @Expose
        @SerializedName("short_desc")
        var shortDesc: String? = null,
        @Expose
        @SerializedName("long_desc")
        var longDesc: String? = null,
        @Expose
        @SerializedName("additional_desc_file")
        var additionalDescFile: String? = null,
        @Expose
        @SerializedName("status")
        var status: String? = null,
        @Expose
        @SerializedName("complainant_action")
        var complainantAction: String? = null,
        @Expose
        @SerializedName("complainant_short_desc")
        var complainantShortDesc: String? = null,
        @Expose
        @SerializedName("AGENT_ID")
    var AGENTID: String? = null

) {

    fun getJson(): MultipartBody.Part {
        val header = EPCoreEntity.EPHeader()
        // The one agent id is copied into all three header ids, AGENT_ID, AID and MID.
        header.setAGENT_ID(AGENTID)
        header.setAID(AGENTID)
        header.setMID(AGENTID)

        val data = JsonObject()
        data.addProperty("loanId", loanId)
        data.addProperty("issue_id", issueId)
        data.addProperty("category", category)
        data.addProperty("sub_category", subCategory)
        data.addProperty("short_desc", shortDesc)
        data.addProperty("long_desc", longDesc)
        // These four keys get the same fixed values on every call, so status and
        // complainant_action are always "OPEN" whatever the object holds.
        data.addProperty("additional_desc_file", "https://interfac-app/igm/additonal-desc/user/desc.txt")
        data.addProperty("status", "OPEN")
        data.addProperty("complainant_action", "OPEN")
        data.addProperty("complainant_short_desc", "Complaint created")

        val epCoreEntity: EPCoreEntity<Any> = EPCoreEntity()
        epCoreEntity.setHEADER(header)
        epCoreEntity.setDATA(data)

        val json = Gson().toJson(epCoreEntity)

        // The whole envelope goes as the text value of one form field named "request", with no
        // file body attached.
        return MultipartBody.Part.createFormData("request", json.toString())

    }


}
