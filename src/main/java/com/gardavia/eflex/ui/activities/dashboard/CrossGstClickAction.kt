/*
 * A function object for the GST popup cross click. Invoking it only records an analytics event
 * through GardaViaFirebaseAnalytics.
 */
package com.gardavia.eflex.ui.activities.dashboard

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics

internal object CrossGstClickAction : () -> Unit {
    override fun invoke() {
        onGstCrossClick()
    }
    private fun onGstCrossClick() {
        GardaViaFirebaseAnalytics.onGstPopupCrossClick()
    }
}
