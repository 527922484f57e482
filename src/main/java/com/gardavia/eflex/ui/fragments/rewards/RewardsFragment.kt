/*
 * Shows a static rewards screen built from the no-bonus layout. It logs a reward-page analytics
 * event each time its view is created, and it sends back-icon clicks to the host activity's back
 * handling.
 */
package com.gardavia.eflex.ui.fragments.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.databinding.FragmentNoBonusBinding
import com.gardavia.eflex.ui.fragments.MainFragment

class RewardsFragment : MainFragment() {

    private var _binding: FragmentNoBonusBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentNoBonusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GardaViaFirebaseAnalytics.onRewardPage()
        setListeners()
    }

    private fun setListeners() {
        binding.imgBackIcon.setOnClickListener {
            activity?.onBackPressed()
        }
    }
}
