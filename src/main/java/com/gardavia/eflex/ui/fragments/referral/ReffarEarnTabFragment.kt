/*
 * Hosts the referral area as two tabs, "Invite friends" and "My Referrals", in a ViewPager bound
 * to a tab layout. It also shows a bottom sheet with the referral conditions. It subscribes to
 * EventBus from onViewCreated until onDestroy. On a RefreshReferral event it switches the pager to
 * the requested page and sets the static flag that MyReferralFragment checks in its onResume.
 */
package com.gardavia.eflex.ui.fragments.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.ReferalViewPagerAdapter
import com.gardavia.eflex.data.modal.RefreshReferral
import com.gardavia.eflex.databinding.FragmentRefferEarnTabBinding
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.fragments.MainFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReffarEarnTabFragment : MainFragment() {
    private var _binding: FragmentRefferEarnTabBinding? = null
    private val binding: FragmentRefferEarnTabBinding get() = _binding!!
     /**
      * Holds the most recently created conditions dialog; each tap on the conditions text replaces
      * it with a new one.
      */
     var mBottomDialogConditions: BottomSheetDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRefferEarnTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because onViewCreated can run again while the fragment stays registered until
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setupViewPager()
        binding.imgBackIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.txtConditions.setOnClickListener {
            GardaViaFirebaseAnalytics.onReferEarnConditionClick()
            conditionBottomSheet()

        }
    }

    private fun conditionBottomSheet() {
        try {
            val bottomSheetView: View? =
                activity?.layoutInflater?.inflate(R.layout.bottom_sheet_refer_conditions, null)
            // Null when the fragment is detached; every later call through ?. then does nothing.
            mBottomDialogConditions = activity?.let { BottomSheetDialog(it, R.style.SheetDialog) }
            if (bottomSheetView != null) {
                mBottomDialogConditions?.setContentView(bottomSheetView)
            }
            mBottomDialogConditions?.show()
            val viewDivider: View? = bottomSheetView?.findViewById(R.id.viewDivider)
            val txtDescription:AppCompatTextView? = bottomSheetView?.findViewById(R.id.txtDescription)
          viewDivider?.setOnClickListener {
              mBottomDialogConditions?.dismiss()
          }
            // Material's bottom-sheet container; removing its background leaves only the inflated
            // layout's own drawing visible.
            val bottomSheet = mBottomDialogConditions?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.background = null

        } catch (ex: Exception) {
            // Any failure while building or showing the sheet is only printed, and no sheet
            // appears.
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread because the handler changes the pager through binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refereshReferral(page: RefreshReferral) {
        // A null page selects index 0, the "Invite friends" tab.
        binding.viewPager.currentItem = page.page ?: 0
        Constants.IS_REFRESH_REFERRAL = true

    }

    private fun setupViewPager() {
        val pagerAdapter = ReferalViewPagerAdapter(childFragmentManager)
        pagerAdapter.addFragment(InviteFriendsFragment(), "Invite friends")
        pagerAdapter.addFragment(MyReferralFragment(), "My Referrals")
        // A limit of 2 covers both pages, so neither page is destroyed when the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
        // The tabs follow the pager's pages and selection, in the order the pages were added.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }
}
