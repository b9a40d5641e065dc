/*
 * Shows a paged, searchable list of bought records with pull-to-refresh and load-more, and opens a
 * record's receipt image on tap. onCreateView builds the binding and adapter, and then every load
 * goes through fetchData: search edits, refresh gestures and the first display ask for page 1, and
 * load-more asks for the next page. The view model's callback stops both refresh indicators and
 * then replaces the list or appends to it. mNextRequestPage is the one piece of state these paths
 * share, and binding and adapter must be set before the first fetchData, because its callback uses
 * both.
 */
package com.wang.franch.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wang.franch.BR
import com.wang.franch.R
import com.wang.franch.adapter.BaseBindingAdapter
import com.wang.franch.adapter.BindingViewHolder
import com.wang.franch.adapter.LoadmoreAdapter
import com.wang.franch.bean.BoughtRecord
import com.wang.franch.databinding.FragmentIndex2Binding
import com.wang.franch.databinding.ItemBankRecordBinding
import com.wang.franch.viewmodel.HomeViewModel

class FragmentIndex2 : Fragment(), OnRefreshLoadMoreListener, LoadmoreAdapter.OnLoadMoreListener {
    /**
     * Created with the fragment itself, so each instance of this screen holds its own
     * HomeViewModel.
     */
    var homeViewModel = HomeViewModel()
    lateinit var binding: FragmentIndex2Binding
    lateinit var adapter: BaseBindingAdapter<BoughtRecord>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIndex2Binding.inflate(inflater, container, false)
        // Registers this fragment as the refresh and load-more listener, so onRefresh and
        // onLoadMore drive fetchData.
        initSmartRefreshlayout()

        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        // Starts empty, and only fetchData's callback fills it, by replacing or appending.
        adapter = object : BaseBindingAdapter<BoughtRecord>(R.layout.item_bank_record, arrayListOf()) {
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // the row's "fragment" variable is a FragmentBx, so its view-receipt click is set
                // here instead
                holder.binding.setVariable(BR.item, getItem(position));//bind data
                // Applies the new item at once, so a recycled row does not briefly show the
                // previous record.
                holder.binding.executePendingBindings()
                (holder.binding as ItemBankRecordBinding).tvViewReceipt.setOnClickListener { viewReceipt(getItem(position)) }
            }
        }

        binding.recyclerView.setAdapter(adapter)

        binding.btnScan.setOnClickListener {
            startActivity(Intent(context, ActivityImageView::class.java))
        }

        // Only afterTextChanged acts, so each edit of the search text triggers a fresh page-1
        // request.
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                fetchData(true)
            }
        })

        // Initial load, so the list fills without a pull gesture.
        fetchData(true)

        return binding.root
    }

    /**
     * Page number of the latest request, counted from 1.
     */
    protected var mNextRequestPage = 1

    protected fun fetchData(isRefresh: Boolean) {
        // Refresh resets to page 1, and load-more advances one page. For example, two load-mores
        // after a refresh request page 3. A failed load-more goes back a page.
        mNextRequestPage = if (isRefresh) 1 else mNextRequestPage + 1

        // The trimmed text filters by montantTTC; for example "  12 " sends "12", and blank text
        // sends no filter at all.
        val search = binding.searchView.getText()
        val params: MutableMap<String, Any> = mutableMapOf()
        params["page"] = mNextRequestPage
        // Page size; each load-more asks for at most 10 more records.
        params["limit"] = 10
        if (!TextUtils.isEmpty(search.toString().trim()))
            params["montantTTC"] = search.toString().trim()
        // The lambda's isRefresh is the value handed back by the view model, and it shadows this
        // method's parameter.
        homeViewModel.getConsumerList(params, isRefresh) { success, isRefresh, list ->
            stopRefresh()
            if (success) {
                if (isRefresh) {
                    adapter.updateData(list)
                } else {
                    adapter.addAllData(list)
                }
            } else if (!isRefresh) mNextRequestPage -= 1
        }
    }

    protected fun initSmartRefreshlayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);//开启SmartRefreshLayout刷新&加载监听
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchData(false)
    }

    /**
     * Finishes both indicators because the callback does not know which gesture started the
     * request.
     */
    protected fun stopRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun loadMore() {
    }

    /**
     * Opens the big-image screen with the receipt's invoiceImg as its url extra and a fixed title.
     */
    fun viewReceipt(item: BoughtRecord) {
        Log.e("viewReceipt", item.toString())
        val intent = Intent(context, ActivityBigImag::class.java)
        intent.putExtra("title", "发票")
        intent.putExtra("url", item.invoiceImg)
        startActivity(intent)
    }

}
