/*
 * Its convert only casts each item to java.util.Objects and sets no views; the layout id passed is
 * 0.
 */
package com.mivolio.aiwriter.adp

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Objects

class PayTypeAdapter protected constructor() : BaseQuickAdapter<Any?, BaseViewHolder>(0,null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as Objects
    }
}
