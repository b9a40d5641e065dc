// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// the builder of the time picker, with only the setters the app calls.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

/**
 * Collects the options of a [TimePickerView]; every setter returns this builder.
 * Only the year, month and day columns are supported (see [TimePickerView]).
 */
class TimePickerBuilder(context: Context, listener: OnTimeSelectListener) {

    /** The options as read by [TimePickerView]. */
    internal class Options(val context: Context, val listener: OnTimeSelectListener) {
        /** Shown or not: year, month, day, hour, minute, second. */
        var type: BooleanArray = booleanArrayOf(true, true, true, true, true, true)
        /** Unit label after each column, in the order of [type]; "" shows none. */
        var labels: Array<String> = arrayOf("", "", "", "", "", "")
        var cancelText: String = "Cancel"
        var submitText: String = "Submit"
        var titleText: String = ""
        var outSideCancelable: Boolean = true
        var cyclic: Boolean = false
        var startDate: Calendar? = null
        var endDate: Calendar? = null
        var date: Calendar? = null
        var centerLabel: Boolean = false
        var dialog: Boolean = false
    }

    private val options = Options(context, listener)

    /** Which of year, month, day, hour, minute, second are shown (six values). */
    fun setType(type: BooleanArray): TimePickerBuilder = apply {
        options.type = BooleanArray(6) { type.getOrElse(it) { false } }
    }

    fun setLabel(
        labelYear: String, labelMonth: String, labelDay: String,
        labelHours: String, labelMins: String, labelSeconds: String
    ): TimePickerBuilder = apply {
        options.labels = arrayOf(labelYear, labelMonth, labelDay, labelHours, labelMins, labelSeconds)
    }

    fun setCancelText(text: String): TimePickerBuilder = apply { options.cancelText = text }

    fun setSubmitText(text: String): TimePickerBuilder = apply { options.submitText = text }

    fun setTitleText(text: String): TimePickerBuilder = apply { options.titleText = text }

    /** Whether a touch on the dimmed area outside the panel closes the picker. */
    fun setOutSideCancelable(cancelable: Boolean): TimePickerBuilder =
        apply { options.outSideCancelable = cancelable }

    /** Whether the wheels wrap around. */
    fun isCyclic(cyclic: Boolean): TimePickerBuilder = apply { options.cyclic = cyclic }

    /** The allowed range, both ends included; the calendars are copied. */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?): TimePickerBuilder = apply {
        options.startDate = startDate?.clone() as Calendar?
        options.endDate = endDate?.clone() as Calendar?
    }

    /** The date shown first (kept inside the range); the calendar is copied. */
    fun setDate(date: Calendar?): TimePickerBuilder = apply { options.date = date?.clone() as Calendar? }

    /** Kept for the callers; this stand-in always shows a column's label once, beside it. */
    fun isCenterLabel(centerLabel: Boolean): TimePickerBuilder = apply { options.centerLabel = centerLabel }

    /** false: a panel at the bottom of the activity; true: the same panel, centred. */
    fun isDialog(dialog: Boolean): TimePickerBuilder = apply { options.dialog = dialog }

    fun build(): TimePickerView = TimePickerView(options)
}
