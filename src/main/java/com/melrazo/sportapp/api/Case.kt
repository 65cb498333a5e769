/*
 * Holds one case parsed by Gson, mapping the snake_case keys to properties. It adds two helpers
 * for display text.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class Case(
    val id: Long,

    @SerializedName("awaiting_reply")
    val awaitingReply: Boolean,
    val title: String,

    @SerializedName("latest_message")
    val latestMessage:String,

    @SerializedName("created_at")
    val createdAt:String,

    val resolved:Boolean
)
{

    fun formatLastMessageDate() : String{

        // Returns createdAt exactly as received, with no parsing.
        return createdAt

    }

    fun caseTitleText() : String{

        // An empty title is replaced: "" gives "View your message", and any other title is
        // returned unchanged.
        if(title.isEmpty()){

            return "View your message"

        }else{

            return title

        }

    }

}
