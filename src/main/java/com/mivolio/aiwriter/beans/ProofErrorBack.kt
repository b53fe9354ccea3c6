/*
 * Holds a list of errors, each pairing the original text with its corrected text.
 */
package com.mivolio.aiwriter.beans

data class ProofErrorBack(val errorList: List<Error>) {
    data class Error(val correctText: String, val originText: String)
}
