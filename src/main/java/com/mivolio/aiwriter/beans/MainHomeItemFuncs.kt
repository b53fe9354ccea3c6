/*
 * Immutable data class of three strings, compared by value, not identity.
 */
package com.mivolio.aiwriter.beans

data class MainHomeItemFuncs(val title:String,val subTitle:String,val images:String)
