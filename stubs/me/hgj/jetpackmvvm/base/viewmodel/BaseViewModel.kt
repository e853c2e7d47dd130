// Stand-in for the JetpackMvvm library (not served by any registry): base ViewModel.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
