/*
 * Loads the signed-in worker, then that worker's rate card, and shows it as two side-by-side
 * tables plus a list of clients. onCreate creates both view models and attaches every observer
 * before onViewCreated sends the worker request, so no response can arrive unobserved. The worker
 * observer asks for the rate card details, and the rate card observer picks the LMA or standard
 * layout from the first Flipkart entry. The get* methods fill the shared m-lists, which addData or
 * addDataLMA then read, so the lists must be filled before the rows are drawn. The base row counts
 * must be captured before any row is added, so that clearAddedRows removes only the rows built at
 * runtime.
 */
package com.gardavia.eflex.ui.fragments.ratecard

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.RateCardAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.Client
import com.gardavia.eflex.data.modal.reponse.ClientResponse
import com.gardavia.eflex.data.modal.reponse.RateCard
import com.gardavia.eflex.databinding.FragmentRateCardBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import java.text.DecimalFormat

class RateCardFragment : MainFragment() {
    /**
     * Set in onCreateView and read through binding, which throws if it is used before the view is
     * inflated.
     */
    private var _binding: FragmentRateCardBinding? = null

    private lateinit var viewModelWorker: ApiModel
    private lateinit var viewModel: RateCardModel
    /**
     * Distinct ratePerConversion strings in first-seen order, used as the row labels of the
     * standard table.
     */
    var mListConversion: ArrayList<String>? = null
    /**
     * Distinct conversionRateCard strings, used as the row labels of the LMA table.
     */
    var mListConversionLMA: ArrayList<String>? = null
    /**
     * Distinct allocatedShipments strings, used as the column headers of the standard table.
     */
    var mListAllocation: ArrayList<String>? = null
    /**
     * RateCard entries searched by addData to find each cell's value.
     */
    var mListValues: ArrayList<RateCard>? = null
    /**
     * LMA entries in response order, read by position in addDataLMA.
     */
    var mListValuesLMA: ArrayList<RateCard>? = null
    var mListTemp: ArrayList<RateCard>? = null
    var mClientsRateCard: ArrayList<ClientResponse>? = null
    private var mToken: String? = ""
    private var mAdapter: RateCardAdapter? = null
    private var mDf: DecimalFormat? = null
    /**
     * Child counts of the two tables as inflated from the layout. Rows at or above these indexes
     * are the ones added at runtime.
     */
    private var mConversionBaseRows = 0
    private var mAllocateBaseRows = 0

