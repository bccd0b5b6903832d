/*
 * Carries three nullable strings through Android Parcels, and @Parcelize generates the write and
 * read code for them.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    var documentCode: String?,
    var documentPath: String?,
    var documentType: String?
) : Parcelable
