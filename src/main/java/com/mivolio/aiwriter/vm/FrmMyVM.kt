package com.mivolio.aiwriter.vm

import com.mivolio.aiwriter.base.BaseViewModel

/**
 * Holds the My page state.
 */
class FrmMyVM : BaseViewModel()
