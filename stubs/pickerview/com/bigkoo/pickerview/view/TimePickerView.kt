// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// a year/month/day picker built in code from plain Android views. Time columns (hour, minute,
// second) are not supported: setType's last three values are ignored.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

/**
 * The picker made by [TimePickerBuilder.build]. [show] lays, over the activity's content view
 * (android.R.id.content), a dimmed full-screen layer holding a panel at the bottom (centred when
 * isDialog(true)): a bar with the cancel button, the title and the submit button, then one
 * NumberPicker per shown column among year, month (1..12) and day, with content descriptions
 * "year", "month" and "day", each followed by its label when that is not empty.
 */
class TimePickerView internal constructor(private val options: TimePickerBuilder.Options) {

    private val context: Context = options.context
    private val start: Calendar
    private val end: Calendar

    private var overlay: FrameLayout? = null
    private var yearPicker: NumberPicker? = null
    private var monthPicker: NumberPicker? = null
    private var dayPicker: NumberPicker? = null
    // the values of the columns that are not shown
    private var fixedYear = 0
    private var fixedMonth = 1
    private var fixedDay = 1

    init {
        var s = dateOnly(options.startDate ?: calendar(1900, 1, 1))
        var e = dateOnly(options.endDate ?: calendar(2100, 12, 31))
        if (s.after(e)) s = e.also { e = s }
        start = s
        end = e
    }

