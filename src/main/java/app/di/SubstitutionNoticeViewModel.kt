package app.di

import androidx.lifecycle.ViewModel

/** The substitution notice sheet's view model; the sheet keeps no state of its own in it. */
class SubstitutionNoticeViewModel : ViewModel()
