/*
 * Runs each business screen under Robolectric against a fresh backend with a demo login. Each
 * screen is started directly through setup(), which brings it to the resumed state. Answers arrive
 * asynchronously, so every test waits with idleUntil on something visible before asserting.
 * Besides the screen, the tests check the requests recorded by calls(path), each a map from
 * parameter name to value. rows(rv) gives a list's bound rows, and texts(view) their texts.
 */
package com.wang.franch

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.wang.franch.databinding.ItemGoodsBinding
import com.wang.franch.ui.ActivityAmountSetting
import com.wang.franch.ui.ActivityBigImag
import com.wang.franch.ui.ActivityBoughtRecord
import com.wang.franch.ui.ActivityDeliverGoods
import com.wang.franch.ui.ActivityDeliverRecord
import com.wang.franch.ui.ActivityFormInfo
import com.wang.franch.ui.ActivityReceiveRecord
import com.wang.franch.ui.PdfViewDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The business screens started on their own: payment code, received bills, bought records, deliveries, goods. */
@RunWith(RobolectricTestRunner::class)
class BusinessTest {
    @Before
    fun setUp() {
        freshBackend()
        loginAsDemo()
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup().get()

    /**
     * Every screen's toolbar title has the id title, so one helper serves all the tests.
     */
    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.title).text.toString()

    /** Idles until every answer that would change the screen has come. */
    private fun settle() = idleUntil("answers") { true }

    @Test
    fun anAmountShowsItsPaymentCodeAndAnEmptyOneNone() {
        val activity = start(ActivityAmountSetting::class.java)
        assertEquals(activity.getString(R.string.set_amount), title(activity))
        val code = activity.findViewById<android.widget.ImageView>(R.id.ivCode)

        activity.findViewById<View>(R.id.tvConfirm).performClick()
        // An empty amount is still posted, with amount "", so the test waits for that call and
        // then for any answer before checking that no code appeared.
        idleUntil("empty amount sent") { calls("bill/chargeCode").size == 1 }
        settle()
        assertEquals("", calls("bill/chargeCode")[0]["amount"])
        assertTrue(code.visibility != View.VISIBLE && code.drawable == null)

        activity.findViewById<EditText>(R.id.etAmount).setText("12.50")
        activity.findViewById<View>(R.id.tvConfirm).performClick()
        idleUntil("code image") { code.visibility == View.VISIBLE && code.drawable != null }
        // Index 1 is the second chargeCode call, the one after the empty amount.
        assertEquals("12.50", calls("bill/chargeCode")[1]["amount"])
    }

    @Test
    fun receivedBillsAskForPageTwoOnceAndAppendIt() {
        val activity = start(ActivityReceiveRecord::class.java)
        assertEquals(activity.getString(R.string.receive_record), title(activity))
        val rv = activity.findViewById<RecyclerView>(R.id.rvReceiveRecords)
        // Ten rows means page 1, with limit 10, has arrived.
        idleUntil("first page") { rv.adapter!!.itemCount == 10 }

        // every row bound, twice, while page 2 cannot arrive (the main looper stands still):
        // the last three rows ask for it once in all
        rows(rv)
        rv.adapter!!.notifyDataSetChanged()
        rows(rv)
        // Twelve rows are the ten from page 1 plus the two that page 2 returns. The recorded calls
        // show page 2 was asked for exactly once, with the same limit, even though the last rows
        // were bound twice.
        idleUntil("second page appended") { rv.adapter!!.itemCount == 12 }
        assertEquals(listOf("1" to "10", "2" to "10"), calls("bill/receivedList").map { it["page"] to it["limit"] })
        // Row 0 comes from page 1 and row 11 is the last one appended from page 2.
        assertTrue(texts(rows(rv)[0]).toString(), texts(rows(rv)[0]).contains("€45.00"))
        assertTrue(texts(rows(rv)[11]).toString(), texts(rows(rv)[11]).contains("€88.00"))
    }

