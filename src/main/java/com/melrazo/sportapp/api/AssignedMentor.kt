/*
 * Holds a mentor id and full name, read by Gson from mentor_id and fullname. It also travels
 * through Android Parcels. writeToParcel writes the int and then the string, and Creator reads
 * them back in that order, so both sides must change together.
 */
package com.melrazo.sportapp.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssignedMentor(

	@SerializedName("mentor_id")
	val mentorId: Int = 0,

	@SerializedName("fullname")
	var fullname: String = "Unassigned"

): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(mentorId)
		parcel.writeString(fullname)
	}

	class Creator : Parcelable.Creator<AssignedMentor> {
		override fun createFromParcel(parcel: Parcel): AssignedMentor {
			// A null string from the parcel falls back to "Unassigned", the same as the field
			// default.
			return AssignedMentor(parcel.readInt(), parcel.readString() ?: "Unassigned")
		}

		override fun newArray(size: Int): Array<AssignedMentor?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AssignedMentor> = Creator()
	}
}
