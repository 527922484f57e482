/*
 * Shows a swipeable tutorial in a ViewPager with a page indicator, then hands off to login
 * onboarding. imageSlider builds two pages and gives the adapter the onVideoLoaded callback, which
 * schedules an analytics event on the main thread ten seconds later. The next arrow moves forward
 * one page, and the page listener swaps it for the start text on the second page. Tapping the
 * start text records analytics, clears a stored flag, opens LoginOnBoardingActivity and finishes.
 * onDestroy stops the adapter and cancels any pending analytics run.
 */
package com.gardavia.eflex.ui.fragments.tutorial

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.youtube.player.YouTubeBaseActivity
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.TutorialViewPagerAdapter
import com.gardavia.eflex.databinding.FragmentTutorialsBinding
import com.gardavia.eflex.help.LanguageHelper
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.TutorialItems
import com.gardavia.eflex.security.EncryptedPreferences
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity

class TutorialActivity : YouTubeBaseActivity(), View.OnClickListener {

    private var mTutorialAdapter: TutorialViewPagerAdapter? = null
    private var splashItemlist: ArrayList<TutorialItems> = ArrayList()
    private lateinit var binding: FragmentTutorialsBinding
    private var mHandler: Handler? = null
    /**
     * Posted by onVideoLoaded; when it runs it only logs and reports the onboarding video event.
     */
    private var mRunnable: Runnable? = Runnable {
        Log.e("Runnable", "Called")
        GardaViaFirebaseAnalytics.onBoardVideo()
    }

    /**
     * Handed to the adapter as its load callback. It creates the main-looper Handler on first use
     * and posts mRunnable with a 10000 ms delay. Each call posts another run, and onDestroy
     * removes all of them that are still pending.
     */
    private val onVideoLoaded: () -> Unit = {
        Log.e("onVideoLoaded", "Activity")
        if (mHandler == null)
            mHandler = Handler(Looper.getMainLooper())
        mRunnable?.let { mHandler?.postDelayed(it, 10000) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTutorialsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        LanguageHelper.getDefaultLang(this)
        imageSlider()
        setListeners()
    }

    private fun setListeners() {
        binding.imgNext.setOnClickListener(this)
        binding.txtStarted.setOnClickListener(this)
        binding.viewPagerTutorials.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Position 1 is the last of the two pages added in imageSlider, so the start text, and
            // therefore proceed, is reachable only there.
            override fun onPageSelected(position: Int) {
                Log.e("Page", "selected: $position")
                if (position == 1) {
                    binding.imgNext.visibility = View.GONE
                    binding.txtStarted.visibility = View.VISIBLE
                } else {
                    binding.imgNext.visibility = View.VISIBLE
                    binding.txtStarted.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Each page text is the plain string joined to its colored string by a newline. The two pages
     * are added in order, and that order sets the page positions that onPageSelected checks.
     */
    private fun imageSlider() {
        val str1: String = resources.getString(R.string.tutorial_first) + "\n" +
                resources.getString(R.string.tutorial_first_colored)
        val str2: String = resources.getString(R.string.tutorial_second) + "\n" +
                resources.getString(R.string.tutorial_second_colored)
        val str3: String = resources.getString(R.string.tutorial_third)
        val img1 = TutorialItems(str1, R.drawable.ic_tutorial_first, null)
        splashItemlist.add(img1)
        val img2 = TutorialItems(str2, R.drawable.ic_tutorial_second, null)
        splashItemlist.add(img2)
        mTutorialAdapter = TutorialViewPagerAdapter(this, splashItemlist,onVideoLoaded)
        binding.viewPagerTutorials.adapter = mTutorialAdapter
        // The indicator is attached after the adapter has been set on the pager.
        binding.circleIndicator.setViewPager(binding.viewPagerTutorials)
    }

    /**
     * Removing the callbacks stops the delayed analytics event from firing after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(mTutorialAdapter!=null)
            mTutorialAdapter?.adapterOnStop()
        if (mHandler != null && mRunnable != null) {
            if (mHandler != null)
                mHandler?.removeCallbacks(mRunnable!!)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtStarted -> {
                GardaViaFirebaseAnalytics.finishTutorial()
                proceed()
            }
            // Moves forward one page. ViewPager clamps an index past the last page.
            R.id.imgNext -> {
                binding.viewPagerTutorials.setCurrentItem(
                    binding.viewPagerTutorials.getCurrentItem() + 1
                );
            }
        }
    }

    /**
     * If the encrypted preferences are unavailable, the "lang_page" write is skipped but
     * navigation still happens. finish keeps the tutorial off the back stack.
     */
    private fun proceed() {
        Log.e("Porceed","Called")

        val prefs: EncryptedPreferences? = Preferences.getPrefs()
        if (prefs != null) {
            prefs.saveValue("lang_page", false)
        }
        startActivity(Intent(this, LoginOnBoardingActivity::class.java))
        finish()
    }
}
