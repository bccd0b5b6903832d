package com.easypay.com.aepsandroid.model

import aldavia.easypay.com.aepsandroid.model.Customer
import com.google.gson.annotations.SerializedName

/**
 * objectData of the Khatabook customer list: the agent's customers with their balances.
 */
data class KhataAllCustomerListResponse(
    @SerializedName("data") var data: List<Customer>? = null
)
