package com.gardavia.eflex.adapter

import androidx.fragment.app.FragmentManager

/** Tabs of the refer-and-earn screen (invite friends, my referrals). */
class ReferalViewPagerAdapter(manager: FragmentManager) : TitledPagerAdapter(manager)