    private val binding get() = _binding!!
    /**
     * Multiplies by the screen density and adds 0.5 so that truncation rounds to the nearest
     * pixel. For example, 30dp at density 2.75 gives 82.5 + 0.5 = 83. With no context the density
     * falls back to 0, which gives 0. The result is never null despite the Int? type.
     */
    private fun dpToPx(dp: Int): Int? {
        val density = context?.resources?.displayMetrics?.density
        val px = (dp * (density ?: 0f) + 0.5f)
        Log.e("dptopx", px.toString())
        return px.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both models are scoped to this fragment, so they are rebuilt whenever the fragment is.
        viewModelWorker = ViewModelProvider(this).get(ApiModel::class.java)
        viewModel = ViewModelProvider(this).get(RateCardModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentRateCardBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before any runtime rows exist, so this counts only the rows defined in the layout.
        mConversionBaseRows = binding.tblConversion.childCount
        mAllocateBaseRows = binding.tblAllocateValue.childCount
        mDf = DecimalFormat("###.#")
        mToken = Preferences.prefs?.getString("access_token", "")
        // Starts the load chain, which continues in the responseWorker observer.
        viewModelWorker.getWorker(userId, true, mToken)

        GardaViaFirebaseAnalytics.rateCard();
        binding.imgBackIcon.setOnClickListener {
            activity?.onBackPressed()
        }


    }

    /**
     * Empties the list in place, then keeps each new ratePerConversion in order. For example,
     * rates "5", "5", "7" give ["5", "7"].
     */
    private fun getConversionRate(list: ArrayList<RateCard>?) {
        if (mListConversion == null)
            mListConversion = ArrayList()
        else
            mListConversion?.clear()
        if (!list.isNullOrEmpty()) {
            val size = (list.size)
            for (i in 0 until size) {
                if (mListConversion?.contains(list[i].ratePerConversion) == false) {
                    mListConversion?.add(list[i].ratePerConversion ?: "")
                }
            }
        }
    }

    private fun getLMAConversionRate(list: ArrayList<RateCard>?) {
        if (mListConversionLMA == null)
            mListConversionLMA = ArrayList()
        else
            mListConversionLMA?.clear()
        if (!list.isNullOrEmpty()) {
            val size = (list.size)
            for (i in 0 until size) {
                if (mListConversionLMA?.contains(list[i].conversionRateCard) == false) {
                    mListConversionLMA?.add(list[i].conversionRateCard ?: "")
                }
            }
        }

    }

    /**
     * Builds the column headers and the value pool in one pass. Values are deduplicated by
     * RateCard equality, while headers are deduplicated by their string only.
     */
    private fun getAllocationShipMent(list: ArrayList<RateCard>?) {
        if (mListAllocation == null)
            mListAllocation = ArrayList()
        else
            mListAllocation?.clear()
        if (mListValues == null)
            mListValues = ArrayList()
        else
            mListValues?.clear()
        if (!list.isNullOrEmpty()) {
            val size = (list.size)
            for (i in 0 until size) {
                if (mListAllocation?.contains(list[i].allocatedShipments) == false) {
                    mListAllocation?.add(list[i].allocatedShipments ?: "")
                }
                if (mListValues?.contains(list[i]) == false) {
                    mListValues?.add(list[i])
                }
            }

        }

    }

    /**
     * Keeps the order of the response, since addDataLMA pairs rows with entries by index.
     */
    private fun getAllocationShipMentLMA(list: ArrayList<RateCard>?) {
        if (mListValuesLMA == null)
            mListValuesLMA = ArrayList()
        else
            mListValuesLMA?.clear()
        if (!list.isNullOrEmpty()) {
            val size = (list.size)
            for (i in 0 until size) {
                if (mListValuesLMA?.contains(list[i]) == false) {
                    mListValuesLMA?.add(list[i])
                }
            }

        }

    }

    /**
     * Only vertical padding is applied. A color of 0 leaves the background unset, and a null
     * height falls back to WRAP_CONTENT through getLayoutParams.
     */
    private fun getTextView(
        title: String, color: Int, padding: Int, height: Int? = null
    ): TextView {
        val tv = TextView(activity as Context)
        tv.text = title
        tv.setPadding(0, padding, 0, padding)
        if (color != 0) {
            tv.setBackgroundColor(color)
        }
        tv.textSize = 12f
        tv.gravity = Gravity.CENTER
        tv.layoutParams = getLayoutParams(height)
        return tv
    }

    /**
     * removeViews(start, count) drops everything after the base rows, so a second response
     * replaces the tables instead of stacking rows. When nothing has been added, count is 0.
     */
    private fun clearAddedRows() {
        binding.tblConversion.removeViews(mConversionBaseRows, binding.tblConversion.childCount - mConversionBaseRows)
        binding.tblAllocateValue.removeViews(mAllocateBaseRows, binding.tblAllocateValue.childCount - mAllocateBaseRows)
    }

    private fun getLayoutParams(height: Int? = null): TableRow.LayoutParams? {
        val params = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT, height ?: TableRow.LayoutParams.WRAP_CONTENT
        )
        // Margins are in pixels, leaving a 2-pixel gap on the left and top of each cell.
        params.setMargins(2, 2, 0, 0)
        return params
    }

