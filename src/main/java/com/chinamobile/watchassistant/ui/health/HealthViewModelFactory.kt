package com.chinamobile.watchassistant.ui.health

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

/**
 * Keeps one instance per ViewModel class, so repeated create calls for a class return the same
 * object.
 */
class HealthViewModelFactory : ViewModelProvider.Factory {

    private val creators: MutableMap<Class<*>, ViewModel> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    override fun <T :ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            try {
                // newInstance needs a public no-argument constructor.
                creator = modelClass.newInstance()
                creators[modelClass] = creator
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        return creator as T
    }
}
