package com.mivolio.aiwriter.ext

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
