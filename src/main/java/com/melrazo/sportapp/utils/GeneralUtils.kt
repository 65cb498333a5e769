/*
 * Static helpers for several jobs: the soft keyboard, dates in the server's yyyy-MM-dd HH:mm:ss
 * form, Answers events, fingerprint availability and full-screen UI flags. The per-install UUID
 * and the reply-time threshold are kept through StorageUtils. setMaxReplyTime stores the hour
 * count that checkIfPriority reads, so priority is judged against the last value stored.
 */
package com.melrazo.sportapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.melrazo.sportapp.MelrazoApplication

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

class GeneralUtils {
    companion object {

        private const val MAX_REPLY_TIME = "maxReplyTime"
        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        fun closeSoftKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 sets no hide-only-if-implicit restriction, so the keyboard closes however it
            // was opened.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun showSoftKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Aims at the view that holds focus inside view, and falls back to view itself when
            // nothing inside is focused.
            imm.showSoftInput(view.findFocus() ?: view, InputMethodManager.SHOW_IMPLICIT)
        }

        // Now, in the form the server writes its dates
        @SuppressLint("SimpleDateFormat")
        fun currentDateAndTime(): String {
            // A formatter is built on each call, so callers share no SimpleDateFormat. It uses the
            // default locale and time zone.
            return SimpleDateFormat(SERVER_DATE_FORMAT).format(Date())
        }

        // A server date shown as e.g. "3rd March 14:05"
        @SuppressLint("SimpleDateFormat")
        fun formatDate(date: String): String {
            return try {
                val cal = Calendar.getInstance()
                cal.time = SimpleDateFormat(SERVER_DATE_FORMAT).parse(date)
                // For example, day 22 gives "nd", so the pattern becomes d'nd' MMMM HH:mm. A
                // string that does not parse lands in the catch and is returned unchanged.
                val dayNumberSuffix = getDayNumberSuffix(cal.get(Calendar.DAY_OF_MONTH))
                SimpleDateFormat("d'$dayNumberSuffix' MMMM HH:mm").format(cal.time)
            } catch (e: Exception) {
                date
            }
        }

        private fun getDayNumberSuffix(day: Int): String {
            // 11, 12 and 13 are checked before the last-digit rule, so 12 gives "th" rather than
            // "nd", while 22 gives "nd" and 31 gives "st".
            return if (day in 11..13) {
                "th"
            } else when (day % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }

        fun logEvent(event: String, userType: String) {
            Answers.getInstance().logCustom(CustomEvent(event).putCustomAttribute("USER TYPE", userType))
        }

        // The device's id for push registration, made once and kept
        fun getAppUUID(context: Context): String {
            // A random UUID is made only when none is stored yet, so later calls return the same
            // value.
            if (!StorageUtils.checkIfExists(StorageUtils.UUID_KEY)) {
                StorageUtils.storeToSharedPreferences(UUID.randomUUID().toString(), StorageUtils.UUID_KEY)
            }
            return StorageUtils.getFromStringSharedPrefs(StorageUtils.UUID_KEY)
        }

        // The school's alarm: the hours a case may wait for a reply before it becomes a priority
        fun setMaxReplyTime(value: Int) {
            StorageUtils.storeToSharedPreferences(value, MAX_REPLY_TIME)
        }

        @SuppressLint("SimpleDateFormat")
        fun checkIfPriority(lastUpdated: String): Boolean {
            val updated = try {
                SimpleDateFormat(SERVER_DATE_FORMAT).parse(lastUpdated)
            } catch (e: Exception) {
                // A lastUpdated that does not parse is never treated as a priority.
                return false
            }
            val hours = StorageUtils.getIntFromSharedPrefs(MelrazoApplication.context, MAX_REPLY_TIME)
            // Compares the milliseconds elapsed since lastUpdated with the stored hours in
            // milliseconds. For example, 24 hours is 86,400,000 ms. The 60L literals make the
            // product a Long, so large hour counts don't overflow Int.
            return System.currentTimeMillis() - updated.time >= hours * 60L * 60L * 1000L
        }

        fun checkIfFingerPrintCanBeUsed(context: Context): Boolean {
            // FingerprintManager only exists from API 23, so the check stops before asking for it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
            val manager = context.getSystemService(FingerprintManager::class.java) ?: return false
            // Both a sensor and at least one enrolled fingerprint are needed.
            return manager.isHardwareDetected && manager.hasEnrolledFingerprints()
        }

        fun fullScreenWindowDecor(): Int {
            // Layout flags let content extend under the status and navigation bars, and the hide
            // flags remove those bars. IMMERSIVE keeps them hidden while the user interacts, until
            // an edge swipe.
            return (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }
}
