/*
 * Holds the single optional navigation argument ticket, a CurrentPageData, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "ticket". The write methods check first
 * whether CurrentPageData is Parcelable and then whether it is Serializable; if it is neither,
 * they leave the key out. The read methods return null when the key is absent. They throw
 * UnsupportedOperationException when the key is present but the type supports neither form.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.entities.CurrentPageData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class TicketDetailFragmentArgs(
  val ticket: CurrentPageData? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check is made on the class, not the value, so a null ticket is still stored
    // under the key, with the value null.
    if (Parcelable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
      result.putParcelable("ticket", this.ticket)
    } else if (Serializable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
      result.putSerializable("ticket", this.ticket as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
      result.set("ticket", this.ticket)
    } else if (Serializable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
      result.set("ticket", this.ticket as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketDetailFragmentArgs {
      // Setting the class loader lets the bundle rebuild app classes such as CurrentPageData when
      // it is unparcelled.
      bundle.classLoader = TicketDetailFragmentArgs::class.java.classLoader
      val __ticket : CurrentPageData?
      if (bundle.containsKey("ticket")) {
        if (Parcelable::class.java.isAssignableFrom(CurrentPageData::class.java) ||
            Serializable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
          // The nullable cast accepts a stored null, which gives a null ticket just as a missing
          // key does.
          __ticket = bundle.get("ticket") as CurrentPageData?
        } else {
          throw UnsupportedOperationException(CurrentPageData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __ticket = null
      }
      return TicketDetailFragmentArgs(__ticket)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TicketDetailFragmentArgs {
      val __ticket : CurrentPageData?
      if (savedStateHandle.contains("ticket")) {
        if (Parcelable::class.java.isAssignableFrom(CurrentPageData::class.java) ||
            Serializable::class.java.isAssignableFrom(CurrentPageData::class.java)) {
          __ticket = savedStateHandle.get<CurrentPageData?>("ticket")
        } else {
          throw UnsupportedOperationException(CurrentPageData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __ticket = null
      }
      return TicketDetailFragmentArgs(__ticket)
    }
  }
}
