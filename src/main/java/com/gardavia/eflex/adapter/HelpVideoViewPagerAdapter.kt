package com.gardavia.eflex.adapter

import androidx.fragment.app.FragmentManager

/** Tabs of the help screen (how-to videos, FAQs). */
class HelpVideoViewPagerAdapter(manager: FragmentManager) : TitledPagerAdapter(manager)
