/*
 * Record for one media entry where only select can change after construction.
 */
package com.mivolio.aiwriter.beans

/**
 * Mutating select changes equals and hashCode, because it is a constructor property.
 */
data class MediaFile(val fileName : String, val path : String, val fileSize : Long, val addTime: Long, val duration : Long, val firstImagePath : String, val mediaType : Int, var select : Boolean)
