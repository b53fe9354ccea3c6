package com.mivolio.aiwriter.ext

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.mivolio.aiwriter.App

/**
 * Gives the list its adapter and layout manager; a null layout manager keeps the one the list has.
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager? = LinearLayoutManager(context)
) {
    layoutManager?.let { this.layoutManager = it }
    this.adapter = adapter
}

/** A colour resource's value, looked up through the application context. */
fun Any.colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(App.instance, id)

/** Sends the clicks of all the views to this listener. */
fun View.OnClickListener.setClickListeners(vararg views: View?) {
    // Null views are skipped.
    views.forEach { it?.setOnClickListener(this) }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE frees the view's space, unlike INVISIBLE.
    visibility = View.GONE
}

/** Loads an image URL into the view, cropped to a circle when asked. */
fun ImageView.loadImage(url: String?, circle: Boolean = false) {
    // Glide.with(view) ties the load to the lifecycle of the fragment or activity holding the
    // view.
    val request = Glide.with(this).load(url)
    (if (circle) request.circleCrop() else request).into(this)
}

/** The pages of a ViewPager2 are these fragments, in order. */
fun ViewPager2.initAdapter(activity: FragmentActivity, fragments: ArrayList<Fragment>) {
    adapter = FragmentListAdapter(activity, fragments)
}
