// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// the callback of the time picker, written from its callers.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

/** Told the chosen date when the picker's submit button is pressed; [v] is the picker's panel. */
interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View)
}
