package com.gardavia.eflex.adapter

import androidx.fragment.app.FragmentManager

/** Tabs of the earnings screen (daily earnings for type-1 workers, invoices). */
class ShiftViewPagerAdapter(manager: FragmentManager) : TitledPagerAdapter(manager)
