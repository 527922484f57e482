package com.gardavia.eflex.adapter

import androidx.fragment.app.FragmentManager

/** Tabs of the agreements screen (service agreement, anti-bribery, POSH policy). */
class AgreementTabAdapter(manager: FragmentManager) : TitledPagerAdapter(manager)
