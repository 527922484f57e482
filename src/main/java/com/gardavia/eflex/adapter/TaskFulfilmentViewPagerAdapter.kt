package com.gardavia.eflex.adapter

import androidx.fragment.app.FragmentManager

/** Tabs of the tasks screen (open/rework, submitted, QC done). */
class TaskFulfilmentViewPagerAdapter(manager: FragmentManager) : TitledPagerAdapter(manager)
