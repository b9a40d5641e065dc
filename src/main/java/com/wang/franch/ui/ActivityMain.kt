/*
 * Hosts two fragments in a pager whose swiping is turned off, so only the bottom navigation
 * changes pages. Each selected menu item maps to a page index in onNavigationItemSelected.
 * switchFragment offers a separate way to show one fragment through hide, add or show transactions
 * on a container.
 */
package com.wang.franch.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.wang.franch.R
import com.wang.franch.base.ActivityBase
import com.wang.franch.databinding.ActivityMainBinding
import com.wang.franch.widget.NoScrollViewPager
import com.wang.franch.widget.ViewPagerAdapter

class ActivityMain : ActivityBase(), BottomNavigationView.OnNavigationItemSelectedListener {
    private val fragments = arrayListOf<Fragment>(FragmentIndex3(), FragmentMe())
    private var mViewPagerAdapter: ViewPagerAdapter? = null
    lateinit var mBinding: ActivityMainBinding
    var mVpMain: NoScrollViewPager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mVpMain = mBinding.viewPager
        mBinding.bottomNavigationView.setOnNavigationItemSelectedListener(this)
        mVpMain?.setNoScroll(true)
        mViewPagerAdapter = ViewPagerAdapter(supportFragmentManager, fragments)
        // With two fragments, a limit of 2 keeps both pages alive, so switching tabs does not
        // recreate them.
        mVpMain!!.offscreenPageLimit = fragments.size
        mVpMain!!.adapter = mViewPagerAdapter
        // Selecting the item runs the listener, which moves the pager to page 0.
        mBinding.bottomNavigationView.selectedItemId = R.id.index
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Every id other than index goes to page 1. Returning true shows the item as selected.
        if (item.itemId == R.id.index) {
            mVpMain?.currentItem = 0
        } else {
            mVpMain?.currentItem = 1
        }
        return true
    }

    private fun switchFragment(position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        val size = fragments.size
        for (i in 0 until size) {
            val fragment = fragments[i]
            // Hides each visible fragment except the target. The target is then added on first use
            // or shown again if hidden.
            if (fragment.isVisible && i != position) {
                ft.hide(fragment)
            }
        }
        if (!fragments[position].isAdded) {
            ft.add(mBinding.contentContainer.id, fragments[position])
        } else if (fragments[position].isHidden) {
            ft.show(fragments[position])
        }
        // This commit still runs after state is saved, but the change may be lost when the
        // activity is restored.
        ft.commitAllowingStateLoss()
    }
}
