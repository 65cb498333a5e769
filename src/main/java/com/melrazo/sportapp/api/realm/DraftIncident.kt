/*
 * Realm object whose person fields hold JSON text; the companion converts SimpleUser lists and
 * single users to and from that text, with the empty string meaning no user or no list.
 */
package com.melrazo.sportapp.api.realm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrazo.sportapp.api.SimpleUser

import io.realm.RealmObject

import java.util.Date

// An incident being written; the people, location and category are kept as JSON
open class DraftIncident(
        var title: String = "",
        var message: String = "",
        var victims: String = "",
        var aggressors: String = "",
        var participants: String = "",
        var assignedMentor: String = "",
        var selectedDate: Date = Date(),
        var location: String = "",
        var category: String = "",
        var resolved: Boolean = false
) : RealmObject() {

    companion object {

        fun simpleUserToString(users: List<SimpleUser>): String {
            return Gson().toJson(users)
        }

        fun simpleUserToString(user: SimpleUser?): String {
            // Null is stored as the empty string, which simpleUserFromString reads back as null.
            return if (user == null) "" else Gson().toJson(user)
        }

        fun simpleUserListFromString(users: String): List<SimpleUser> {
            // Checked before Gson, so an empty field yields an empty list instead of passing empty
            // text to the parser.
            if (users.isEmpty()) return ArrayList()
            // The TypeToken keeps the SimpleUser element type that a plain class literal would
            // lose to erasure.
            return Gson().fromJson(users, object : TypeToken<ArrayList<SimpleUser>>() {}.type)
        }

        fun simpleUserFromString(user: String): SimpleUser? {
            if (user.isEmpty()) return null
            return Gson().fromJson(user, SimpleUser::class.java)
        }
    }
}
