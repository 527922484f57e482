/*
 * Chooses which fragment the landing screen starts with, based on the logged-in user's lead data
 * fetched through `LandingModel`. `onCreate` inflates the layout, gets the view model, attaches
 * observers and then requests the lead data with the stored id and access token. The user-detail
 * observer adds either the job search fragment or the landing page fragment. Two other observers
 * turn API errors into toasts and show or hide the loader as the loading flag changes.
 */
package com.gardavia.eflex.ui.activities.landing

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.gardavia.eflex.R
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.fragments.find_job.FindJobFragment
import com.gardavia.eflex.ui.fragments.landing_page.LandingModel
import com.gardavia.eflex.ui.fragments.landing_page.LandingPageFragment

class LandingActivity : BaseActivity() {
    private var mIntent: Intent? = null
    private var isDetailSaved: Boolean? = null
    private lateinit var viewModel: LandingModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activiy_landing)
        viewModel =
            ViewModelProvider(this).get(LandingModel::class.java)
        attachObservers()
        mIntent = intent
        val token = Preferences.prefs?.getString("access_token", "")
        // The lead is looked up by the logged-in user's id. A missing id becomes 0 and a missing
        // token an empty string, or null if prefs is not initialised; the request is made
        // regardless.
        viewModel.fetchLeadData(Preferences.prefs?.getInt("id", 0), token);
    }

    private fun attachObservers() {
        viewModel.responseGetUserDetail.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                // Only result code 1000 adds a fragment; for any other code, or a null result,
                // nothing is added here.
                if (it.code != null && it.code == 1000) {
                    // For example, a `userId` of 57 with city "Rome" opens `FindJobFragment` with
                    // `City_name` "Rome"; a null or 0 `userId` opens `LandingPageFragment`. A
                    // missing city is passed as an empty string.
                    if ((it.response?.userId ?: 0) > 0) {
                        val frag = FindJobFragment()
                        val bundle = Bundle()
                        bundle.putString("City_name", it.response?.city ?: "")
                        frag.setArguments(bundle)
                        addFragment(frag, false)
                    } else {
                        addFragment(LandingPageFragment(), false)
                    }
                }
            }
        })
        viewModel.getApiError().observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                Utilities.showToast(this, it)
            }
        })

        viewModel.isLoading().observe(this, androidx.lifecycle.Observer {
            // A null or false value hides the loader, so it only stays visible while the flag is
            // true.
            if (it == true) {
                Utilities.showLoader(this)
            } else {
                Utilities.hideLoader()
            }
        })
    }

}
