/*
 * Checks the records screen, FragmentIndex3 inside ActivityMain, against the Backend server. It
 * covers the request each of the four tabs sends, the month filter and its reset, paging through
 * load more and refresh, a failed load more, and a recreated activity. records logs in, builds the
 * activity and keeps its controller in main so tearDown can destroy it. The FragmentIndex3
 * extensions find the visible child tab, its list and its refresh layout. Assertions compare the
 * parameter maps built by page with the maps that calls returns from Backend's request log.
 */
package com.wang.franch

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wang.franch.adapter.OtherListAdapter
import com.wang.franch.stub.Backend
import com.wang.franch.ui.ActivityMain
import com.wang.franch.ui.FragmentIndex3
import com.wang.franch.ui.FragmentOther
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The records screen (FragmentIndex3 in ActivityMain): its four tabs, filters and paging. */
@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    /**
     * Set by records, which every test calls; tearDown would throw on a controller that was never
     * set.
     */
    private lateinit var main: ActivityController<ActivityMain>

    @Before
    fun setUp() = freshBackend()

    @After
    fun tearDown() { main.destroy() }

    private fun records(): FragmentIndex3 {
        loginAsDemo()
        main = Robolectric.buildActivity(ActivityMain::class.java).setup()
        return main.get().supportFragmentManager.fragments.filterIsInstance<FragmentIndex3>().single()
    }

    /**
     * Only the tab on show is visible among the child fragments; single fails if none or several
     * are.
     */
    private fun FragmentIndex3.tab(): Fragment = childFragmentManager.fragments.single { it.isVisible }
    private fun FragmentIndex3.list() = tab().requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private fun FragmentIndex3.rows() = list().adapter!!.itemCount
    private fun FragmentIndex3.refresh() = tab().requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    /**
     * Requiring the refresh state None as well as the row count keeps a test from acting while a
     * refresh or load more is still running.
     */
    private fun FragmentIndex3.settled(rows: Int) = rows() == rows && refresh().state == RefreshState.None
    /**
     * Builds the exact map a list request should carry. For example, page(2) is {page=2,
     * limit=10}, and page(1, q) adds multipleFiledCondition=Centre. Map equality then also rules
     * out any extra parameter.
     */
    private fun page(n: Int, vararg more: Pair<String, String>) = mapOf("page" to "$n", "limit" to "10", *more)

    @Test
    fun eachTabRequestsItsOwnFiltersWithTheSearchText() {
        val index = records()
        settle("tab 1") { index.settled(10) }
        assertEquals(page(1), calls("document/list").first())

        index.binding.searchView.setText("Centre")
        val q = "multipleFiledCondition" to "Centre"
        // The search text must reach the first tab's request and cut its list to two rows before
        // any tab is switched.
        settle("search") { page(1, q) in calls("document/list") && index.settled(2) }
        fun open(tab: View, path: String, params: Map<String, String>, shown: String) {
            tab.performClick()
            // Each tab must send its own parameter map, still carrying the search text, settle at
            // one row, and show the expected text among the list's visible TextViews.
            settle(shown) { params in calls(path) && index.settled(1) && shown in texts(index.list()) }
        }
        open(index.binding.tab2, "document/list", page(1, q, "contentType" to "3", "invoiceReimbursementStatus" to "0"), "未报销Non rembourser")
        open(index.binding.tab3, "record/consumerList", page(1, q), "Supermarché du Centre")
        open(index.binding.tab4, "document/list", page(1, q, "contentType" to "2"), "Centre des Impôts")
        assertEquals(3, (index.tab() as FragmentOther).type)
    }

    @Test
    fun aPickedMonthFiltersTheListsAndAllResetsIt() {
        val index = records()
        index.binding.tab3.performClick()
        settle("tab 3") { index.settled(10) }

        index.binding.filter.performClick()
        // The month picker is taken to be the last child added to the activity's content view.
        val picker = main.get().findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
        // Wheels are matched by content description anywhere in the picker's view tree, as
        // flattened by tree.
        fun wheel(name: String) = picker.tree().filterIsInstance<NumberPicker>().single { it.contentDescription == name }
        wheel("year").value = 2025
        wheel("month").value = 2
        picker.tree().filterIsInstance<Button>().single { it.text == "确认 OK" }.performClick()
        val month = page(1, "createMonthDate" to "2025-02")
        // The month must reach both lists: as one of the document/list calls, and as the latest
        // bank-list call. The bank tab must also settle at four rows.
        settle("month") { month in calls("document/list") && calls("record/consumerList").last() == month && index.settled(4) }
        assertTrue("Quincaillerie Dubois" in texts(index.list()))
        assertEquals("2025-02", index.binding.filter.text.toString())
        assertEquals(View.VISIBLE, index.binding.all.visibility)

        // All clears the month: the latest bank request goes back to the bare first page, and the
        // All button hides again.
        index.binding.all.performClick()
        settle("all") { index.settled(10) }
        assertEquals(page(1), calls("record/consumerList").last())
        assertEquals(View.GONE, index.binding.all.visibility)
    }

    @Test
    fun loadMoreAfterARefreshAsksForPageTwoAndAppends() {
        val index = records()
        // Reads ids from the adapter's data, so the comparison checks order and content, not just
        // the count.
        fun ids() = (index.list().adapter as OtherListAdapter).data.map { it.id }
        settle("tab 1") { index.settled(10) }
        val firstPage = ids()
        // back from tab 2, both tabs have reloaded: tab 2's rows must not mix into tab 1 (GAPS F.1)
        index.binding.tab2.performClick()
        settle("tab 2") { index.settled(4) }
        // The count taken here lets the next wait demand at least two new document/list requests
        // after returning to the first tab.
        val before = calls("document/list").size
        index.binding.tab1.performClick()
        settle("tab 1 again") { calls("document/list").size >= before + 2 && index.settled(10) }

        index.refresh().autoLoadMore()
        settle("page 2") { calls("document/list").last() == page(2) && index.refresh().state == RefreshState.None }
        // Page two must append exactly the rows 1011 and 1012 to the first page unchanged.
        assertEquals(firstPage + listOf("1011", "1012"), ids())
        // After a refresh the list is back to page 1 with ten rows. The next load more must again
        // ask for page 2, not page 3, giving twelve rows.
        index.refresh().autoRefresh()
        settle("refresh") { calls("document/list").last() == page(1) && index.settled(10) }
        index.refresh().autoLoadMore()
        settle("page 2 again") { calls("document/list").last() == page(2) && index.settled(12) }

        index.binding.tab3.performClick()
        settle("tab 3") { "Supermarché du Centre" in texts(index.list()) && index.settled(10) }
        index.refresh().autoLoadMore()
        // The bank tab pages independently: its load more gives twelve rows, and its latest
        // request is page 2.
        settle("bank page 2") { index.settled(12) }
        assertEquals(page(2), calls("record/consumerList").last())
    }

    @Test
    fun aLoadMoreThatFailsIsAskedForAgain() {
        val index = records()
        // Backend.start reloads Backend's state and clears its request log. A load more sent while
        // the server is stopped is never logged, so afterwards calls(path) holds only the retry,
        // which must ask for page 2 and bring the list from ten to twelve rows.
        fun failThenRetry(path: String) {
            Backend.stop()
            index.refresh().autoLoadMore()
            settle("no answer") { index.settled(10) }
            Backend.start()
            index.refresh().autoLoadMore()
            settle("page 2") { index.settled(12) }
            assertEquals(listOf(page(2)), calls(path))
        }
        settle("tab 1") { index.settled(10) }
        failThenRetry("document/list")
        index.binding.tab3.performClick()
        settle("tab 3") { "Supermarché du Centre" in texts(index.list()) && index.settled(10) }
        failThenRetry("record/consumerList")
    }

    @Test
    fun aRecreatedScreenStartsAgainFromTheFirstTab() {
        var index = records()
        index.binding.tab2.performClick()
        settle("tab 2") { index.settled(4) }
        // recreate rebuilds the activity, so FragmentIndex3 must be looked up again. The first
        // tab, type 1, is expected rather than the tab 2 shown before.
        main.recreate()
        index = main.get().supportFragmentManager.fragments.filterIsInstance<FragmentIndex3>().single()
        settle("tab 1") { index.settled(10) }
        assertEquals(1, (index.tab() as FragmentOther).type)
    }

    /**
     * Flattens a view and all its descendants depth first, each parent before its children.
     */
    private fun View.tree(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())
}
