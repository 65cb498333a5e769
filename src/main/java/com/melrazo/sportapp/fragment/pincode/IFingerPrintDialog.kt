/*
 * Receives the user's choice between fingerprint and PIN unlock after a PIN is created.
 */
package com.melrazo.sportapp.fragment.pincode

interface IFingerPrintDialog {
    fun useFingerPrint()
    fun usePin()
}
