/*
 * Describes one function entry with five mutable strings, plus eight optional string lists that
 * sit outside the constructor.
 */
package com.mivolio.aiwriter.beans

data class HomeFuncsBean(
    var title: String,
    var subTitle: String,
    var icon: String,
    var hint: String,
    var key: String,
) {
    /**
     * Body lists start as null and are left out of the generated equals, hashCode, toString and
     * copy, so a copy drops them.
     */
    var styleList: MutableList<String>? = null
    var typeList: MutableList<String>? = null
    var careerList: MutableList<String>? = null
    var szList: MutableList<String>? = null
    var languageList: MutableList<String>? = null
    var gradeList: MutableList<String>? = null
    var numList: MutableList<String>? = null
    var timeList: MutableList<String>? = null

}
