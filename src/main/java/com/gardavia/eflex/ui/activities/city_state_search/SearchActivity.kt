/*
 * Runs a type-ahead search screen that asks SearchModel for either cities or hub cities matching
 * the typed text and lists the results in one RecyclerView. Constants.SEARCH_FOR picks the mode
 * twice: once in onCreate to choose the adapter, and again on every text change to choose the
 * request. Results arrive through LiveData observers, which refill the list that was handed to the
 * active adapter and then refresh it. Tapping a result posts the chosen item on the default
 * EventBus, sets Constants.backFromSearch and closes the screen.
 */
package com.gardavia.eflex.ui.activities.city_state_search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.HubSearchAdapter
import com.gardavia.eflex.adapter.SearchAdapter
import com.gardavia.eflex.callback.OnItemClick
import com.gardavia.eflex.data.modal.reponse.DistinctHubCityResponse
import com.gardavia.eflex.databinding.ActivitySearchBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.worker.data.modal.reponse.CitySearch
import com.gardavia.worker.data.modal.reponse.CityStateResponse
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class SearchActivity : BaseActivity(),
    OnItemClick {
    private lateinit var viewModel: SearchModel
    private lateinit var binding: ActivitySearchBinding
    private var mSearchAdapter: SearchAdapter? = null
    /**
     * Holds city results for SearchAdapter; the observer clears and refills this same instance
     * rather than assigning a new list.
     */
    private var mTempList: ArrayList<CitySearch>? =null
    private var mSearchHubAdapter: HubSearchAdapter? = null
    /**
     * Holds hub-city names for HubSearchAdapter, refilled in place like mTempList.
     */
    private var mTempHubList: ArrayList<String>? =null
    /**
     * Passed to SearchAdapter as its click callback; the selected CitySearch, possibly null, goes
     * to EventBus subscribers before the activity closes, so they get it first.
     */
    private val onCityClick :(search:CitySearch?,pos:Int)->Unit= {search, pos ->
        Log.e("Pstion",pos.toString())
        Log.e("CityName",""+search?.district)
        EventBus.getDefault().post(search)
        Constants.backFromSearch = true
        onBackPressed()
    }
    /**
     * Hub mode's version of onCityClick; it posts the selected name as a String, so subscribers
     * tell the two modes apart by event type.
     */
    private val onHubClick :(search:String?,pos:Int)->Unit= {search, pos ->
        Log.e("Pstion",pos.toString())
        Log.e("CityName",""+search)
        EventBus.getDefault().post(search)
        Constants.backFromSearch = true
        onBackPressed()
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so the same SearchModel and its last LiveData values survive
        // recreation such as rotation.
        viewModel = ViewModelProvider(this).get(SearchModel::class.java)
        // Observers are registered before the adapter exists, but LiveData only delivers once the
        // activity is started, which is after onCreate finishes, so a retained result always finds
        // an adapter.
        attachObservers()
        init()
        // SEARCH_FOR == 1 searches hub cities, anything else searches cities
        if (Constants.SEARCH_FOR == 1) setHubAdapter() else setAdapter()
        handleEdtSearch()
    }

    private fun init() {
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    private fun setAdapter() {
        // Reuses a list that already exists and creates one only when the field is still null.
        if (mTempList == null) {
            mTempList = ArrayList()
        }
        val manager = LinearLayoutManager(this)
        mSearchAdapter = SearchAdapter(
            this, mTempList
        ,onCityClick)
        binding.recylerSearch.layoutManager = manager
        binding.recylerSearch.adapter = mSearchAdapter
    }
    private fun setHubAdapter() {
        if (mTempHubList == null) {
            mTempHubList = ArrayList()
        }
        val manager = LinearLayoutManager(this)
        mSearchHubAdapter = HubSearchAdapter(
            this, mTempHubList
            ,onHubClick)
        binding.recylerSearch.layoutManager = manager
        binding.recylerSearch.adapter = mSearchHubAdapter
    }

    private fun handleEdtSearch() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // A search needs at least two characters, so "a" clears the screen and "ab" sends
                // a request; every later keystroke sends another.
                if (editable.toString().length > 1) {
                    if(Constants.SEARCH_FOR == 1)
                    getHubByString(editable.toString())
                    else
                        getCityByString(editable.toString())
                } else {
                    // Hides the list and the not-found text but leaves the progress bar as it is.
                    binding.txtNotFound.visibility = View.GONE
                    binding.recylerSearch.visibility = View.GONE
                }
            }
        })
    }

    private fun attachObservers() {
        viewModel.response.observe(this) { response: CityStateResponse ->
            when (response.code) {
                // Only code 1000 is rendered; any other code leaves the progress bar and list
                // unchanged.
                1000 -> {
                    binding.progressSearch.visibility = View.GONE
                    binding.txtNotFound.visibility = View.GONE
                    binding.recylerSearch.visibility = View.VISIBLE
                    if(mTempList == null){
                        mTempList = ArrayList()
                    }
                    else{
                        mTempList?.clear()
                    }
                    // A null response list counts as size 0 and null entries are skipped, so the
                    // list can end up empty but still visible.
                    for(i in 0 until (response.response?.size?:0)){
                        response.response?.get(i)?.let {cityState->
                            mTempList?.add(cityState)
                        }
                    }
                    Log.e("City Set",""+mTempList)
                    mSearchAdapter?.notifyDataSetChanged()

                }
            }
        }
        viewModel.responseDistinctHub.observe(this) { response: DistinctHubCityResponse ->
            when (response.code) {
                1000 -> {
                    binding.progressSearch.visibility = View.GONE
                    binding.txtNotFound.visibility = View.GONE
                    binding.recylerSearch.visibility = View.VISIBLE
                    if(mTempHubList == null){
                        mTempHubList = ArrayList()
                    }
                    else{
                        mTempHubList?.clear()
                    }
                    for(i in 0 until (response.response?.size?:0)){
                        response.response?.get(i)?.let {cityState->
                            mTempHubList?.add(cityState)
                        }
                    }
                    Log.e("City Set",""+mTempHubList)
                    mSearchHubAdapter?.notifyDataSetChanged()

                }
            }
        }
        // One error stream serves both modes; the payload is ignored and only visibility changes.
        viewModel.apiError.observe(this) { _ ->
            binding.progressSearch.visibility = View.GONE
            binding.txtNotFound.visibility = View.VISIBLE
            binding.recylerSearch.visibility = View.VISIBLE

        }
    }

    private fun getCityByString(key: String) {
        // When offline the request is skipped before the progress bar is shown, so no spinner is
        // left running.
        if (!Utilities.isOnline(this)) {
            Utilities.showToast(this, resources.getString(R.string.no_internet))
            return
        }
        binding.progressSearch.visibility = View.VISIBLE
        // If Preferences.prefs is null the token passed on is null rather than the default.
        val accessToken = Preferences.prefs?.getString("access_token", "")
        viewModel.getCityWithText(key,accessToken)
    }

    private fun getHubByString(key: String) {
        if (!Utilities.isOnline(this)) {
            Utilities.showToast(this, resources.getString(R.string.no_internet))
            return
        }
        binding.progressSearch.visibility = View.VISIBLE
        val accessToken = Preferences.prefs?.getString("access_token", "")
        viewModel.getDistinctHubCitiesByKey(key,accessToken)
    }

}
