/*
 * Shows one notification item together with related items in a list with an inline banner ad.
 * onCreate reads the notification data from InstantIntent and hands it to InstantViewModel. When
 * the data is ready, the view model calls onComplete with the main item, itself and the other
 * items. onComplete creates a fresh banner and the RecyclerView adapter, and the activity's
 * lifecycle calls are forwarded to that banner. The toolbar menu shares the item's link or opens
 * it with ACTION_VIEW, and photo taps launch a one-image full-screen gallery.
 */
package com.pelvivia.calendar2015.newui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.InstantAdapter
import com.pelvivia.calendar2015.adapter.recycle.OnAdapterListener
import com.pelvivia.calendar2015.databinding.ActivityInstanceNewsBinding
import com.pelvivia.calendar2015.intent.FullScreenImageIntent
import com.pelvivia.calendar2015.intent.InstantIntent
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.viewmodel.InstantViewModel
import com.pelvivia.calendar2015.widget.MyAdsBanner
import com.pelvivia.local.MyLocal

class InstanceNewsActivity: AbsBindingActivity<ActivityInstanceNewsBinding>(),
    InstantViewModel.OnCompleteListener, OnAdapterListener {
    override fun getLayoutRes(): Int {
        return R.layout.activity_instance_news
    }

    /**
     * Null until the first onComplete, so the resume, pause and destroy forwards do nothing before
     * then. The activity owns the banner and destroys it in onDestroy.
     */
    private var adView: MyAdsBanner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val instantIntent = InstantIntent(intent)

        initToolbar(binding.layoutToolbar.toolbarHeader, true)

        val data = instantIntent.calendarNotificationData

        setVariable(BR.viewModel, InstantViewModel(
            this,
            data,
            this)
        )
    }

    override fun onComplete(data: NotificationData, vm: InstantViewModel, other: List<NotificationData>) {

        // Destroys the previous banner before replacing it, in case onComplete runs more than
        // once.
        adView?.destroy()

        adView = MyAdsBanner(this, this)
        adView?.loadInLineAds()

        // The adapter receives the banner together with the view model, the main item and the
        // other items.
        binding.recyclerView.adapter = InstantAdapter(applicationContext, vm, data, adView, other, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(-5, 0) // views of type -5 are never kept for reuse

    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        // Called before super here, while onPause calls it before super on the way down.
        adView?.resume()
        super.onResume()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onPhotoDetailImageClick(url: String) {

        // The gallery is built from a single-item list holding only the tapped url.
        startActivity(
            FullScreenImageIntent.Builder(this)
                .buildGalleries(mutableListOf(url))
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        addMenu(menu, R.id.action_open_with, R.integer.open, R.drawable.ic_baseline_open_in_browser_24)
        addMenu(menu, R.id.action_share, R.integer.share, R.drawable.ic_share_black_24dp)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Read from the bound view model. If it or its notificationData is null, neither action
        // runs and only super is called.
        val data = binding.viewModel?.notificationData

        if(data != null) {
            when(item.itemId) {
                R.id.action_share -> {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        // Only the link is shared, as plain text, through a system chooser.
                        putExtra(Intent.EXTRA_TEXT, data.mLink)
                        type = "text/plain"
                    }
                    val shareIntend = Intent.createChooser(
                        sendIntent,
                        MyLocal.getTextId(this, R.integer.share)
                    )
                    startActivity(shareIntend)
                }
                R.id.action_open_with -> {
                    val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.mLink))
                    startActivity(mIntent)
                }
            }
        }
        // super is called for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

}
