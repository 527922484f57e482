/*
 * Lets the user search for a job city and pick one. Typing more than two characters asks ApiModel
 * for matching cities. Its observer refills the list that the adapter shares and redraws it.
 * Picking a city from the list or choosing the current location stores the choice in shared
 * Constants fields, posts RefreshJobs on the default EventBus and finishes the host activity. The
 * ViewModel must exist before observers attach, so both are set up in onCreate, before any view is
 * built.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.JobCityAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.RefreshJobs
import com.gardavia.eflex.databinding.FragmentJobCityBinding
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import org.greenrobot.eventbus.EventBus

class JobCitySelectionFragment : MainFragment(), View.OnClickListener {

    private var _binding: FragmentJobCityBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: ApiModel
    /**
     * The adapter keeps this same list instance, so the observer clears and refills it in place
     * instead of replacing it.
     */
    private var mCities: ArrayList<String>? = null
    private var mSelectedCity: String? = null
    private var mCityAdapter: JobCityAdapter? = null
    private var mToken : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scopes ApiModel to this fragment. It must be assigned before attachObservers reads it.
        viewModel = ViewModelProvider(this)[ApiModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJobCityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setCityAdapter()
    }


    private fun setListeners() {
        binding.imgBackIcon.setOnClickListener(this)
        binding.imgCross.setOnClickListener(this)
        binding.txtCurrentLoc.setOnClickListener(this)
        handleEdtSearch()
    }

    private fun setCityAdapter() {
        // Makes sure the adapter receives a non-null list, which the observer later fills.
        if (mCities == null)
            mCities = ArrayList()
        val manager = LinearLayoutManager(activity)
        // The adapter is built only while an activity is attached; otherwise it stays null and the
        // RecyclerView gets no adapter. It also receives the currently stored selected city.
        mCityAdapter = activity?.let { JobCityAdapter(it, Constants.SELECTED_JOB_CITY, mCities, onCityClick) }
        binding.recyclerCity.run {
            layoutManager = manager
            adapter = mCityAdapter
        }
    }

    /**
     * The position is ignored. A null city is logged as an empty string but still passed on as
     * null.
     */
    private val onCityClick: (String?, Int?) -> Unit = { city, position ->
        Log.e("selected city", city ?: "")
        onCitySelection(city)
    }

    private fun handleEdtSearch() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable) {

                // For example, "Ne" (2 characters) sends no request and hides both the list and
                // the no-data view, while "New" calls getJobsCity("New"). Results arrive through
                // responseActiveJobsCityList, not here. The list keeps its old contents while
                // hidden.
                if (s.toString().length > 2) {
                    viewModel.getJobsCity(s.toString())
                } else {
                    binding.recyclerCity.visibility = View.GONE
                    binding.layoutNoData.root.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Writes the choice to the Constants fields so other screens can read it after this activity
     * closes. It then posts the city with the isCurrentLoc flag, which defaults to false, and
     * finishes the activity.
     */
    private fun onCitySelection(city: String?, isCurrentLoc: Boolean? = false) {
        mSelectedCity = city
        Constants.SELECTED_JOB_CITY = city
        Constants.IS_FROM_CITY_SEARCH = true
        EventBus.getDefault().post(RefreshJobs(isRefresh = true, fromCitySearch = mSelectedCity, isCurrentLoc = isCurrentLoc))
        activity?.finish()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.imgBackIcon -> {
                activity?.finish()
            }
            R.id.imgCross -> {
                // Clearing the text also fires afterTextChanged with empty text, which hides the
                // no-data view.
                binding.edtSearch.setText("")
                binding.recyclerCity.visibility = View.GONE
            }

            R.id.txtCurrentLoc -> {
                Constants.IS_FROM_CITY_SEARCH = false
                // Sends Constants.CURRENT_CITY, which may be null, with isCurrentLoc set to true.
                onCitySelection(Constants.CURRENT_CITY, true)
            }
        }
    }

    /**
     * Sets the observers
     */
    private fun attachObservers() {
        // Observes with the fragment as lifecycle owner. Only a code of 1000 changes the list;
        // null values and other codes leave the screen as it is.
        viewModel.responseActiveJobsCityList.observe(this) {
            if (it != null) {
                if (it.code == 1000) {
                    if (mCities == null)
                        mCities = ArrayList()
                    else
                        mCities?.clear()
                    // A null or empty response shows the no-data layout over an already cleared
                    // list.
                    if (!it.response.isNullOrEmpty()) {
                        binding.layoutNoData.root.visibility = View.GONE
                        binding.recyclerCity.visibility = View.VISIBLE
                        it.response?.let { airports ->
                            mCities?.addAll(airports)
                        }
                        mCityAdapter?.notifyDataSetChanged()
                    } else {
                        binding.layoutNoData.root.visibility = View.VISIBLE
                        binding.recyclerCity.visibility = View.GONE
                    }
                }
            }
        }

        // Each non-null error message is shown as a toast.
        viewModel.apiError.observe(this) {
            if (it != null) {
                Utilities.showToast(activity, it)
            }
        }

        // Shows the loader while the value is true and hides it when false; null is ignored.
        viewModel.isLoading.observe(this) {
            if (it != null) {
                if (it)
                    Utilities.showLoader(activity)
                else
                    Utilities.hideLoader()
            }
        }
    }
}
