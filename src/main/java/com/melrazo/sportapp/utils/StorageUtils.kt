/*
 * Keeps app settings in one SharedPreferences file and draft messages and incidents in the default
 * Realm database, all through static helpers on a companion object. The preference helpers share
 * the lazily opened prefs field, and the KeyStore helpers pass straight through to the plain
 * string store. The PIN is saved as a random salt plus a PBKDF2 hash and checked by hashing the
 * entered PIN again with that salt. Draft writes run on an AsyncTask thread, while reads run on
 * the calling thread and mostly hand back unmanaged copies. Drafts flagged attemptToSend form a
 * queue that getUnsentMessages reads and clearMessageFromDB removes from, one entry per case.
 */
package com.melrazo.sportapp.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import android.util.Base64
import android.util.Log

import com.melrazo.sportapp.MelrazoApplication
import com.melrazo.sportapp.api.realm.DraftIncident
import com.melrazo.sportapp.api.realm.DraftMessage

import io.realm.Realm

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class StorageUtils {
    companion object {

        /**
         * Opened on first use, so MelrazoApplication.context must be set by then. Every helper
         * here uses this file, while prefs(context) opens the different file named by PREFS.
         */
        private val prefs: SharedPreferences by lazy {
            MelrazoApplication.context.getSharedPreferences("com.melrazo.sportrelease", Context.MODE_PRIVATE)
        }
        const val PREFS = "com.melrazo.education"
        const val UUID_KEY = "uuidKey"
        const val NOTIFICATIONS_SWITCHED_ON = "notidfications"
        const val NOTIFICATIONS_REGISTERED = "notificationsRegistered"
        const val TUTORIAL_TIMES = "tutorialTimes"
        const val AUTH_TOKEN = "authToken"
        const val CLIENT_ID = "clientId"
        const val ADMIN_CLIENT_ID = "adminClientId"
        const val ADMIN_AUTH_TOKEN = "adminToken"
        const val DRAFT_MESSAGE_ID = -1L
        const val FIREBASE_TOKEN = "FirebaseToken"
        const val USER_TYPE = "userType"
        const val USER_PIN = "userPin"
        const val USE_FINGERPRINT = "useFingerprint"
        const val BANNER_KEY = "banner"
        const val SHOW_TEXT = "showText"

        fun storeToSharedPreferences(value: String, key: String){
            prefs.edit().putString(key, value).apply()
        }

        fun storeToSharedPreferences(value: Int, key: String){
            prefs.edit().putInt(key, value).apply()
        }

        /**
         * A missing key returns the empty-string default, so callers cannot tell "absent" from
         * "stored empty" without checkIfExists.
         */
        fun getFromStringSharedPrefs(key: String): String {
            return prefs.getString(key, "")!!
        }

        /**
         * Reads from the shared prefs field, not from the passed context, and a missing key gives
         * 0.
         */
        fun getIntFromSharedPrefs (context: Context, key: String): Int {
            return prefs.getInt(key, 0)
        }

        fun prefs(context: Context) : SharedPreferences{
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        }

        fun storeToSharedPreferences(value: Boolean, key: String){
            prefs.edit().putBoolean(key, value).apply()
        }

        /**
         * Writes under the same key as storeToSharedPreferences, so either retrieve method reads
         * the value back.
         */
        fun storeWithKeyStore(value: String, key: String){
            storeToSharedPreferences(value, key)
        }

        fun retrieveWithKeyStore(key: String): String{
            return getFromStringSharedPrefs(key)
        }

        // The PIN is kept as a salted PBKDF2 hash ("salt:hash"), never as typed
        fun storePin(pin: String){
            // Each call makes a new 16-byte salt, so storing the same PIN twice gives different
            // strings. The Base64 alphabet has no ':', which keeps the separator unambiguous.
            val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
            storeToSharedPreferences(Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + hashPin(pin, salt), USER_PIN)
        }

        /**
         * With nothing stored, the empty string fails the old-format branch, so no PIN ever
         * matches.
         */
        fun checkPin(pin: String, stored: String = getFromStringSharedPrefs(USER_PIN)): Boolean{
            // a PIN kept as typed by an earlier version is hashed once it is entered right
            if (!stored.contains(":")) return (stored.isNotEmpty() && stored == pin).also { if (it) storePin(pin) }
            // The salt is the text before the first ':'. Hashing with the same salt and parameters
            // reproduces the stored hash for the right PIN.
            val hash = hashPin(pin, Base64.decode(stored.substringBefore(":"), Base64.NO_WRAP))
            // Compares the two Base64 strings byte by byte in constant time.
            return MessageDigest.isEqual(hash.toByteArray(), stored.substringAfter(":").toByteArray())
        }

        private fun hashPin(pin: String, salt: ByteArray): String{
            // 10000 iterations and a 256-bit key give 32 bytes, which encode to 44 Base64
            // characters.
            val spec = PBEKeySpec(pin.toCharArray(), salt, 10000, 256)
            return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded, Base64.NO_WRAP)
        }

        fun checkIfExists(key: String): Boolean{
            return prefs.contains(key)
        }

        /**
         * Removes every key in the file, including tokens and the PIN hash.
         */
        fun clearPrefs(){
            prefs.edit().clear().apply()
        }

        fun getBoolFromSharedPrefs(key: String): Boolean{
            return prefs.getBoolean(key, false)
        }

        fun storeDraftMessage(message: DraftMessage){
            // The insert runs off the caller's thread, so a read made right after this returns may
            // not yet see the draft.
            AsyncTask.execute {
                Realm.getDefaultInstance().executeTransaction { realm ->
                    realm?.insert(message)
                }
                Log.d("message draft", "Message draft stored")
            }
        }

        fun storeDraftIncident(incident: DraftIncident){
            AsyncTask.execute {
                Realm.getDefaultInstance().executeTransaction { realm ->
                    realm?.insert(incident)
                }
                Log.d("message draft", "incident draft stored")
            }
        }

        // Returns the cached draft text for the case and removes the draft from the database (unless delete is false)
        fun checkIfDraftMessageCached(caseId: Long, delete: Boolean = true): String{
            var ret: DraftMessage? = null
            // Only drafts not queued for sending match, so an unsent-queue entry for the same case
            // is never returned or deleted here.
            Realm.getDefaultInstance().executeTransaction { realm ->
                ret = realm.where(DraftMessage::class.java).equalTo("caseId", caseId).and().equalTo("attemptToSend", false).findFirst()
            }
            return ret?.let {
                // The text is read before deletion because a deleted Realm object can no longer be
                // read.
                val message = it.message
                if (delete) Realm.getDefaultInstance().executeTransaction { _ ->
                    it.deleteFromRealm()
                }
                message
            } ?: ""
        }

        fun checkIfDraftIncidentCached(delete: Boolean = false): DraftIncident?{
            var inc: DraftIncident? = null
            var realmObj : DraftIncident? = null
            // Takes whatever incident the query returns first. delete defaults to false, so a
            // plain check leaves the draft stored.
            Realm.getDefaultInstance()?.executeTransaction {
                inc = it.where(DraftIncident::class.java).findFirst()
            }
            if (inc != null){
                Realm.getDefaultInstance()?.executeTransaction {
                    // The copy is detached from Realm, so the returned object stays readable after
                    // the optional delete below.
                    realmObj = it.copyFromRealm(inc!!)
                    if (delete){
                        inc?.deleteFromRealm()
                    }
                }
            }
            return realmObj
        }

        fun checkIfDraftStudentMessageCached(delete: Boolean = false): DraftMessage?{
            var draft: DraftMessage? = null
            var realmObj : DraftMessage? = null
            Realm.getDefaultInstance()?.executeTransaction {
                // Matches on caseId alone, so a draft with attemptToSend set can also be returned.
                draft = it.where(DraftMessage::class.java).equalTo("caseId", -2L).findFirst()
            }
            if (draft != null){
                Realm.getDefaultInstance()?.executeTransaction {
                    realmObj = it.copyFromRealm(draft!!)
                    if (delete){
                        draft?.deleteFromRealm()
                    }
                }
            }
            return realmObj
        }

        fun getUnsentMessages(): List<DraftMessage>?{
            var messageList : List<DraftMessage>? = null
            Realm.getDefaultInstance().executeTransaction {
                // Copying gives a detached list that can be used outside this transaction. It is
                // empty when nothing is queued.
                messageList = it.where(DraftMessage::class.java)?.equalTo("attemptToSend", true)?.findAll()?.let { results ->
                    it.copyFromRealm(results)
                }
            }
            return messageList
        }

        fun clearMessageFromDB(message: DraftMessage){
            Realm.getDefaultInstance().executeTransaction {
                // Deletes only the first queued draft for this case, so any other queued drafts
                // with the same caseId stay.
                val storedMessage = it.where(DraftMessage::class.java)?.equalTo("attemptToSend", true)?.and()?.equalTo("caseId", message.caseId)?.findFirst()
                if (storedMessage != null){
                    storedMessage?.deleteFromRealm()
                }
            }
        }
    }

}
