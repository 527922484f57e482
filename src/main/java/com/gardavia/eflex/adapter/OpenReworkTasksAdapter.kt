/*
 * Shows task records as cards in a RecyclerView, lets the caller narrow them with a text keyword,
 * and fills each card from the record's list of typed name/value variables. The adapter keeps the
 * list it was given and a separate filteredList; only filteredList drives item count and binding.
 * The Filter builds a new list, then publishResults swaps it in and redraws everything. Each
 * holder's bind walks the variables once, setting labels, extra form rows, a due-time badge and a
 * status as names match, then reads preference flags for the earnings line and the task menu. Taps
 * go back to the caller through onStartClick with the adapter position, and through onMenuClick
 * with the action string chosen in the popup.
 */
package com.gardavia.eflex.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.reponse.tasks.DataListResponse
import com.gardavia.eflex.databinding.ItemMyTasksBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * mItemList must not be null, because the field below dereferences it when the adapter is created.
 * mSelectedFormList maps a variable name to the label shown for it. onMenuClick receives
 * "delete_task" or "clone_task", and onStartClick receives the tapped item and its adapter
 * position.
 */
class OpenReworkTasksAdapter(
    private val mActivity: Activity,
    private val mItemList: ArrayList<DataListResponse>?,
    private val mSelectedFormList: LinkedHashMap<String, Any>?,
    private val onMenuClick: ((DataListResponse?, String) -> Unit),
    private val onStartClick: ((DataListResponse?, Int) -> Unit)
) : RecyclerView.Adapter<OpenReworkTasksAdapter.OpenReworkTaskHolder>(),
    Filterable {
    /**
     * Starts as the same list object as mItemList, not a copy, so until a filter result is
     * published the cards reflect the caller's list directly.
     */
    private var filteredList: ArrayList<DataListResponse> = mItemList!!

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenReworkTaskHolder {
        val binding = ItemMyTasksBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OpenReworkTaskHolder(binding)
    }

    override fun onBindViewHolder(
        holder: OpenReworkTaskHolder,
        position: Int
    ) {
        // Each bound holder is kept out of the recycle pool, so its views, including the field
        // rows bind appends to layoutFormFields, are not handed to another position.
        holder.setIsRecyclable(false)
        // Positions index filteredList, so after filtering, position 0 is the first matching task,
        // not the first task in mItemList.
        holder.bind(filteredList[position])
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Results go into a new local list that shadows the field, so the field stays
             * unchanged until publishResults runs.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val filteredList = ArrayList<DataListResponse>()

                // Empty text restores every item in the original order.
                if (charSequence.isEmpty()) {
                    filteredList.addAll(mItemList!!)
                } else {
                    val filterPattern =
                        charSequence.toString().lowercase(Locale.getDefault()).trim()
                    // The check is a case-insensitive substring match, so "Show all" and even
                    // "tall" both return every item.
                    if (filterPattern.contains("All", true)) {
                        filteredList.addAll(mItemList!!)
                    } else {
                        // Any other text gives the open tasks, whose stage is "ASND"; like
                        // rework, they are matched on their entityStage variable.
                        var selectedTaskType = if (filterPattern.contains("rework", true))
                            "REWK"
                        else if (filterPattern.contains("overdue", true))
                            "OD"
                        else
                            "ASND"
                        // "rework" is tested before "overdue", so text containing both, such as
                        // "rework overdue", filters by REWK. An item is added once for each of its
                        // variables that matches, so two matching entityStage variables add it
                        // twice.
                        for (item in mItemList!!) {
                            item.variables?.let {
                                for (item2 in it) {
                                    // The `!!` on name throws only while filtering by stage, and
                                    // only for a variable with a null name.
                                    if (selectedTaskType != "OD" && item2.name!! == "entityStage" && item2.type == "string") {
                                        if ("${item2.value}" == selectedTaskType) {
                                            filteredList.add(item)
                                        }
                                    } else if (selectedTaskType == "OD" && item2.name == "dueDate" && item2.type == "string") {
                                        // A value such as "05 Mar 2024" parses to midnight of that
                                        // day in the device time zone, so a task due today counts
                                        // as overdue from 00:00. Text in another pattern makes
                                        // parse throw ParseException.
                                        val dueDate = SimpleDateFormat(
                                            "dd MMM yyyy",
                                            Locale.ENGLISH
                                        ).parse("${item2.value}")
                                        val dateTo = Date()
                                        val diff = dueDate!!.time - dateTo.time
                                        if (diff < 0) {
                                            filteredList.add(item)
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                filterResults.values = filteredList
                return filterResults
            }

            /**
             * Replaces the whole displayed list and redraws every card, with no per-item change
             * notifications.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filteredList = filterResults.values as ArrayList<DataListResponse>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds a new popup on each tap. The two flags and isSameUser decide which options appear,
     * and choosing one reports the action to onMenuClick and closes the popup.
     */
    private fun showPopupMenu(
        anchorView: View,
        item: DataListResponse?,
        isSameUser: Boolean?
    ) {
        // Read on every open, so a changed preference applies on the next tap. If prefs is null,
        // both values are null, which the later "!= 0" checks treat as enabled.
        val isTaskClone = Preferences.prefs?.getInt("is_task_clone", 0)
        val isTaskDeletion = Preferences.prefs?.getInt("is_task_deletion", 0)

        val inflater = LayoutInflater.from(mActivity)
        val popupView = inflater.inflate(R.layout.pop_up_task_menu, null)
        val viewDivider = popupView.findViewById<View>(R.id.viewDivider)
        val tvCloneTask = popupView.findViewById<AppCompatTextView>(R.id.tvCloneTask)
        val tvDeleteTask = popupView.findViewById<AppCompatTextView>(R.id.tvDeleteTask)

        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Set minimum width from dimens
        popupWindow.width = mActivity.resources.getDimensionPixelSize(R.dimen.popup_min_width)

        // Show popup anchored to icon
        val location = IntArray(2)
        // The popup is shown before its options are hidden or shown, and the visibility changes
        // below then apply to the popup already on screen.
        anchorView.getLocationInWindow(location)
        // x is the distance between the anchor's left edge and the popup width. With the anchor at
        // 900 and width 400, x is 500, so the popup's right edge meets the icon. With the anchor
        // at 100, x is 300, so the popup sits to the icon's right. y aligns the popup top with the
        // icon top.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, abs(location[0]- popupWindow.width), location[1])

        // Only flags exactly 1 with a confirmed same user show both options with the divider.
        // Otherwise each option is decided alone. For example, clone 1, deletion 1 and isSameUser
        // false show only clone. Flags of 2 and 2 with the same user show both options but no
        // divider.
        if (isTaskClone == 1 && isTaskDeletion == 1 && isSameUser == true) {
            viewDivider?.visibility = View.VISIBLE
            tvCloneTask?.visibility= View.VISIBLE
            tvDeleteTask?.visibility= View.VISIBLE
        } else {
            viewDivider?.visibility = View.GONE
            if (isTaskClone != 0) {
                tvCloneTask?.visibility = View.VISIBLE
            } else {
                tvCloneTask?.visibility = View.GONE
            }
            // A null isSameUser passes this check, so only an explicit false hides delete.
            if (isTaskDeletion != 0 && isSameUser != false
            ) {
                tvDeleteTask?.visibility= View.VISIBLE
            } else {
                tvDeleteTask?.visibility= View.GONE
            }
        }

        // Each listener sends its action string first and then dismisses, so the caller runs while
        // the popup is still open.
        tvDeleteTask?.setOnClickListener {
            onMenuClick(item,"delete_task")
            popupWindow.dismiss()
        }

        tvCloneTask?.setOnClickListener {
            onMenuClick(item,"clone_task")
            popupWindow.dismiss()
        }
    }


    /**
     * A null binding throws at construction because its root is dereferenced for the ViewHolder.
     */
    inner class OpenReworkTaskHolder(private val binding: ItemMyTasksBinding?) :
        RecyclerView.ViewHolder(binding?.root!!) {
        @SuppressLint("SetTextI18n")
        fun bind(item: DataListResponse?) {
            // Only these three views are reset on every bind. The badge, status, task id and
            // earnings views change only when a matching variable or preference is found.
            binding?.constraintBottom?.visibility = View.VISIBLE
            binding?.txtAcceptBtn?.text = mActivity.getText(R.string.start)
            binding?.txtClientName?.text = item?.processDefinitionName ?: ""
            // The four values build up across the variable loop: isTaskStatusFound stops
            // entityStage from overriding a Draft or Overdue label, isSameUser is passed to the
            // popup, and the two amounts are compared after the loop.
            var isTaskStatusFound = false
            var isSameUser = false
            var finalValue: String? = null
            var ratecardValue: String? = null
            item?.variables?.let {
                for (item2 in it) {
                    // For every variable, the whole selected-form map is scanned. A string or long
                    // variable whose name is a key and whose value is non-empty adds one
                    // label/value row, so rows follow the order of the variables.
                    if (mSelectedFormList != null) {
                        Log.e("Selected Forms", mSelectedFormList.toString())
                        for (entry in mSelectedFormList.entries) {
                            val key = entry.key // This is the actual key
                            val value = entry.value
                            if (item2.name == key && ((item2.type == "string") || item2.type == "long") && item2.value != null && item2.value.toString().isNotEmpty()) {
                                Log.e("variable", "${item2.name}")
                                val inflater = LayoutInflater.from(mActivity)
                                val fieldView =
                                    inflater.inflate(R.layout.item_task_fields, null)
                                val txtFieldName =
                                    fieldView.findViewById<AppCompatTextView>(R.id.txtFieldName)
                                val txtFieldValue =
                                    fieldView.findViewById<AppCompatTextView>(R.id.txtFieldValue)
                                txtFieldName?.text = value.toString()
                                txtFieldName?.setTextColor(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.grey_text
                                    )
                                )
                                txtFieldValue?.setTextColor(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.text_title_color
                                    )
                                )
                                // Long values are expected to arrive as Double. DecimalFormat("#")
                                // drops the fraction with half-even rounding, so 1234.0 shows
                                // "1234" and 2.5 shows "2". A value of any other type throws on
                                // the cast, and the row is still added with the layout's default
                                // value text.
                                if (item2.type == "long") {
                                    if (txtFieldValue != null) {
                                        try {
                                            val formatData =
                                                DecimalFormat("#").format(item2.value as Double)
                                            txtFieldValue.text =
                                                formatData

                                        } catch (ex: Exception) {
                                            ex.localizedMessage
                                        }
                                    }
                                } else {
                                    txtFieldValue?.text = item2.value?.toString()
                                }
                                binding?.layoutFormFields?.addView(fieldView)
                            }
                        }
                    }
                    // Only the part before the first "@" is compared, trimmed, with MOBILE_NO, so
                    // "12345@x" matches a stored "12345". A missing preference gives false, and a
                    // later initiator variable overwrites an earlier result.
                    if (item2.name == "initiator" && item2.type == "string" && "${item2.value}".isNotEmpty()) {
                        val assignedByMobileNo = "${item2.value}".split("@")[0]
                        val currentUserMobileNo =
                            Preferences.prefs?.getString("MOBILE_NO", "")
                        isSameUser = currentUserMobileNo?.let {
                            it == assignedByMobileNo.trim()
                        } == true
                    }
                    if (item2.name == "caseNumber" && item2.type == "string") {

                        val txtTaskId =
                            "${mActivity.getString(R.string.task_id)} : ${item2.value}"
                        // Only characters from index 10 to the end take the title colour; the
                        // start of the text keeps the view's own colour.
                        val spannable = SpannableString(txtTaskId)
                        spannable.setSpan(
                            ForegroundColorSpan(mActivity.getColor(R.color.text_title_color)),
                            10, // start index
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        binding?.txtTaskId?.text = spannable
                        binding?.txtTaskId?.visibility = View.VISIBLE
                    }
                    // The logo URL or path is passed as-is, including null, to
                    // Utilities.setImageByGlideRounded for imgLogo.
                    if (item2.name == "logo" && item2.type == "string") {
                        Utilities.setImageByGlideRounded(
                            mActivity,
                            item2.value?.toString(),
                            binding?.imgLogo
                        )
                    }
                    if (item2.name == "wf_assigned_on" && item2.type == "date") {
                        val dateTo = SimpleDateFormat(
                            "dd MMM yyyy",
                            Locale.ENGLISH
                        )
                        binding?.txtApprovedDate?.text =
                            "Assigned on ${
                                Utilities.covertStringCountryToStringTime(
                                    "${item2.value}",
                                    "dd/MM/yy",
                                    "IST"
                                )
                            }"
                    }
                    if (item2.name == "stage_due_date" && item2.type == "date") {
                        // A null, empty or "0" value hides the label.
                        if ((item2.value == null || item2.value.toString()
                                .isEmpty()) || (item2.value == null || item2.value.toString() == "0")
                        ) {
                            binding?.txtTAT?.visibility = View.GONE
                        } else {
                            // The value is first passed through Utilities.convertToIST, and the
                            // result must be in "yyyy-MM-dd" form. The due moment is then midnight
                            // of that date in the device time zone.
                            val cuurentDate =
                                Utilities.convertToIST("${item2.value}")
                            Log.e("dueDateString", cuurentDate)
                            val dueDate = SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.ENGLISH
                            ).parse("$cuurentDate")
                            Log.e("Due Date", "$dueDate")
                            Log.e("dueDate!!.time ", "${dueDate!!.time}")
                            val dateTo = Date()
                            Log.e("dateTo ", "$dateTo")
                            Log.e("dateTo!!.time ", "${dateTo.time}")
                            val diff = dueDate.time - dateTo.time
                            // Both conversions truncate toward zero, and hours keeps only the
                            // remainder. A diff of 50 h gives "2day 2hrs". A diff of -26 h gives
                            // days -1 and hours -2, shown as "1day 2hrs" once the minus signs are
                            // stripped below.
                            val diffInHours: Long =
                                TimeUnit.MILLISECONDS.toHours(diff)
                            val diffInDays: Long =
                                TimeUnit.MILLISECONDS.toDays(diff)
                            val days = diffInDays
                            val hours = diffInHours - 24 * diffInDays
                            val delayTime = "${days}day ${hours}hrs"
                            val drawable =
                                mActivity.resources.getDrawable(R.drawable.ic_warning)
                            binding?.txtTAT?.visibility = View.VISIBLE
                            Log.e("diffInDays ", "$diffInDays")
                            Log.e("diffInHours ", "$diffInHours")
                            // Less than one whole hour left, including any past due time, counts
                            // as overdue: 30 minutes left gives "0day 0hrs" with the red
                            // background, warning icon and "Overdue".
                            if (diffInDays < 1 && diffInHours < 1) {
                                binding?.txtTAT?.setTextColor(mActivity.getColor(R.color.border_red))
                                binding?.txtTAT?.background =
                                    AppCompatResources.getDrawable(
                                        mActivity,
                                        R.drawable.bg_rounded_corner_fill_red
                                    )
                                binding?.txtTAT?.setCompoundDrawablesWithIntrinsicBounds(
                                    drawable, null, null, null
                                )
                                binding?.txtTAT?.text =
                                    "${delayTime.replace("-", "")}\nOverdue"
                            } else if (diffInDays < 1 && diffInHours < 24) {
                                binding?.txtTAT?.setTextColor(mActivity.getColor(R.color.border_red))
                                binding?.txtTAT?.background =
                                    AppCompatResources.getDrawable(
                                        mActivity,
                                        R.drawable.bg_rounded_corner_fill_red
                                    )
                                binding?.txtTAT?.text = "$delayTime left"
                            } else {
                                binding?.txtTAT?.text = "$delayTime left"
                            }
                        }

                    }
                    if (item2.name == "final_value" && item2.type == "string") {
                        finalValue = item2.value?.toString()
                    }
                    if (item2.name == "ratecard_value" && item2.type == "string") {
                        ratecardValue = item2.value?.toString()
                    }
                    // Only the string "1" marks a draft. If both Draft and Overdue apply, the one
                    // whose variable comes later in the list sets the final text.
                    if (item2.name == "is_draft" && item2.type == "string") {
                        if ("${item2.value}" == "1") {
                            isTaskStatusFound = true
                            binding?.txtTaskStatus?.visibility = View.VISIBLE
                            binding?.txtTaskStatus?.text = "Draft"
                        }
                    }
                    // The value must be the Boolean true itself, not the string "true".
                    if (item2.name == "is_tat_expired" && item2.type == "boolean") {
                        if (item2.value == true){
                            isTaskStatusFound = true
                            binding?.txtTaskStatus?.visibility = View.VISIBLE
                            binding?.txtTaskStatus?.text = "Overdue"
                        }
                    }
                    // The order of variables matters. If entityStage comes before is_draft or
                    // is_tat_expired, it is checked first, and the later flag can still show Draft
                    // or Overdue. A non-REWK stage hides the status only if no such flag was seen
                    // earlier.
                    if (item2.name == "entityStage" && item2.type == "string" && !isTaskStatusFound) {
                        if ("${item2.value}" == "REWK") {
                            binding?.txtTaskStatus?.visibility = View.VISIBLE
                            binding?.txtTaskStatus?.text =
                                Utilities.getTaskStatus("${item2.value}")
                        } else {
                            binding?.txtTaskStatus?.visibility = View.GONE
                        }
                    }

                }
            }
            val isMpaWorker = Preferences.prefs?.getInt("is_mpa_worker", 0)
            // The earnings line appears only when is_mpa_worker is 0 or unset. final_value wins
            // over ratecard_value, and with neither present the view is left as the layout has it.
            if ((isMpaWorker ?: 0) == 0) {
                if (!finalValue.isNullOrEmpty()) {
                    binding?.txtEarnUpto?.visibility = View.VISIBLE
                    binding?.txtEarnUpto?.text = "Earn Upto \u20b9${finalValue}"
                } else if (!ratecardValue.isNullOrEmpty()) {
                    binding?.txtEarnUpto?.visibility = View.VISIBLE
                    binding?.txtEarnUpto?.text = "Earn Upto \u20b9${ratecardValue}"
                }
            }
            binding?.txtAcceptBtn?.setOnClickListener {
                // The position is read at tap time. It is -1 once the holder no longer belongs to
                // the adapter, and such taps are ignored.
                if (absoluteAdapterPosition >= 0) {
                    onStartClick(
                        item,
                        absoluteAdapterPosition
                    )
                }
            }
            val isTaskClone = Preferences.prefs?.getInt("is_task_clone", 0)
            val isTaskDeletion = Preferences.prefs?.getInt("is_task_deletion", 0)
            // The menu icon appears if either flag is non-zero. Which options the popup then
            // offers is decided in showPopupMenu.
            if (isTaskClone != 0 || isTaskDeletion != 0) {
                binding?.ivTaskMenu?.visibility = View.VISIBLE
            } else {
                binding?.ivTaskMenu?.visibility = View.GONE
            }
            binding?.ivTaskMenu?.setOnClickListener {
                if (absoluteAdapterPosition >= 0) {
                    // The menu tap is recorded through GardaViaFirebaseAnalytics before the popup
                    // opens, with isSameUser as computed in this bind.
                    GardaViaFirebaseAnalytics.onCloneMenuClick()
                    showPopupMenu(binding.ivTaskMenu, item, isSameUser)
                }
            }
        }
    }

    /**
     * Ids equal positions, so after filtering, the same id can belong to a different task.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so the recycled-view pool never shares holders
     * between positions, and onCreateViewHolder ignores the type when inflating.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
