package com.app.features.my_saved_cards

import app.savedcards.cardsRepeatOnStart
import com.app.features.account.databinding.FragmentMySavedCardsBinding

/** The members the saved-cards screen's callers name, on what the screen already has. */
internal val FragmentMySavedCardsBinding.secondaryRecyclerView get() = recyclerView

internal suspend fun MySavedCardsFragment.eventsRepeatOnStartLambda() = cardsRepeatOnStart(this)

internal suspend fun savedCardsStateCollector(fragment: MySavedCardsFragment) = fragment.collectSavedCardsState()

val MySavedCardsFragment.viewModelLazy: Lazy<MySavedCardsViewModel> get() = lazyOf(viewModel)
