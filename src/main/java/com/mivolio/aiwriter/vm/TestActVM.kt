/*
 * Declares a view model with no state of its own beyond BaseViewModel.
 */
package com.mivolio.aiwriter.vm

import com.mivolio.aiwriter.base.BaseViewModel

class TestActVM : BaseViewModel()
