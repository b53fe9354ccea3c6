package com.mivolio.aiwriter.beans

/**
 * Item with id, image and name; selected is mutable, and num is 500 when omitted.
 */
data class HomeUIItem(val id:String,val image: String, val name: String, var selected:Boolean,val num:Int=500)
