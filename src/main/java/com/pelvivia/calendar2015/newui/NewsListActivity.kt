/*
 * Lists the stored news notifications and opens a tapped item in a web screen, sometimes after an
 * interstitial ad. The bound NewsViewModel calls onComplete, which gives the RecyclerView its
 * layout manager, decoration and adapter filled from NotificationDb; until then mNewsListAdapter
 * is null. A menu action marks every item read in both the adapter and the database. Counting taps
 * against the app config decides when an ad is shown first.
 */
package com.pelvivia.calendar2015.newui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.NewsListAdapter
import com.pelvivia.calendar2015.database.NotificationDb
import com.pelvivia.calendar2015.databinding.ActivityNewsListBinding
import com.pelvivia.calendar2015.helper.NewsItemDecoration
import com.pelvivia.calendar2015.listener.OnAdsCloseListener
import com.pelvivia.calendar2015.model.NotificationData
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.util.AnalyticsLog
import com.pelvivia.calendar2015.util.WebIntentUtil
import com.pelvivia.calendar2015.viewmodel.NewsViewModel
import com.pelvivia.local.MyLocal

class NewsListActivity : AbsAdsActivity<ActivityNewsListBinding>(), NewsListAdapter.ViewHolderListener, NewsViewModel.OnCompleteListener {
    override fun getLayoutRes(): Int = R.layout.activity_news_list

    private var mNewsListAdapter: NewsListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutToolbar.toolbarTitle.setText(MyLocal.getTextId(this, R.integer.read_news))
        initToolbar(binding.layoutToolbar.toolbarHeader, true)
        binding.setVariable(BR.viewModel, NewsViewModel(this, this))
        AnalyticsLog.screenLog(this, "news")
    }

    override fun adsId(): String {
        return getString(R.string.banner_full_screen_id)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        addMenu(menu, R.id.action_read, R.integer.mark_all_as_read)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_read) {
            try {
                // The adapter is updated first; if onComplete has not yet set it, the !! throws
                // before the database is touched, and the error toast is shown.
                mNewsListAdapter!!.markAllAsRead()
                NotificationDb.markAllAsRead(this)
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.error_unpredict), Toast.LENGTH_SHORT).show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Counts item taps made in this activity instance only.
     */
    private var openCount = 0
    override fun onItemCLicked(data: NotificationData) {
        openCount++
        val config = Setting.newInstance(this).appConfig
        // An ad is tried only on the tap where the count equals newsClickCount exactly. With 3,
        // that is the third tap; later taps never match again, because the count keeps rising.
        if (openCount == config.newsClickCount) {
            val isShow = showInterstitialAd(object : OnAdsCloseListener {
                override fun onAdsClose() {
                    openWeb(data)
                }
            })
            // showInterstitialAd returns false when no ad was shown, so the page opens at once;
            // otherwise it opens from onAdsClose.
            if (!isShow) openWeb(data)
        } else {
            openWeb(data)
        }
    }

    private fun openWeb(data: NotificationData) {
        WebIntentUtil.startScreen(this, data, false)
    }

    override fun onComplete() {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        val itemDecoration = NewsItemDecoration(this)
        binding.recyclerView.addItemDecoration(itemDecoration)
        val list = NotificationDb.getData(this)
        mNewsListAdapter = NewsListAdapter(this, list)
        binding.recyclerView.adapter = mNewsListAdapter
    }
}
