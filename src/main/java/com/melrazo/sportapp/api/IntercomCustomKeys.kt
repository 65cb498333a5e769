/*
 * Holds four nullable strings and a dfe flag, and flattens them into an Android Parcel. A Parcel
 * is read back by position, with no field names. So writeToParcel and createFromParcel must use
 * the same order: school, permission, type, platform, then dfe. Intercom embeds this class after
 * its own presence flag.
 */
package com.melrazo.sportapp.api

import android.os.Parcel
import android.os.Parcelable

data class IntercomCustomKeys(
    val school: String?,
    val permission: String?,
    val type: String?,
    val platform: String?,
    var dfe: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntercomCustomKeys> {
            override fun createFromParcel(parcel: Parcel): IntercomCustomKeys {
                return IntercomCustomKeys(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<IntercomCustomKeys?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(school)
        dest.writeString(permission)
        dest.writeString(type)
        dest.writeString(platform)
        // dfe is stored as 1 for true and 0 for false. createFromParcel treats any nonzero int as
        // true, so a write of true reads back as true.
        dest.writeInt(if (dfe) 1 else 0)
    }
}
