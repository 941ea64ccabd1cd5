package savedcards

/** Maps saved cards for the saved-cards screen; the view model only holds it. */
class MySavedCardsUiMapper
