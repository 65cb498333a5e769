/*
 * Carries the tenant, user, permission, optional intercom, keys and session id, and flattens them
 * into an Android Parcel so the whole bundle can pass between components. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order, because a Parcel holds no field
 * names. The sandboxed property is derived from the permission and the tenant.
 */
package com.melrazo.sportapp.api

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CheckDetailsResponse(
    val tenant: Tenant,
    val user: User,
    val permission: Permission,
    val intercom: Intercom?,
    val keys: UserKey,
    val session_id: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each nested value in a fixed order, and createFromParcel reads them back in exactly
     * this order, so reordering either side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tenant.writeToParcel(parcel, 0)
        user.writeToParcel(parcel, 0)
        permission.writeToParcel(parcel, 0)

        // a leading flag marks whether the optional intercom follows
        if(intercom != null) {
            parcel.writeInt(1)
            intercom.writeToParcel(parcel, 0)
        }
        else {
            parcel.writeInt(0)
        }

        keys.writeToParcel(parcel, 0)
        parcel.writeString(session_id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckDetailsResponse

        if (tenant != other.tenant) return false
        if (user != other.user) return false
        if (permission != other.permission) return false
        if (intercom != other.intercom) return false
        if (keys != other.keys) return false
        if (session_id != other.session_id) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, and a null intercom adds 0, so
     * objects that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = tenant.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + permission.hashCode()
        result = 31 * result + (intercom?.hashCode() ?: 0)
        result = 31 * result + keys.hashCode()
        result = 31 * result + session_id.hashCode()
        return result
    }

    //necessary Parcel fields to correctly nest Parcelable values
    companion object CREATOR : Parcelable.Creator<CheckDetailsResponse> {
        /**
         * Reads the intercom flag before deciding whether to build an Intercom, mirroring the 1 or
         * 0 written above; a missing session string becomes an empty string.
         */
        override fun createFromParcel(source: Parcel): CheckDetailsResponse {
            return CheckDetailsResponse(
                parcelableCreator<Tenant>().createFromParcel(source),
                parcelableCreator<User>().createFromParcel(source),
                Permission.CREATOR.createFromParcel(source),
                if(source.readInt() != 0) Intercom.CREATOR.createFromParcel(source) else null,
                parcelableCreator<UserKey>().createFromParcel(source),
                source.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<CheckDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A head mentor is never sandboxed; otherwise the tenant's flag decides, so headMentor false
     * with tenant.sandboxed true gives true.
     */
    val sandboxed: Boolean get() {
        if (permission.headMentor) {
            return false
        }
        else {
            return tenant.sandboxed
        }
    }
}
