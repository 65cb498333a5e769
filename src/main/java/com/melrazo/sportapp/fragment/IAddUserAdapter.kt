/*
 * Callback through which the value list adapter hands back the string of a tapped row.
 */
package com.melrazo.sportapp.fragment

interface IAddUserAdapter {

    fun itemSelected(item: String)

}
