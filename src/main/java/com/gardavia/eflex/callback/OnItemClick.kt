package com.gardavia.eflex.callback

/**
 * Marks a screen that receives item taps from its lists. The search screen takes its taps through
 * the adapters' selection lambdas, so the interface asks for nothing more.
 */
interface OnItemClick
