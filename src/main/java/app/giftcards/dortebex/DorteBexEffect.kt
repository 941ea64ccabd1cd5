package app.giftcards.dortebex

import app.cart4.ViewEffect

/**
 * A one-off effect of the gift card new-card payment screen.
 */
interface DorteBexEffect : ViewEffect

typealias ToolbarBehaviour = DorteBexEffect
