/*
 * Generic response wrapper: a status code, a message and an untyped, nullable, reassignable data
 * payload.
 */
package com.mivolio.aiwriter.beans

data class BaseBeanJZ(val code: Int,
                      val message: String,
                      var data:Any?
)
