/*
 * Adds paging to BaseBindingAdapter: binding a row near the end asks the listener for the next
 * page, and loadMore(List) appends that page and rearms the trigger.
 */
package com.wang.franch.adapter

open class LoadmoreAdapter<T>(layoutId: Int, datas: MutableList<T>) :
    BaseBindingAdapter<T>(layoutId, datas) {
    private var listener: OnLoadMoreListener? = null
    /**
     * Set while a page request is outstanding, so rows bound after the request don't call loadMore
     * again.
     */
    private var loading: Boolean = false

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (listener != null) {
            // A bind in the last three positions calls loadMore once, until the page arrives;
            // with 20 items, positions 17 to 19.
            if (!loading && position >= getData().size - 3) {
                loading = true
                listener?.loadMore()
            }
        }
    }

    fun setLoadmoreListener(listener: OnLoadMoreListener) {
        this.listener = listener
    }

    interface OnLoadMoreListener {
        fun loadMore()
    }

    fun loadMore(newAddData: List<T>) {
        // Only a non-empty page is appended and clears loading.
        if (newAddData.isNotEmpty()) {
            addAllData(newAddData)
            loading = false
        }
    }
}
