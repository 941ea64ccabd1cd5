package wallet

/** The customer's wallet calls (Koin hands HistoryHolder where the gift-card payment asks for it). */
typealias WalletRepository = app.giftcard.HistoryHolder
