/*
 * Hosts a two-tab pager with a back button: the first tab holds the app usage video and the second
 * holds the FAQs. onViewCreated builds the pager adapter on the child fragment manager, adds both
 * tab fragments with their titles and then links the tab strip to the pager.
 */
package com.gardavia.eflex.ui.fragments.help_video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.HelpVideoViewPagerAdapter
import com.gardavia.eflex.databinding.FragmentHelpVideoTabBinding
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.fragments.MainFragment

class HelpVideoFragment : MainFragment() {
    private var _binding: FragmentHelpVideoTabBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHelpVideoTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setListeners()
    }

    private fun setListeners() {
        binding.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupViewPager() {
        // childFragmentManager nests the tab fragments in this fragment's lifecycle.
        val adapter = HelpVideoViewPagerAdapter(childFragmentManager)
        // The title falls back to an empty string when the fragment has no activity.
        adapter.addFragment(GardaViaVideoFragment(), activity?.resources?.getString(R.string.how_to_use_gardavia_app) ?: "")
        adapter.addFragment(FAQsFragment(), "FAQs")
        // With two tabs, the neighbouring tab stays loaded while the other one is shown.
        binding.viewPagerVideo.offscreenPageLimit = 1
        binding.viewPagerVideo.adapter = adapter
        // The tab labels come from the titles given to addFragment.
        binding.tabsVideo.setupWithViewPager(binding.viewPagerVideo)
    }

    override fun onResume() {
        super.onResume()
        // Clears the shared SELECTED_VERTICALS value each time this screen resumes.
        Constants.SELECTED_VERTICALS = ""
    }
}