    private fun layoutParams(height: Int) = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT, height
    )

    /**
     * Each added row spans the full table width.
     */
    private fun getTblLayoutParams() = TableLayout.LayoutParams(
        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT
    )


    /**
     * Uses integer division by densityDpi / 160. A densityDpi of 480 divides by 3, and 240 also
     * divides by 1 because 1.5 is truncated.
     */
    fun convertPixelsToDp(px: Int): Int {
        val densityDpi = context?.resources?.displayMetrics?.densityDpi
        val dp = px / ((densityDpi ?: 0) / 160)
        return dp
    }

    /**
     * Requires getConversionRate and getAllocationShipMent to have run, or the !! list reads
     * throw. It does nothing while the fragment has no activity.
     */
    fun addData() {
        run {
            var column: TableRow
            var textView1: TextView
            activity?.let {
                clearAddedRows()
                column = TableRow(it)
                // One header row, with one 30dp cell per allocation value, goes into the values
                // table.
                for (i in 0 until mListAllocation!!.size) {
                    val title = mListAllocation?.get(i) ?: ""
                    textView1 = getTextView(
                        title, ContextCompat.getColor(it, R.color.divider_color_detail), 0, dpToPx(30)
                    )
                    column.addView(textView1)
                }
                binding.tblAllocateValue.addView(column, getTblLayoutParams())

                // Conversion labels go into the separate tblConversion, one row each, in the same
                // order as the value rows built below.
                for (i in 0 until mListConversion!!.size) {
                    val row = TableRow(activity as Context)
                    val title = mListConversion?.get(i) ?: ""
                    textView1 = getTextView(title, Color.WHITE, 12)
                    row.addView(textView1)
                    binding.tblConversion.addView(
                        row, getTblLayoutParams()
                    )
                }
                Log.e("mListValues size", mListValues?.size.toString() + "")
                Log.e("mListConversion size", mListConversion?.size.toString() + "")
                Log.e("mListAllocation size", mListAllocation?.size.toString() + "")

                // values are laid out row by row: one row per conversion rate, one cell per allocation
                var row: TableRow
                for (j in 0 until mListConversion!!.size) {
                    row = TableRow(activity as Context)
                    for (i in 0 until mListAllocation!!.size) {
                        // Picks the first value whose rate and shipments both match this row and
                        // column, and leaves the cell empty if none does. Null fields compare as
                        // "", matching how the headers store them. For example, with conversions
                        // ["5","7"] and allocations ["10","20"], the cell at row 1, column 0 shows
                        // allocatedShipmentsValue for rate "7" and shipments "10".
                        val title = mListValues?.firstOrNull { v -> (v.ratePerConversion ?: "") == mListConversion!![j] && (v.allocatedShipments ?: "") == mListAllocation!![i] }?.allocatedShipmentsValue?.toString() ?: ""
                        textView1 = getTextView(title, Color.WHITE, 12)
                        row.addView(textView1)
                    }

                    binding.tblAllocateValue.addView(
                        row, getTblLayoutParams()
                    )
                }
            }

        }

    }

    /**
     * Draws the LMA layout: a single ">0" header cell, one label row per distinct
     * conversionRateCard, and one value cell per row.
     */
    fun addDataLMA() {
        run {
            var column: TableRow
            var textView1: TextView
            activity?.let {
                clearAddedRows()
                column = TableRow(it)
                textView1 = getTextView(
                    ">0", ContextCompat.getColor(it, R.color.divider_color_detail), 0, dpToPx(30)
                )
                column.addView(textView1)
                binding.tblAllocateValue.addView(column, getTblLayoutParams())

                for (i in 0 until mListConversionLMA!!.size) {
                    val row = TableRow(activity as Context)
                    val title = mListConversionLMA?.get(i) ?: ""
                    textView1 = getTextView(title, Color.WHITE, 12)
                    row.addView(textView1)
                    binding.tblConversion.addView(
                        row, getTblLayoutParams()
                    )
                }
                Log.e("mListValuesLma size", mListValuesLMA?.size.toString() + "")
                Log.e("mListConversionLMA size", mListConversionLMA?.size.toString() + "")

                // k advances together with j, so value row j shows gardavia_value of the j-th kept
                // LMA entry.
                var k = 0
                var row: TableRow
                for (j in 0 until mListConversionLMA!!.size) {
                    row = TableRow(activity as Context)

                    val title = mListValuesLMA?.get(k)?.gardavia_value?.toString() ?: ""
                    textView1 = getTextView(title, Color.WHITE, 12)
                    k++
                    row.addView(textView1)


                    binding.tblAllocateValue.addView(
                        row, getTblLayoutParams()
                    )
                }
            }

        }

    }

    private fun attachObservers() {
        // A code of 1000 is handled as success, and only the first content entry is read.
        viewModelWorker.responseWorker.observe(this) { it ->
            if (it != null) {
                if (it.code == 1000) {
                    if (!it.response?.content.isNullOrEmpty()) {
                        binding.txtRateCardTitle.text = it.response.content[0].rateCardType

                        val designation = it.response.content[0].designation
                        val rateCardType = it.response.content[0].rateCardType
                        if (designation != null) {
                            designation.equals("Delivery Consultant_CB")
                        }
                        // Uses the same token that fetched the worker.
                        viewModel.getRateCardDetails(workerId?.toString(), mToken)
                    }

                }
            }
        }
        viewModel.responseRateCard.observe(this) {
            if (it != null) {
                if (it.code == 1000) {


                    // A positive lmaRcId on the first Flipkart entry selects the LMA tables. A
                    // null or non-positive value selects the standard grid, and an empty Flipkart
                    // list hides the card.
                    if (!it.response?.Flipkart.isNullOrEmpty()) {
                        binding.cardItem.visibility = View.VISIBLE
                        if ((it.response!!.Flipkart[0].lmaRcId ?: 0) > 0) {
                            binding.txtFlipKart.text = "Flipkart LMA Rate Card"
                            Log.e("RateCard", "LMA")
                            getLMAConversionRate(it.response?.Flipkart)
                            getAllocationShipMentLMA(it.response?.Flipkart)
                            addDataLMA()
                        } else {
                            Log.e("RateCard", "Non-LMA")
                            getConversionRate(it.response?.Flipkart)
                            getAllocationShipMent(it.response?.Flipkart)
                            addData()
                        }
                    } else {
                        binding.cardItem.visibility = View.GONE
                    }

                    // Reset in place on each response, so clients from an earlier response are not
                    // kept.
                    if (mClientsRateCard == null) {
                        mClientsRateCard = ArrayList()
                    } else {
                        mClientsRateCard?.clear()
                    }
                    it.response?.clients?.let { it1 -> mClientsRateCard?.addAll(it1) }
                    if ((mClientsRateCard?.size ?: 0) > 0) {
                        binding.recylerRateCard.visibility = View.VISIBLE
                        setAdapter()
                    } else {
                        binding.recylerRateCard.visibility = View.GONE
                    }


                }
            }
        }

        viewModelWorker.apiError.observe(this) {
            it?.let {
                // Returns before activity is cast, because the cast throws while the fragment is
                // detached.
                if (!isAdded) return@observe
                Utilities.showToast(activity as Context, it)
            }
        }

        viewModel.apiError.observe(this) {
            it?.let {
                if (!isAdded) return@observe
                Utilities.showToast(activity as Context, it)
            }
        }
        // Both models drive the same shared loader, so the most recent loading change from either
        // model decides whether it shows.
        viewModel.isLoading().observe(this) {
            if (it == true)
                Utilities.showLoader(activity as Activity)
            else
                Utilities.hideLoader()
        }
        viewModelWorker.isLoading().observe(this) {
            if (it == true)
                Utilities.showLoader(activity as Activity)
            else
                Utilities.hideLoader()
        }
    }

    /**
     * Builds a new adapter on every response. The other Client fields are filled with null, 0, an
     * empty list and "". Without an activity the adapter is null, which leaves the list empty.
     */
    private fun setAdapter() {
        // RateCardAdapter shows Client rows, so each client's name and per-task value are carried over.
        mAdapter = activity?.let { RateCardAdapter(it, mClientsRateCard?.mapTo(ArrayList()) { c -> Client(null, c.name, null, c.value, 0, ArrayList(), "") }) }
        binding.recylerRateCard.adapter = mAdapter
        binding.recylerRateCard.layoutManager = LinearLayoutManager(activity)
    }

}
