/*
 * Creates view models through their no-argument constructors and caches one instance per requested
 * class, so repeated requests for the same class return the same object.
 */
package com.chinamobile.watchassistant.ui.health

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class HealthViewModelFactory : ViewModelProvider.Factory {

    private val viewModels: MutableMap<Class<*>, ViewModel> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    override fun <T :ViewModel> create(modelClass: Class<T>): T {
        var viewModel = viewModels[modelClass]
        if (viewModel == null) {
            try {
                viewModel = modelClass.newInstance()
                viewModels[modelClass] = viewModel
            } catch (e: InstantiationException) {
                // Reflection failures are only logged, and the lookup result stays null.
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        return viewModel as T
    }
}