    /** Shows the picker, starting at the given date; does nothing while it is shown. */
    fun show() {
        if (overlay?.parent != null) return
        val activity = findActivity(context)
            ?: throw IllegalStateException("TimePickerView needs an Activity context")
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
            ?: throw IllegalStateException("The activity has no content view")

        val panel = buildPanel()
        val dim = FrameLayout(context)
        dim.setBackgroundColor(0x66000000)
        dim.isClickable = true
        dim.translationZ = dp(24).toFloat() // over content children that have an elevation
        dim.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN && options.outSideCancelable &&
                !isInside(panel, event)
            ) dismiss()
            true // the screen below gets no touch while the picker is shown
        }
        dim.setOnClickListener { if (options.outSideCancelable) dismiss() }
        dim.addView(
            panel,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                if (options.dialog) Gravity.CENTER else Gravity.BOTTOM
            )
        )
        content.addView(
            dim,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        overlay = dim
    }

    private fun dismiss() {
        val dim = overlay ?: return
        overlay = null
        yearPicker = null
        monthPicker = null
        dayPicker = null
        (dim.parent as? ViewGroup)?.removeView(dim)
    }

    private fun buildPanel(): LinearLayout {
        val panel = LinearLayout(context)
        panel.orientation = LinearLayout.VERTICAL
        panel.setBackgroundColor(Color.WHITE)
        panel.isClickable = true // touches on the panel are not outside touches

        val bar = LinearLayout(context)
        bar.orientation = LinearLayout.HORIZONTAL
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.setBackgroundColor(0xFFF2F2F2.toInt())
        val cancel = barButton(options.cancelText)
        cancel.setOnClickListener { dismiss() }
        val title = TextView(context)
        title.text = options.titleText
        title.gravity = Gravity.CENTER
        title.setTextColor(Color.BLACK)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        val submit = barButton(options.submitText)
        submit.setOnClickListener {
            options.listener.onTimeSelect(chosenDate().time, panel)
            dismiss()
        }
        bar.addView(cancel, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(submit, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        panel.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val wheels = LinearLayout(context)
        wheels.orientation = LinearLayout.HORIZONTAL
        wheels.gravity = Gravity.CENTER
        wheels.setPadding(0, dp(8), 0, dp(8))

        val initial = clamp(options.date?.let { dateOnly(it) } ?: dateOnly(Calendar.getInstance()))
        fixedYear = initial.get(Calendar.YEAR)
        fixedMonth = initial.get(Calendar.MONTH) + 1
        fixedDay = initial.get(Calendar.DAY_OF_MONTH)
        val type = options.type
        yearPicker = if (type[0]) addWheel(wheels, "year", options.labels[0]) else null
        monthPicker = if (type[1]) addWheel(wheels, "month", options.labels[1]) else null
        dayPicker = if (type[2]) addWheel(wheels, "day", options.labels[2]) else null

        yearPicker?.let {
            it.setRange(start.get(Calendar.YEAR), end.get(Calendar.YEAR), fixedYear)
            it.setOnValueChangedListener { _, _, _ -> refreshMonths(); refreshDays() }
        }
        monthPicker?.let {
            it.setRange(1, 12, fixedMonth)
            it.setOnValueChangedListener { _, _, _ -> refreshDays() }
        }
        dayPicker?.setRange(1, 31, fixedDay)
        refreshMonths()
        refreshDays()

        panel.addView(wheels, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return panel
    }

    private fun barButton(label: String): Button {
        val button = Button(context)
        button.text = label
        button.isAllCaps = false
        button.background = null
        button.setTextColor(0xFF057DFF.toInt())
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        button.setPadding(dp(16), dp(8), dp(16), dp(8))
        return button
    }

    private fun addWheel(row: LinearLayout, name: String, label: String): NumberPicker {
        val picker = NumberPicker(context)
        picker.contentDescription = name
        picker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS // no keyboard
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.leftMargin = dp(8)
        params.rightMargin = dp(8)
        row.addView(picker, params)
        if (label.isNotEmpty()) {
            val text = TextView(context)
            text.text = label
            text.setTextColor(Color.BLACK)
            row.addView(text, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return picker
    }

    /** Sets the picker's range, keeping [wanted] inside it, and whether it wraps. */
    private fun NumberPicker.setRange(min: Int, max: Int, wanted: Int) {
        // set in an order that never leaves the minimum above the maximum
        if (min > maxValue) {
            maxValue = max
            minValue = min
        } else {
            minValue = min
            maxValue = max
        }
        value = wanted.coerceIn(min, max)
        wrapSelectorWheel = options.cyclic // after the range: the range resets the wrapping
    }

    private fun year(): Int = yearPicker?.value ?: fixedYear

    private fun month(): Int = monthPicker?.value ?: fixedMonth

    /** Limits the months at the range's first and last year. */
    private fun refreshMonths() {
        val picker = monthPicker ?: return
        val y = year()
        val min = if (y == start.get(Calendar.YEAR)) start.get(Calendar.MONTH) + 1 else 1
        val max = if (y == end.get(Calendar.YEAR)) end.get(Calendar.MONTH) + 1 else 12
        picker.setRange(min, max, picker.value)
    }

    /** Limits the days to the month's length and at the range's first and last month. */
    private fun refreshDays() {
        val picker = dayPicker ?: return
        val y = year()
        val m = month()
        val atStart = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1
        val atEnd = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1
        val min = if (atStart) start.get(Calendar.DAY_OF_MONTH) else 1
        val max = if (atEnd) end.get(Calendar.DAY_OF_MONTH) else daysIn(y, m)
        picker.setRange(min, max, picker.value)
    }

    /** The shown date at midnight; the first day of the month when the day is not shown. */
    private fun chosenDate(): Calendar {
        val y = year()
        val m = month()
        val d = dayPicker?.value ?: 1
        return calendar(y, m, d.coerceAtMost(daysIn(y, m)))
    }

    private fun clamp(date: Calendar): Calendar = when {
        date.before(start) -> start.clone() as Calendar
        date.after(end) -> end.clone() as Calendar
        else -> date
    }

    private fun isInside(view: View, event: MotionEvent): Boolean =
        event.x >= view.left && event.x < view.right && event.y >= view.top && event.y < view.bottom

    private fun dp(value: Int): Int =
        (value * context.resources.displayMetrics.density + 0.5f).toInt()

    private companion object {
        /** A calendar at midnight of the given day; [month] is 1..12. */
        fun calendar(year: Int, month: Int, day: Int): Calendar {
            val c = Calendar.getInstance()
            c.clear()
            c.set(year, month - 1, day, 0, 0, 0)
            return c
        }

        fun dateOnly(c: Calendar): Calendar =
            calendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))

        fun daysIn(year: Int, month: Int): Int = calendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)

        fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c != null) {
                if (c is Activity) return c
                c = (c as? ContextWrapper)?.baseContext
            }
            return null
        }
    }
}
