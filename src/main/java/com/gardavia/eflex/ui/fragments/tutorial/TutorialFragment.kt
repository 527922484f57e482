/*
 * Shows a swipeable two-page intro carousel with a circle indicator, and leads the user either to
 * a video screen or into login onboarding. onViewCreated fills the pager's adapter first, then
 * wires the next arrow, the start text and a page listener that swaps which of those two controls
 * is visible and tells the adapter to resume or stop. The fragment's pause, resume and destroy
 * callbacks forward to that same adapter, the one piece of state that listeners and lifecycle
 * share.
 */
package com.gardavia.eflex.ui.fragments.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.TutorialViewPagerAdapter
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.TutorialItems
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.activities.youtube_player.YoutubeViewActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.viewpagerindicator.CirclePageIndicator

/**
 *
 * Tutorial screen with carousel
 *
 */
class TutorialFragment : MainFragment(),View.OnClickListener {

    /**
     * Created in imageSlider; every use goes through a safe call, so events that arrive before it
     * exists do nothing.
     */
    private var mTutorialAdapter: TutorialViewPagerAdapter? = null
    /**
     * imageSlider appends two items in swipe order, each with a text, a drawable and a null third
     * argument.
     */
    private val splashItemlist = ArrayList<TutorialItems>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_tutorials, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // imageSlider must run first, because it sets the pager adapter that the indicator binding
        // depends on.
        imageSlider()
        setListeners()
    }

    private fun setListeners() {
        view?.findViewById<AppCompatImageView>(R.id.imgNext)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtStarted)?.setOnClickListener(this)
        view?.findViewById<ViewPager>(R.id.viewPagerTutorials)
                .apply {
                    this?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            Log.e("Page","selected: $position")
                            // Position 2 is the only position that hides the arrow, shows the
                            // start text and resumes the adapter; every other position stops the
                            // adapter and shows the arrow again.
                            if(position==2){
                                view?.findViewById<AppCompatImageView>(R.id.imgNext)?.visibility=View.GONE
                                view?.findViewById<AppCompatTextView>(R.id.txtStarted)?.visibility=View.VISIBLE
                                mTutorialAdapter?.adapterOnResume()
                            }else{
                                mTutorialAdapter?.adapterOnStop()
                                view?.findViewById<AppCompatImageView>(R.id.imgNext)?.visibility=View.VISIBLE
                                view?.findViewById<AppCompatTextView>(R.id.txtStarted)?.visibility=View.GONE
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {}

                    })
                }
    }

    private fun imageSlider() {
        val first =
                resources.getString(R.string.tutorial_first) +
                        "\n" +
                        resources.getString(R.string.tutorial_first_colored)

        val second =
                resources.getString(R.string.tutorial_second) +
                        "\n" +
                        resources.getString(R.string.tutorial_second_colored)

        val third =
                resources.getString(R.string.tutorial_third)

        val splashItem = TutorialItems(
                first,
                R.drawable.ic_tutorial_earn,
                null
        )
        splashItemlist.add(splashItem)

        val splashItem2 = TutorialItems(
                second,
                R.drawable.ic_tutorial_delivery,
                null
        )
        splashItemlist.add(splashItem2)

        mTutorialAdapter = TutorialViewPagerAdapter(activity as Activity?, splashItemlist)
        // The !! throws if the view is null; this is reached only from onViewCreated, where the
        // view is already set.
        view?.findViewById<ViewPager>(R.id.viewPagerTutorials)!!.adapter = mTutorialAdapter


        // This has to follow the adapter assignment above so the indicator can take its page count
        // from the pager's adapter.
        view?.findViewById<CirclePageIndicator>(R.id.circleIndicator)!!.setViewPager(view?.findViewById(R.id.viewPagerTutorials))

    }

    /**
     * Pause, resume and destroy are forwarded to the adapter, and destroy reuses the same stop
     * call as leaving position 2.
     */
    override fun onPause() {
        super.onPause()
        mTutorialAdapter?.adapterOnPause()
    }

    override fun onResume() {
        super.onResume()
        mTutorialAdapter?.showPlayBtn()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTutorialAdapter?.adapterOnStop()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.txtStarted -> {
                proceed()
            }

            R.id.imgNext -> {
                // On page 1 the arrow opens the video activity instead of advancing. Otherwise,
                // from page 0 it sets item 0+1=1, which fires onPageSelected(1). If the pager or
                // its current item is null, the target falls back to 0.
                if (view?.findViewById<ViewPager>(R.id.viewPagerTutorials)?.currentItem == 1) {
                    startActivity(Intent(activity as Context?, YoutubeViewActivity::class.java))
                }else {
                    view?.findViewById<ViewPager>(R.id.viewPagerTutorials)
                        ?.setCurrentItem(
                            view?.findViewById<ViewPager>(R.id.viewPagerTutorials)?.currentItem
                                ?.let { item -> item + 1 }
                                ?:run
                                {
                                    0
                                })
                }
            }

        }
    }




    private fun proceed()
    {
        Log.e("Porceed","Called")
        // Stores false under "lang_page" before leaving, and finish() then drops the host activity
        // so Back does not return to the carousel.
        Preferences.prefs?.saveValue("lang_page",false)
        startActivity(Intent(activity as Context?,LoginOnBoardingActivity::class.java))
        activity?.finish()
    }

}
