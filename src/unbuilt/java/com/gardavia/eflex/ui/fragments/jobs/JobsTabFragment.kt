/*
 * Hosts a two-tab view pager and drives it from EventBus events, with MySlotsFragment on tab 0 and
 * AppliedJobFragment on tab 1. The fragment joins the bus in onCreate and leaves it in onDestroy,
 * so it stays subscribed after its view is gone. The binding exists only between onCreateView and
 * onDestroyView, so every handler reaches the pager and tabs through null-safe calls.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.ShiftViewPagerAdapter
import com.gardavia.eflex.data.modal.AppliedTabName
import com.gardavia.eflex.data.modal.AvailableTabName
import com.gardavia.eflex.data.modal.CancelBannerTimer
import com.gardavia.eflex.data.modal.MoveToAppiled
import com.gardavia.eflex.databinding.FragmentJobTabBinding
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.jobs.my_slots.MySlotsFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JobsTabFragment : MainFragment() {

    private var _binding: FragmentJobTabBinding? = null
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids a second register call on this instance, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentJobTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding cleared, events that arrive while the view is gone fall through the
        // null-safe calls and change nothing.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    override fun onResume() {
        super.onResume()
        if (Constants.IS_FOR_APPLIED) {
            // The flag is reset before the switch, so the jump to the applied tab happens on one
            // resume only.
            Constants.IS_FOR_APPLIED = false
            binding?.viewPager?.setCurrentItem(1)
        }

        EventBus.getDefault()?.post(CancelBannerTimer(true))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun moveToApplied(moveToApplied: MoveToAppiled) {
        Log.e("EventBus moveToApplied", "${moveToApplied.isApplied}")

        binding?.viewPager?.setCurrentItem(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appliedTabName(tabName: AppliedTabName) {
        // Index 1 is the second fragment added in setupViewPager; nothing changes if there is no
        // view or no such tab.
        binding?.tabs?.getTabAt(1)?.text = tabName.apply
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun availableTabName(tabName: AvailableTabName) {
        binding?.tabs?.getTabAt(0)?.text = tabName.available
    }

    private fun setupViewPager() {
        val adapter =
            ShiftViewPagerAdapter(
                childFragmentManager
            )
        try {
            adapter.addFragment(MySlotsFragment(), activity?.resources?.getString(R.string.available_jobs) ?: "")
            // A limit of 2 covers both pages, so neither tab's fragment is dropped when the user
            // switches tabs.
            binding?.viewPager?.offscreenPageLimit = 2

            adapter.addFragment(AppliedJobFragment(), activity?.resources?.getString(R.string.applied) ?: "")

            binding?.viewPager?.adapter = adapter

            binding?.tabs?.setupWithViewPager(binding?.viewPager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
