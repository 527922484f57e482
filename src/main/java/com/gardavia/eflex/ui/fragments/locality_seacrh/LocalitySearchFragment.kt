/*
 * Every choice on this screen ends the hosting activity. A recent address is posted back as it is.
 * A popular city, or the current city, goes through onCitySelection, which sets the global city
 * flags and posts RefreshJobs. The search bar starts NavigationActivity on screen 26 and then
 * finishes. Recent searches are read from preferences once per view; popular cities are requested
 * on each view and fill the list in place when the reply comes. The view model, the observers and
 * the two lists live with the fragment, while the adapters live with the view.
 */
package com.gardavia.eflex.ui.fragments.locality_seacrh

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.PopularCityAdapter
import com.gardavia.eflex.adapter.RecentSearchAdapter
import com.gardavia.eflex.data.modal.AddressSearch
import com.gardavia.eflex.data.modal.RefreshJobs
import com.gardavia.eflex.data.modal.reponse.PopularCities
import com.gardavia.eflex.databinding.FragmentSearchLocalityBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.city_state_search.SearchModel
import com.gardavia.eflex.ui.fragments.MainFragment
import org.greenrobot.eventbus.EventBus

/**
 * Nav 34: picks the location the job lists are built for, from the current location, the recent
 * searches kept under "Recent_Search" or the popular cities (job/popularCities). The choice is
 * published on the EventBus and the hosting activity finishes; the search bar hands over to the
 * city search (nav 26).
 */
class LocalitySearchFragment : MainFragment(), View.OnClickListener {

    private var _binding: FragmentSearchLocalityBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; it throws if read outside that
     * window.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: SearchModel
    /**
     * Shared with PopularCityAdapter by reference. The observer edits it in place and then
     * notifies the adapter, so it must never be swapped for a new list.
     */
    private var mPopularCities: ArrayList<PopularCities> = ArrayList()
    /**
     * Handed to RecentSearchAdapter by reference and refilled by setRecentSearches on each view.
     */
    private var mRecentSearches: ArrayList<AddressSearch> = ArrayList()
    private var mPopularCityAdapter: PopularCityAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SearchModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchLocalityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address under "current location" is the one the job lists use now.
        binding.txtAddress.text = Constants.SEARCHED_ADDRESS
        setListeners()
        setRecentSearches()
        setPopularCityAdapter()
        // Asked on every new view; the reply fills mPopularCities in place.
        viewModel.getPopularCities()
    }

    private fun setListeners() {
        binding.imgBackIcon.setOnClickListener(this)
        binding.imgSearch.setOnClickListener(this)
        binding.txtTitle.setOnClickListener(this)
        binding.txtCurrentLoc.setOnClickListener(this)
        binding.txtAddress.setOnClickListener(this)
    }

    /**
     * Recent searches are stored oldest first (JobExploreFragment.updateLocation keeps three), so
     * they are listed newest first.
     */
    private fun setRecentSearches() {
        // Cleared first, so a recreated view does not list the entries twice.
        mRecentSearches.clear()
        val list = Preferences.prefs?.getArrayListRecentSearch("Recent_Search", context)
        if (!list.isNullOrEmpty()) {
            // Example: stored [A, B, C] is shown as C, B, A.
            mRecentSearches.addAll(list.reversed())
        }
        val hasRecent = mRecentSearches.isNotEmpty()
        binding.txtRecentSearchTitle.visibility = if (hasRecent) View.VISIBLE else View.GONE
        binding.recyclerRecentSearch.visibility = if (hasRecent) View.VISIBLE else View.GONE
        // A new adapter is made for each view, over the same list.
        binding.recyclerRecentSearch.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = RecentSearchAdapter(requireActivity(), mRecentSearches, onRecentClick)
        }
    }

    private fun setPopularCityAdapter() {
        // Hidden from the start; only the popular-city observer makes this section visible, and
        // only when it has at least one city.
        binding.txtPopularCityTitle.visibility = View.GONE
        binding.recyclerPopularCity.visibility = View.GONE
        mPopularCityAdapter = PopularCityAdapter(requireActivity(), mPopularCities, onPopularCityClick)
        binding.recyclerPopularCity.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mPopularCityAdapter
        }
    }

    // A recent address goes back as an AddressSearch, the event the job explore screen takes a
    // searched address from.
    private val onRecentClick: (AddressSearch?, Int) -> Unit = { address, _ ->
        if (address != null) {
            EventBus.getDefault().post(address)
            activity?.finish()
        }
    }

    private val onPopularCityClick: (PopularCities?, Int) -> Unit = { city, _ ->
        if (city != null) {
            // A popular city is never the current location, so isCurrentLoc is false and
            // IS_FROM_CITY_SEARCH becomes true.
            onCitySelection(city.city, false)
        }
    }

    private fun onCitySelection(city: String?, isCurrentLoc: Boolean) {
        // Stored globally as well, so screens opened later read the same city.
        Constants.SELECTED_JOB_CITY = city
        // True only for a city picked from the lists, false for the current location.
        Constants.IS_FROM_CITY_SEARCH = !isCurrentLoc
        // The globals are set before the post, so a subscriber that reads them on delivery already
        // sees the new city and flag.
        EventBus.getDefault().post(RefreshJobs(isRefresh = true, fromCitySearch = city, isCurrentLoc = isCurrentLoc))
        // The choice travels only by the event and the globals, not by an activity result.
        activity?.finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackIcon -> {
                activity?.finish()
            }
            R.id.imgSearch, R.id.txtTitle -> {
                // Set true on this path and false on the current-location path, in both cases
                // before the next step happens.
                Constants.IS_SEARCHED_CITY_CLICKED = true
                val intent = Intent(activity, NavigationActivity::class.java)
                intent.putExtra("nav_screen", 26)
                startActivity(intent)
                // This activity is finished, so backing out of the city search does not return to
                // it.
                activity?.finish()
            }
            R.id.txtCurrentLoc, R.id.txtAddress -> {
                Constants.IS_SEARCHED_CITY_CLICKED = false
                // CURRENT_CITY is passed with isCurrentLoc true, so IS_FROM_CITY_SEARCH turns
                // false.
                onCitySelection(Constants.CURRENT_CITY, true)
            }
        }
    }

    private fun attachObservers() {
        viewModel.responsePopularCity.observe(this) {
            // Only code 1000 fills the list; the section stays hidden otherwise.
            if (it != null && it.code == 1000 && _binding != null) {
                // The list is cleared and refilled in place, so the adapter keeps its reference. A
                // null reply list leaves it empty and the section hidden.
                mPopularCities.clear()
                it.response?.let { cities -> mPopularCities.addAll(cities) }
                val hasCities = mPopularCities.isNotEmpty()
                binding.txtPopularCityTitle.visibility = if (hasCities) View.VISIBLE else View.GONE
                binding.recyclerPopularCity.visibility = if (hasCities) View.VISIBLE else View.GONE
                // Every row is redrawn, because the old and new lists are not compared.
                mPopularCityAdapter?.notifyDataSetChanged()
            }
        }

        viewModel.getApiError().observe(this) {
            if (isAdded && it != null) {
                // Unlike the record pages, an error here only shows a toast; both sections stay as
                // they were.
                Utilities.showToast(activity, it)
            }
        }

        viewModel.isLoading().observe(this) {
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
