/*
 * Application subclass that at startup keeps the application context in a companion field and
 * initialises Realm for the whole process.
 */
package com.melrazo.sportapp

import android.app.Application
import android.content.Context

import io.realm.Realm

class MelrazoApplication : Application() {

    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        Realm.init(this)
    }
}
