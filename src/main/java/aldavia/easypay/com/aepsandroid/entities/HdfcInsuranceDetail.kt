/*
 * Holds a nested JSON response with a partner balance, partner details (customer ID, policy
 * numbers and premium amounts, status code, transaction ID) and transaction reference and message
 * strings. Gson fills it using the SerializedName keys, and it moves between Android components as
 * a Parcelable. Each level writes its fields to a Parcel in a fixed order and hands nested objects
 * to their own writeToParcel. Each CREATOR reads the fields back in that same order, calling the
 * nested CREATORs at the matching points. No markers are written, so writer and reader orders must
 * match exactly.
 */
package aldavia.easypay.com.aepsandroid.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The parcel form is exactly the ObjectData fields with nothing added, because the only property
 * is written through its own writeToParcel.
 */
data class HdfcInsuranceDetail(
        @SerializedName("objectData")
        var objectDataRes: ObjectData = ObjectData()
) : Parcelable {
    /**
     * Zero means no file descriptors or other special objects are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing inline instead of with writeParcelable stores no class name, so the reader must
        // call ObjectData.CREATOR directly, as createFromParcel below does.
        objectDataRes.writeToParcel(parcel, flags)
    }

    data class ObjectData(
            @SerializedName("partnerbal")
            var partnerbal: Double = 0.0,
            @SerializedName("partnerresponsedtls")
            var partnerresponsedtls: Partnerresponsedtls = Partnerresponsedtls(),
            @SerializedName("respcode")
            var respcode: String = "",
            @SerializedName("response")
            var response: String = "",
            @SerializedName("txnresponsedtls")
            var txnresponsedtls: Txnresponsedtls = Txnresponsedtls()
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Write order is a double, the partner block, respcode, response, then the transaction
            // block. ObjectData.createFromParcel reads in exactly this order, and any change here
            // must be made there too.
            parcel.writeDouble(partnerbal)
            partnerresponsedtls.writeToParcel(parcel, flags)
            parcel.writeString(respcode)
            parcel.writeString(response)
            txnresponsedtls.writeToParcel(parcel, flags)
        }

        /**
         * The companion is named CREATOR so that the class exposes the static CREATOR field that
         * Android's Parcelable unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<ObjectData> {
            override fun createFromParcel(parcel: Parcel): ObjectData {
                // Arguments are positional, so their order must follow writeToParcel. Moving the
                // nested read before readDouble would take the first double's bytes as customer
                // data.
                return ObjectData(
                        parcel.readDouble(),
                        Partnerresponsedtls.CREATOR.createFromParcel(parcel),
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        Txnresponsedtls.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ObjectData?> {
                // Android fills this array of nulls itself when unparcelling arrays of this type.
                return arrayOfNulls(size)
            }
        }

        /**
         * All defaults are zero or empty, so a JSON object missing these keys still yields
         * non-null nested objects for parceling.
         */
        data class Partnerresponsedtls(
                @SerializedName("Customer_Details")
                var customerDetails: CustomerDetails = CustomerDetails(),
                @SerializedName("Policy_Details")
                var policyDetails: PolicyDetails = PolicyDetails(),
                @SerializedName("StatusCode")
                var statusCode: Int = 0,
                @SerializedName("TransactionID")
                var transactionID: String = ""
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                customerDetails.writeToParcel(parcel, flags)
                policyDetails.writeToParcel(parcel, flags)
                // The status code is written as an Int and must be read with readInt, after both
                // nested blocks.
                parcel.writeInt(statusCode)
                parcel.writeString(transactionID)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Partnerresponsedtls> {
                override fun createFromParcel(parcel: Parcel): Partnerresponsedtls {
                    return Partnerresponsedtls(
                            CustomerDetails.CREATOR.createFromParcel(parcel),
                            PolicyDetails.CREATOR.createFromParcel(parcel),
                            parcel.readInt(),
                            parcel.readString() ?: "")
                }

                override fun newArray(size: Int): Array<Partnerresponsedtls?> {
                    return arrayOfNulls(size)
                }
            }

            data class CustomerDetails(
                    @SerializedName("CustomerID")
                    var customerID: String = ""
            ):Parcelable {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // The single string is the whole parcel form of this type, so nothing before
                    // or after it belongs to it.
                    parcel.writeString(customerID)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<CustomerDetails> {
                    override fun createFromParcel(parcel: Parcel): CustomerDetails {
                        return CustomerDetails(parcel.readString() ?: "")
                    }

                    override fun newArray(size: Int): Array<CustomerDetails?> {
                        return arrayOfNulls(size)
                    }
                }

            }


            data class PolicyDetails(
                    @SerializedName("NetPremium")
                    var netPremium: Double = 0.0,
                    @SerializedName("PolicyNumber")
                    var policyNumber: String = "",
                    @SerializedName("ProposalNumber")
                    var proposalNumber: String = "",
                    @SerializedName("ServiceTax")
                    var serviceTax: Double = 0.0,
                    @SerializedName("TotalPremium")
                    var totalPremium: Double = 0.0
            ) : Parcelable {
                /**
                 * The types alternate as double, string, string, double, double. The reader at
                 * createFromParcel follows this pattern, and swapping a double with a string would
                 * misread every later value in the parcel.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(netPremium)
                    parcel.writeString(policyNumber)
                    parcel.writeString(proposalNumber)
                    parcel.writeDouble(serviceTax)
                    parcel.writeDouble(totalPremium)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<PolicyDetails> {
                    override fun createFromParcel(parcel: Parcel): PolicyDetails {
                        // Positions follow the write order: netPremium, policyNumber,
                        // proposalNumber, serviceTax, totalPremium.
                        return PolicyDetails(parcel.readDouble(),parcel.readString() ?: "",parcel.readString() ?: "",
                                parcel.readDouble(),parcel.readDouble())
                    }

                    override fun newArray(size: Int): Array<PolicyDetails?> {
                        return arrayOfNulls(size)
                    }
                }

            }
        }


        data class Txnresponsedtls(
                @SerializedName("nwrefno")
                var nwrefno: String = "",
                @SerializedName("nwrrn")
                var nwrrn: String = "",
                @SerializedName("respcode")
                var respcode: String = "",
                @SerializedName("response")
                var response: String = "",
                @SerializedName("usermsg")
                var usermsg: String = ""
        ) : Parcelable {
            /**
             * All five values are strings, so a reorder would raise no error. It would quietly
             * swap values instead, for example leaving nwrefno holding the nwrrn text.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(nwrefno)
                parcel.writeString(nwrrn)
                parcel.writeString(respcode)
                parcel.writeString(response)
                parcel.writeString(usermsg)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Txnresponsedtls> {
                override fun createFromParcel(parcel: Parcel): Txnresponsedtls {
                    // The reads map by position onto nwrefno, nwrrn, respcode, response and
                    // usermsg, the same order writeToParcel uses.
                    return Txnresponsedtls(
                            parcel.readString() ?: "",
                            parcel.readString() ?: "",
                            parcel.readString() ?: "",
                            parcel.readString() ?: "",
                            parcel.readString() ?: ""
                    )
                }

                override fun newArray(size: Int): Array<Txnresponsedtls?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    /**
     * This creator is the entry point for reading a parcel written by
     * HdfcInsuranceDetail.writeToParcel, and it reads just the ObjectData block.
     */
    companion object CREATOR : Parcelable.Creator<HdfcInsuranceDetail> {
        override fun createFromParcel(parcel: Parcel): HdfcInsuranceDetail {
            // The whole parcel content is one ObjectData, so this delegates the read to
            // ObjectData's creator with nothing to read before or after.
            return HdfcInsuranceDetail(ObjectData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<HdfcInsuranceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
