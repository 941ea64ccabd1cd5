package cards

/** The customer's saved payment cards on the server. */
typealias SavedCardsRepository = savedcards.MySavedCardsRepository
