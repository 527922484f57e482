package com.gardavia.eflex.ui.custom_ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.gardavia.eflex.R
import com.gardavia.eflex.ui.custom_ui.calendar.property.CalendarDay
import com.gardavia.eflex.ui.custom_ui.calendar.property.CalendarMonth
import com.gardavia.eflex.ui.custom_ui.calendar.property.DayPosition

import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/**
 * Month calendar: one page per month between the months given to setup, scrolled sideways (or
 * down, cv_orientation) and snapping a page at a time when cv_scrollPaged is on (the default).
 * Each day cell is inflated from cv_dayViewResource, wrapped square, and filled by dayBinder.
 * Days of the neighbouring months fill the first and last week rows (cv_outDateStyle endOfRow) or
 * every month shows six rows (endOfGrid). monthScrollListener hears the first visible month each
 * time it changes.
 */
class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayBinder: MonthDayBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private val dayViewResource: Int
    private val isHorizontal: Boolean
    private val scrollPaged: Boolean
    private val fillToGrid: Boolean

    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var lastReportedMonth: YearMonth? = null
    private var pendingPosition = NO_POSITION
    private val calendarAdapter = MonthAdapter()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
        try {
            dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
            isHorizontal = a.getInt(R.styleable.CalendarView_cv_orientation, 0) == 0
            scrollPaged = a.getBoolean(R.styleable.CalendarView_cv_scrollPaged, true)
            fillToGrid = a.getInt(R.styleable.CalendarView_cv_outDateStyle, 0) == 1
        } finally {
            a.recycle()
        }
        // A calendar without a day layout cannot show anything: fail early and say why.
        check(dayViewResource != 0) { "CalendarView needs app:cv_dayViewResource" }
        itemAnimator = null
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    /**
     * Shows the months from startMonth to endMonth, both included, with weeks starting on
     * firstDayOfWeek.
     */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        require(!endMonth.isBefore(startMonth)) { "endMonth $endMonth is before startMonth $startMonth" }
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        lastReportedMonth = null
        layoutManager = LinearLayoutManager(
            context,
            if (isHorizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
            false
        )
        onFlingListener = null
        if (scrollPaged) PagerSnapHelper().attachToRecyclerView(this)
        adapter = calendarAdapter
        calendarAdapter.notifyDataSetChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val position = positionOf(month) ?: return
        pendingPosition = position
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val position = positionOf(month) ?: return
        pendingPosition = position
        smoothScrollToPosition(position)
    }

    /**
     * The first month page on screen (the one a paged calendar shows), or null before setup.
     */
    fun findFirstVisibleMonth(): CalendarMonth? {
        val manager = layoutManager as? LinearLayoutManager ?: return null
        var position = manager.findFirstCompletelyVisibleItemPosition()
        if (position == NO_POSITION) position = manager.findFirstVisibleItemPosition()
        if (position == NO_POSITION) position = pendingPosition
        if (position == NO_POSITION || position >= calendarAdapter.itemCount) return null
        return monthAt(position)
    }

    /**
     * Binds every day cell again, e.g. after the selection changed.
     */
    fun notifyCalendarChanged() {
        if (adapter != null) calendarAdapter.notifyDataSetChanged()
    }

    private fun notifyMonthScrollListenerIfNeeded() {
        val month = findFirstVisibleMonth() ?: return
        if (month.yearMonth != lastReportedMonth) {
            lastReportedMonth = month.yearMonth
            monthScrollListener?.invoke(month)
        }
    }

    private fun positionOf(month: YearMonth): Int? {
        val start = startMonth ?: return null
        val end = endMonth ?: return null
        if (month.isBefore(start) || month.isAfter(end)) return null
        return ChronoUnit.MONTHS.between(start, month).toInt()
    }

    private fun monthAt(position: Int): CalendarMonth {
        val yearMonth = startMonth!!.plusMonths(position.toLong())
        val firstDay = yearMonth.atDay(1)
        val inDays = (firstDay.dayOfWeek.ordinal - firstDayOfWeek.ordinal + 7) % 7
        val rows = if (fillToGrid) MAX_WEEKS else (inDays + yearMonth.lengthOfMonth() + 6) / 7
        var date = firstDay.minusDays(inDays.toLong())
        val weeks = ArrayList<List<CalendarDay>>(rows)
        repeat(rows) {
            val week = ArrayList<CalendarDay>(7)
            repeat(7) {
                val position = when {
                    date.isBefore(firstDay) -> DayPosition.InDate
                    YearMonth.from(date) == yearMonth -> DayPosition.MonthDate
                    else -> DayPosition.OutDate
                }
                week.add(CalendarDay(date, position))
                date = date.plusDays(1)
            }
            weeks.add(week)
        }
        return CalendarMonth(yearMonth, weeks)
    }

    /** A frame as tall as it is wide, so day cells stay square. */
    private class SquareFrame(context: Context) : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }

    private class MonthHolder(val weeksLayout: LinearLayout) : ViewHolder(weeksLayout) {
        val containers = ArrayList<ViewContainer>()
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {

        // Holders keep containers made by the binder that was set when they were created, so a
        // new binder gets new holders.
        override fun getItemViewType(position: Int): Int = System.identityHashCode(dayBinder)

        override fun getItemCount(): Int {
            val start = startMonth ?: return 0
            val end = endMonth ?: return 0
            return ChronoUnit.MONTHS.between(start, end).toInt() + 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val weeksLayout = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            val holder = MonthHolder(weeksLayout)
            val inflater = LayoutInflater.from(parent.context)
            repeat(MAX_WEEKS) {
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                repeat(7) {
                    val cell = SquareFrame(parent.context)
                    val dayView = inflater.inflate(dayViewResource, cell, false)
                    cell.addView(dayView)
                    row.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                    dayBinder?.let { holder.containers.add(it.create(dayView)) }
                        ?: holder.containers.add(ViewContainer(dayView))
                }
                weeksLayout.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            return holder
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = monthAt(position)
            val binder = dayBinder as MonthDayBinder<ViewContainer>?
            for (week in 0 until MAX_WEEKS) {
                val row = holder.weeksLayout.getChildAt(week)
                if (week >= month.weekDays.size) {
                    row.visibility = View.GONE
                    continue
                }
                row.visibility = View.VISIBLE
                month.weekDays[week].forEachIndexed { index, day ->
                    binder?.bind(holder.containers[week * 7 + index], day)
                }
            }
        }
    }

    companion object {
        private const val MAX_WEEKS = 6
    }
}
