/*
 * A ViewModel subclass with no state or members of its own.
 */
package app.cancelorder

import androidx.lifecycle.ViewModel

class SheetFlashsaleTimeoutViewModel : ViewModel()
