/*
 * Declares a ViewModel subclass that adds no state or behavior.
 */
package viewmodel

import androidx.lifecycle.ViewModel

class DeleteAddressViewModel : ViewModel()
