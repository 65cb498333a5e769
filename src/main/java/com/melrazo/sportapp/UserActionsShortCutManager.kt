/*
 * Builds a single launcher app shortcut that matches the user's permission role, and installs it
 * as the app's only dynamic shortcut as soon as an instance is constructed. Each create method
 * makes an Intent for LoginActivity that carries the shortcut's id under SHORTCUT_INTENT_EXTRA,
 * then wraps it in a ShortcutInfo on API 25 (N_MR1) and above. Below that level, or when a
 * NoSuchMethodError is thrown, the method returns null and nothing is installed. The
 * ShortcutManager is only fetched, lazily, when there is a shortcut to install.
 */
package com.melrazo.sportapp

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build

import com.melrazo.sportapp.activity.login.LoginActivity
import com.melrazo.sportapp.api.Permission

class UserActionsShortCutManager(userDetails: Permission) {
    val shortcutManager: ShortcutManager by lazy {
        MelrazoApplication.context.getSystemService(ShortcutManager::class.java)
    }

    /**
     * Each id is used both as the intent extra value and as the shortcut id, so LoginActivity can
     * tell which shortcut launched it.
     */
    enum class USER_SHORTCUTS(val id: String) {
        CREATE_CASE("id-0"), CREATE_INCIDENT("id-1"), UPDATE_STUDENT_MESSAGE("id-2")
    }

    companion object {
        /**
         * Intent extra to be added to a LoginActivity launch intent and checked wherever appropriate.
         */
        @Suppress("SpellCheckingInspection")
        const val SHORTCUT_INTENT_EXTRA = "shortcutAction"
    }

    init {
        // the role's own shortcut on the app icon
        when (userDetails.permission) {
            "mentor" -> createIncidentShortcut()
            "admin" -> createUpdateStudentMessageShortcut()
            else -> createCaseShortcut()
        }?.let { shortcutManager.dynamicShortcuts = listOf(it) }
    }

    fun createCaseShortcut(): ShortcutInfo? {
        try {
            val intent = Intent(MelrazoApplication.context, LoginActivity::class.java)
            intent.putExtra(SHORTCUT_INTENT_EXTRA, USER_SHORTCUTS.CREATE_CASE.id)
            intent.action = Intent.ACTION_VIEW
            // ShortcutInfo.Builder only exists from API 25, so older devices fall through to null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                return ShortcutInfo.Builder(MelrazoApplication.context, USER_SHORTCUTS.CREATE_CASE.id)
                        .setShortLabel("Create a case")
                        .setLongLabel("Create a new case")
                        .setIntent(intent)
                        .build()
            }
            return null
        } catch (e: NoSuchMethodError) {
            return null
        }
    }

    fun createIncidentShortcut(): ShortcutInfo? {
        try {
            val intent = Intent(MelrazoApplication.context, LoginActivity::class.java)
            intent.putExtra(SHORTCUT_INTENT_EXTRA, USER_SHORTCUTS.CREATE_INCIDENT.id)
            intent.action = Intent.ACTION_VIEW
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                return ShortcutInfo.Builder(MelrazoApplication.context, USER_SHORTCUTS.CREATE_INCIDENT.id)
                        .setShortLabel("Create incident")
                        .setLongLabel("Create a new incident")
                        .setIntent(intent)
                        .build()
            }
        } catch (e: NoSuchMethodError) {
            // Unlike createCaseShortcut, this method and createUpdateStudentMessageShortcut log
            // the error before returning null.
            e.printStackTrace()
            return null
        }
        // Reached on devices below API 25.
        return null
    }

    fun createUpdateStudentMessageShortcut(): ShortcutInfo? {
        try {
            val intent = Intent(MelrazoApplication.context, LoginActivity::class.java)
            intent.putExtra(SHORTCUT_INTENT_EXTRA, USER_SHORTCUTS.UPDATE_STUDENT_MESSAGE.id)
            intent.action = Intent.ACTION_VIEW
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                return ShortcutInfo.Builder(MelrazoApplication.context, USER_SHORTCUTS.UPDATE_STUDENT_MESSAGE.id)
                        .setShortLabel("Update site wide message")
                        .setLongLabel("Update the site wide message")
                        .setIntent(intent)
                        .build()
            }
            return null
        } catch (e: NoSuchMethodError) {
            e.printStackTrace()
            return null
        }
    }
}
