/*
 * Immutable holder for seven string fields, with data-class equals, hashCode, copy and toString.
 */
package com.mivolio.aiwriter.beans

data class AIGCBean(
    val Label: String,
    val ContentProducer: String,
    val ProduceID: String,
    val ReservedCode1: String,
    val ContentPropagator: String,
    val PropagateID: String,
    val ReservedCode2: String
)
