/*
 * A view model that adds no state or behaviour to BaseViewModel.
 */
package com.mivolio.aiwriter.vm

import com.mivolio.aiwriter.base.BaseViewModel

class FileUploadActVM : BaseViewModel()