    @Test
    fun boughtRecordsListAndViewReceiptOpensTheInvoice() {
        val activity = start(ActivityBoughtRecord::class.java)
        assertEquals(activity.getString(R.string.bought_record), title(activity))
        val rv = activity.findViewById<RecyclerView>(R.id.rvBoughtRecords)
        idleUntil("records") { rv.adapter!!.itemCount == 10 }
        val second = rows(rv)[1]
        // The second record is one that has an invoice, so its receipt control is shown.
        assertTrue(texts(second).toString(), texts(second).any { it.contains("Transports Régionaux") })

        second.findViewById<View>(R.id.tvViewReceipt).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityBigImag::class.java.name, started.component?.className)
        // The url extra carries the invoice unchanged, here two file URLs joined by a semicolon.
        assertTrue(started.getStringExtra("url")!!.matches(Regex(".*/files/receipt-2-1\\.png;.*/files/receipt-2-2\\.png")))
        // a record without an invoice offers no receipt
        assertEquals(View.GONE, rows(rv)[2].findViewById<View>(R.id.tvViewReceipt).visibility)
    }

    @Test
    fun aDeliveryFormShowsItsGoods() {
        val activity = start(ActivityDeliverRecord::class.java)
        val rv = activity.findViewById<RecyclerView>(R.id.rvDeliverRecords)
        idleUntil("deliveries") { rv.adapter!!.itemCount == 3 }
        rows(rv)[0].findViewById<View>(R.id.tvFillReceipt).performClick()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityFormInfo::class.java.name, form.component?.className)

        // The captured intent is reused to start the form, so its deliverId extra reaches
        // getGoodsList; the single recorded call carries the first delivery's id.
        val info = start(ActivityFormInfo::class.java, form)
        assertEquals(activity.getString(R.string.form_info), title(info))
        val goods = info.findViewById<RecyclerView>(R.id.rvGoods)
        idleUntil("goods") { goods.adapter!!.itemCount == 3 }
        assertEquals(listOf(mapOf("deliverId" to "DL2025003")), calls("deliver/goods"))
        val names = rows(goods).map { it.findViewById<TextView>(R.id.tvGoodsName).text.toString() }
        assertEquals(listOf("Wine, Bordeaux red", "Cheese assortment", "Olive oil"), names)
    }

    @Test
    fun aDeliveryPdfShowsInTheDialogAndOnlyWhereThereIsOne() {
        val activity = start(ActivityDeliverRecord::class.java)
        val rv = activity.findViewById<RecyclerView>(R.id.rvDeliverRecords)
        idleUntil("deliveries") { rv.adapter!!.itemCount == 3 }
        // The third delivery has no PDF, so its view control is hidden.
        assertEquals(View.GONE, rows(rv)[2].findViewById<View>(R.id.tvViewReceipt).visibility)

        rows(rv)[0].findViewById<View>(R.id.tvViewReceipt).performClick()
        val dialog = { activity.supportFragmentManager.findFragmentByTag("PDF_VIEW") as PdfViewDialog? }
        // The dialog counts as loaded once its view shows the PDF's file name.
        idleUntil("pdf") { dialog()?.view?.let { texts(it).contains("customs-DL2025003.pdf") } == true }
        // the status listener showed the loading dialog on download start and closed it on success
        val loading = ShadowDialog.getShownDialogs().filter { it !== dialog()!!.dialog }
        // Any dialog shown other than the PDF dialog's own is the loading indicator. Exactly one
        // appeared, and it has stopped showing by the time the download succeeded.
        assertEquals(1, loading.size)
        assertFalse(loading[0].isShowing)

        // Cancel runs the dismiss lambda, which removes the fragment, so the lookup by tag turns
        // null.
        dialog()!!.requireView().findViewById<View>(R.id.cancel).performClick()
        idleUntil("closed") { dialog() == null }
    }

    @Test
    fun clickingAGoodsRowSelectsIt() {
        val activity = start(ActivityDeliverGoods::class.java)
        assertEquals(activity.getString(R.string.choose_goods), title(activity))
        val rv = activity.findViewById<RecyclerView>(R.id.rvGoods)
        idleUntil("goods") { rv.adapter!!.itemCount == 7 }
        // A null deliverId sends no parameters at all, which the single empty map shows.
        assertEquals(listOf(emptyMap<String, String>()), calls("deliver/goods"))

        // The row's click goes through its binding to handleItemClick with position 1, which
        // rebinds every row.
        rows(rv)[1].performClick()
        val selected = rows(rv).map { DataBindingUtil.getBinding<ItemGoodsBinding>(it)!!.selected }
        // After the rebind, only the row whose position equals selectedPosition (1) has selected
        // set.
        assertEquals(listOf(false, true, false, false, false, false, false), selected)
        val icon = DataBindingUtil.getBinding<ItemGoodsBinding>(rows(rv)[1])!!.ivSelectStatus.drawable
        assertNotNull(icon)
        // The icon is identified by the drawable resource it was created from, the selected radio
        // button image.
        assertEquals(R.drawable.fr_radiobutton_selected, shadowOf(icon).createdFromResId)
    }
}
