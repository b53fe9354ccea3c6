package com.mivolio.aiwriter.ext

fun CharSequence?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
