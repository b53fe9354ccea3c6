package com.mivolio.aiwriter.beans

/**
 * One function of a result screen's function bar: its icon (a mipmap id) and its name.
 */
typealias FunOfDocResult = Pair<Int, String>
