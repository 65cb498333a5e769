/*
 * Returns true only when the single named permission is currently granted to the given context.
 */
package com.melrazo.sportapp.utils

import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat

class PermissionUtils {
    companion object {

        fun hasPermission(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
