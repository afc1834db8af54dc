/*
 * Hosts a single WebFragment under WebFragment.TAG and routes toolbar menu actions and key presses
 * to it. On first creation it picks what the fragment loads from the launching intent, in priority
 * order: calendar notification data, then the news menu, then a plain url. Refresh, share and
 * open-with all act on the fragment's webView and its current url. Key presses go to the fragment
 * first, so it can consume back navigation before the activity does.
 */
package com.pelvivia.calendar2015.newui

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityWebBinding
import com.pelvivia.calendar2015.intent.WebIntent
import com.pelvivia.calendar2015.newui.fragment.WebFragment
import com.pelvivia.local.MyLocal

class WebActivity : AbsBindingActivity<ActivityWebBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_web

    /**
     * On API levels below Android O the override configuration is dropped and never reaches super;
     * from O on it is applied normally.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment: WebFragment
        val webIntent = WebIntent(intent)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and running replace again would swap it for a fresh one and lose its page.
        if (savedInstanceState == null) {
            val data = webIntent.calendarNotificationData
            val menu = webIntent.newsMenu
            fragment = if (data != null) {
                WebFragment.newInstance(data)
            } else if (menu != null) {
                WebFragment.newInstance(menu)
            } else {
                val url = webIntent.url
                // Reached only when neither notification data nor a news menu is present; the !!
                // throws if the intent carries no url either.
                WebFragment.newInstance(url!!)
            }
            // commitAllowingStateLoss does not throw if the activity state has already been saved,
            // at the cost of the transaction possibly being lost.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, WebFragment.TAG)
                .commitAllowingStateLoss()
        }

        //show toolbar
        val toolbar = binding.layoutToolbar.toolbarHeader
        initToolbar(toolbar, true)
        binding.layoutToolbar.toolbarTitle.text = MyLocal.getTextId(this, R.integer.watch_news)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        addMenu(menu, R.id.acton_refresh, R.integer.refresh)
        addMenu(menu, R.id.action_open_with, R.integer.open_with)
        addMenu(menu, R.id.action_share, R.integer.share)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Looked up by tag each time; if no WebFragment is attached, no action runs but super is
        // still called.
        val fragment = supportFragmentManager.findFragmentByTag(WebFragment.TAG)
        try {
            if (fragment is WebFragment) {
                if (item.itemId == R.id.acton_refresh) {
                    fragment.webView.reload()
                } else if (item.itemId == R.id.action_share) {
                    //share
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    // Shares the page currently shown, which may differ from the url the activity
                    // was started with after in-page navigation.
                    intent.putExtra(Intent.EXTRA_TEXT, fragment.webView.url)
                    intent.type = "text/plain"
                    startActivity(Intent.createChooser(intent, MyLocal.getTextId(this, R.integer.share)))
                } else if (item.itemId == R.id.action_open_with) {
                    //open with
                    if (!TextUtils.isEmpty(fragment.webView.url)) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(fragment.webView.url)
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error_unpredict), Toast.LENGTH_SHORT).show()
        }
        // Returns super's result even when an item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The !! throws if no fragment is registered under the tag; when onKeyBackPress returns
        // true the key is consumed and super never sees it.
        val fragment = supportFragmentManager.findFragmentByTag(WebFragment.TAG) as WebFragment?
        return if (fragment!!.onKeyBackPress(keyCode, event)) true else super.onKeyDown(keyCode, event)
    }

    /**
     * Replaces the localized default title set in onCreate, for example with a page title; null
     * clears the text.
     */
    fun setTitle(title: String?) {
        binding.layoutToolbar.toolbarTitle.text = title
    }
}
