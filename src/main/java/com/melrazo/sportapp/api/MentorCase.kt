/*
 * Holds one mentoring case as Gson maps it from JSON by the serialized keys, derives display text
 * from it, and passes it between Android components as a Parcelable. The date helper parses the
 * last-update timestamp and renders it with an ordinal day, falling back to the creation time.
 * writeToParcel and CREATOR must handle the same fields in the same order, with a presence flag
 * ahead of the optional assigned mentor.
 */
package com.melrazo.sportapp.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar

data class MentorCase(
        @SerializedName("last_updated")
        var lastUpdated: String = "",

        @SerializedName("latest_message")
        val latestMessage: String = "",

        @SerializedName("origin")
        val origin: String = "",

        @SerializedName("linked_mentors")
        val linkedMentors: Int = 0,

        @SerializedName("created_at")
        val createdAt: String = "",

        @SerializedName("assigned_mentor")
        val assignedMentor: AssignedMentor?,

        @SerializedName("location")
        val location: String = "",

        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("awaiting_reply")
        val awaitingReply: Boolean = false,

        @SerializedName("linked")
        val linked: Boolean = false,

        @SerializedName("author_id")
        val authorId: Int = 0,

        @SerializedName("title")
        val title: String = "",

        @SerializedName("status")
        val status: String = ""
) : Parcelable {

    /**
     * Expects text in the yyyy-MM-dd HH:mm:ss pattern; the parsed time goes into a Calendar so the
     * day of month can pick the ordinal suffix.
     */
    fun formatLastMessageDate(): String {
        // An empty lastUpdated is overwritten with createdAt, so this call changes the object and
        // later calls see the creation time.
        if (lastUpdated.isEmpty()) {
            lastUpdated = createdAt
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse(lastUpdated)
        val cal = Calendar.getInstance()
        cal.setTime(date)
        return getCurrentDateInSpecificFormat(cal)
    }


    fun getCaseTitle(): String {
        if (title.isEmpty()) {
            return "Case title"
        } else {
            return title
        }
    }

    fun getCaseAssignedTo(): String {
        // The local copy lets the null check narrow the type before fullname is read.
        val assignedMentor = this.assignedMentor
        if (assignedMentor == null) {
            return "Unassigned"
        }
        return assignedMentor.fullname

    }

    /**
     * Suffix the day of the month with th, nd, rd or st.
     */
    private fun getDayNumberSuffix(day: Int): String {
        // Eleven to thirteen take th even though they end in 1, 2 or 3, so 12 gives 12th while 22
        // gives 22nd.
        if (day >= 11 && day <= 13) {
            return "th"
        }
        when (day % 10) {
            1 -> return "st"
            2 -> return "nd"
            3 -> return "rd"
            else -> return "th"
        }
    }

    private fun getCurrentDateInSpecificFormat(currentCal: Calendar): String {
        val day = currentCal.get(Calendar.DAY_OF_MONTH)
        val dayNumberSuffix = getDayNumberSuffix(day)
        // The suffix is quoted so SimpleDateFormat prints it as literal text; day 3 yields 3rd,
        // then the full month name and year.
        val dateFormat = SimpleDateFormat("d'$dayNumberSuffix' MMMM yyyy")
        return dateFormat.format(currentCal.getTime())
    }//end method getCurrentDateInSpecificFormat()


    /**
     * Returns a format string whose %s a caller fills with a noun; a count of 3 gives "  3 %ss "
     * with a plural s, and 0 is also treated as plural.
     */
    fun linkedMentorsText(): String {
        if (linkedMentors != 1)
            return "  $linkedMentors %ss "
        else
            return "  1 %s"

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(lastUpdated)
        writeString(latestMessage)
        writeString(origin)
        writeInt(linkedMentors)
        writeString(createdAt)
        // The flag tells createFromParcel whether mentor fields follow, since a null mentor writes
        // nothing.
        writeInt(if (assignedMentor != null) 1 else 0)
        assignedMentor?.writeToParcel(this, 0)
        writeString(location)
        writeInt(id)
        // Booleans travel as ints and are read back as true when nonzero.
        writeInt((if (awaitingReply) 1 else 0))
        writeInt((if (linked) 1 else 0))
        writeInt(authorId)
        writeString(title)
        writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MentorCase> = object : Parcelable.Creator<MentorCase> {
            // a string written as null (a field the server sent as null) is read back as the field's default
            override fun createFromParcel(source: Parcel): MentorCase = MentorCase(
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readInt(),
                    source.readString() ?: "",
                    (if (source.readInt() == 0) null else AssignedMentor.CREATOR.createFromParcel(source)),
                    source.readString() ?: "",
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readString() ?: "",
                    source.readString() ?: ""
            )
            override fun newArray(size: Int): Array<MentorCase?> = arrayOfNulls(size)
        }
    }
}
