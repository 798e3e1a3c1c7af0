/*
 * Builds the ViewModels that need a ServiceRepository, handing each the same repository passed to
 * this factory. create picks the first class check that matches the requested class and casts the
 * new instance to T; any other class throws.
 */
package com.alrino.sirirajconnect.features

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillViewModel
import com.alrino.sirirajconnect.features.telemed.telemedicine.TelemedListViewModel
import com.alrino.sirirajconnect.features.telemed.telemedicine.TermTelemedViewModel

class ViewModelFactory(private val repository: ServiceRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches when a supertype of a listed ViewModel is requested, so
        // the order of the checks decides which one is built.
        return when {
            modelClass.isAssignableFrom(TermTelemedViewModel::class.java) -> {
                TermTelemedViewModel(repository) as T
            }
            modelClass.isAssignableFrom(TelemedListViewModel::class.java) -> {
                TelemedListViewModel(repository) as T
            }
            modelClass.isAssignableFrom(DrugRefillViewModel::class.java) -> {
                DrugRefillViewModel(repository) as T
            }
            else -> {
                // Reached for any ViewModel class not listed above, so each new repository-backed
                // ViewModel needs its own branch here.
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
