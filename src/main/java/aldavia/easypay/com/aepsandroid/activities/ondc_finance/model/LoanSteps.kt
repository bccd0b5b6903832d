/*
 * Gson-mapped model of a loan's progress: each step has a verified flag, a number and a name, and
 * holds a list of sub-steps shaped the same way, all Serializable.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class LoanSteps(

	@SerializedName("isVerified")
	var isVerified: Boolean = false,

	@SerializedName("stepNumber")
	var stepNumber: String? = null,

	@SerializedName("stepName")
	var stepName: String? = null,

	@SerializedName("subStep")
	var subStep: ArrayList<SubStep>  = ArrayList()

) : Serializable {



	/**
	 * Reads the same JSON keys, stepNumber and stepName, as the outer step, so only the Kotlin
	 * property names differ.
	 */
	class SubStep(

		@SerializedName("isVerified")
		var isVerified: Boolean = false,

		@SerializedName("stepNumber")
		var subStepNumber: String? = null,

		@SerializedName("stepName")
		var subStepName: String? = null
	) : Serializable
}
