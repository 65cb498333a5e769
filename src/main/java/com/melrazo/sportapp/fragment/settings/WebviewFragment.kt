/*
 * Shows a web page under a title, both taken from the "title" and "url" argument strings, with a
 * cancel control that pops the back stack.
 */
package com.melrazo.sportapp.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import com.melrazo.sportapp.R
import com.melrazo.sportapp.base.BaseFragment

class WebviewFragment : BaseFragment(){


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_webview, null)
        val title = view.findViewById<TextView>(R.id.tv_webview_title)
        // Throws if the fragment was created without an arguments bundle.
        title.text = arguments!!.getString("title")
        val webview = view.findViewById<WebView>(R.id.wv_settings)
        webview.loadUrl(arguments!!.getString("url"))
        val cancel = view.findViewById<TextView>(R.id.tv_cancel_webview)
        // Popping the back stack returns to the screen that added this fragment.
        cancel.setOnClickListener({fragmentManager!!.popBackStack()})
        return view
    }
}
