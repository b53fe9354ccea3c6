/*
 * Record whose only mutable field is mobile, holding a list of nested Surplus entries.
 */
package com.mivolio.aiwriter.beans

data class MyActUiBean(val avatar_url:String,val gender:Int,val is_vip:Boolean,var mobile:String,val nick_name:String,val open_id:String,val surplus:List<Surplus>,val user_id:String,val vip_end_time:String,val image_time:Int,val surplus_article_gen:Int) {
    /**
     * Each entry pairs an Int count with a String type.
     */
    data class Surplus(val surplus_time:Int,val type:String)
}
