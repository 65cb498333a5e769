/*
 * Carries an encryption key and optional custom keys, mapped from JSON by their SerializedName
 * keys and flattened into an Android Parcel. writeToParcel and CREATOR must read and write in the
 * same order: the key string, then an int presence flag, then the nested IntercomCustomKeys only
 * when that flag is nonzero.
 */
package com.melrazo.sportapp.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Intercom(
    @SerializedName("encryption_key") val encryptionKey: String?,
    @SerializedName("custom_keys") val customKeys: IntercomCustomKeys?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Intercom> {
            override fun createFromParcel(parcel: Parcel): Intercom =
                Intercom(
                    parcel.readString(),
                    if (parcel.readInt() != 0) IntercomCustomKeys.CREATOR.createFromParcel(parcel)
                    else null
                )

            override fun newArray(size: Int): Array<Intercom?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(encryptionKey)
        if (customKeys != null) {
            dest.writeInt(1)
            customKeys.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }
}
