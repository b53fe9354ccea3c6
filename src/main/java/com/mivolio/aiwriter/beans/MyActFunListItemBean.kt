/*
 * Mutable record for one list row, with an extra checked flag.
 */
package com.mivolio.aiwriter.beans

data class MyActFunListItemBean(var icon:Int,var text:String,var showArr:Boolean,var showCheckBox:Boolean){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var switchChecked = false
}
