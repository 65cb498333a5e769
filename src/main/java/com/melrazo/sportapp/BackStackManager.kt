/*
 * Wraps a FragmentManager so fragments are swapped inside one container view and recorded on a
 * single back stack under the name BACK_STACK_ID. Both goTo variants push their transaction under
 * that name unless addToStack is false. goBack pops one entry, and clear pops every entry under
 * that name at once. clearAndGoTo runs clear before replacing the container's content. Every
 * commit allows state loss, so transactions still run after the host has saved its state.
 */
package com.melrazo.sportapp

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction

class BackStackManager(private val frameLayout: Int, val fragmentManager: android.support.v4.app.FragmentManager) {

    /**
     * Uses add rather than replace, so the previous fragment stays in the container underneath,
     * and the new one is tagged with its class's simple name so it can be found by tag later.
     */
    @JvmOverloads
    fun goTo(fragment: Fragment, inAnimation: Int, outAnimation: Int, popInAnimation: Int = 0, popOutAnimation: Int = 0, addToStack: Boolean = true) {
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                .setCustomAnimations(inAnimation, outAnimation, popInAnimation, popOutAnimation)
                .add(frameLayout, fragment, fragment.javaClass.simpleName)

        if (addToStack) fragmentTransaction.addToBackStack(BACK_STACK_ID)

        fragmentTransaction.commitAllowingStateLoss()
    }

    @JvmOverloads
    fun goTo(fragment: Fragment, addToStack: Boolean = true) {
        // Replace removes whatever fragments the container holds; this variant sets no animations
        // and no tag.
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction().replace(frameLayout, fragment)

        if (addToStack) fragmentTransaction.addToBackStack(BACK_STACK_ID)

        fragmentTransaction.commitAllowingStateLoss()
    }

    fun goBack():Boolean{
        // Returning false on an empty stack lets the caller fall back to its own back handling,
        // such as finishing the activity.
        if(fragmentManager.backStackEntryCount== 0)return false
        fragmentManager.popBackStack()
        return true
    }

    fun clear(){
        // The immediate pop runs synchronously, so the stack is already empty when clearAndGoTo
        // builds its next transaction; INCLUSIVE also pops the entry carrying the name itself, not
        // just those above it.
        fragmentManager.popBackStackImmediate(BACK_STACK_ID, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun clearAndGoTo(fragment: Fragment,inAnimation: Int,outAnimation: Int,popInAnimation: Int = 0, popOutAnimation: Int = 0){
        clear()
        // This transaction is not added to the back stack, so goBack returns false right after it
        // until another goTo pushes an entry.
        fragmentManager.beginTransaction()
                .setCustomAnimations(inAnimation, outAnimation, popInAnimation, popOutAnimation)
                .replace(frameLayout, fragment, fragment.javaClass.simpleName)
                .commitAllowingStateLoss()
    }

    companion object {

        /**
         * Only this class can assign it, and every stack push and clear uses it as the entry name.
         */
        var BACK_STACK_ID: String? = ""
            private set
    }
}
