/*
 * Holds a user's permission name and three visibility flags, decoded from JSON and passed between
 * Android components as a Parcelable. writeToParcel writes the name first and then the three
 * booleans as ints. The Parcel constructor reads them back in exactly that order, and CREATOR uses
 * it to rebuild instances.
 */
package com.melrazo.sportapp.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Permission(
   val permission: String,
   @SerializedName("head_mentor")
   val headMentor: Boolean,
   val show_cases: Boolean,
   @SerializedName("show_incidents")
   val showIncodents: Boolean
) : Parcelable {
   constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0
   ) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(permission)
      parcel.writeInt(if (headMentor) 1 else 0)
      parcel.writeInt(if (show_cases) 1 else 0)
      parcel.writeInt(if (showIncodents) 1 else 0)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<Permission> {
      override fun createFromParcel(parcel: Parcel): Permission {
         return Permission(parcel)
      }

      override fun newArray(size: Int): Array<Permission?> {
         return arrayOfNulls(size)
      }
   }

}
