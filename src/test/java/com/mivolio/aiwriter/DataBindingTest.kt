package com.mivolio.aiwriter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.mivolio.aiwriter.databinding.ActMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layouts inflate into their binding classes through the app's own data-binding mapper. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun mainLayoutBindsPagerAndBottomTabs() {
        val binding = DataBindingUtil.inflate<ActMainBinding>(inflater, R.layout.act_main, null, false)
        assertNotNull(binding.viewPager)
        assertNotNull(binding.tabView)
        assertSame(binding, DataBindingUtil.getBinding<ActMainBinding>(binding.root))
        // The bottom bar built its five tabs into its own list; laid out, the first one shows its label.
        val tabs = binding.tabView.recyclerView!!
        assertEquals(5, tabs.adapter!!.itemCount)
        binding.root.measure(exactly(1080), exactly(1920))
        binding.root.layout(0, 0, 1080, 1920)
        assertEquals("首页", tabs.getChildAt(0).findViewById<TextView>(R.id.tv_tab_tx).text.toString())
    }

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)
}
