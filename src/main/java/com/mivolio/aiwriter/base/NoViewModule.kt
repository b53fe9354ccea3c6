/*
 * Inherits BaseViewModel unchanged and adds no state or behaviour of its own.
 */
package com.mivolio.aiwriter.base

class NoViewModule : BaseViewModel() {


}
