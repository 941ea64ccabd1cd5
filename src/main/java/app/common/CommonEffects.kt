package app.common

import app.giftcards.dortebex.DorteBexEffect

/** One-off screen effects that carry no data, told apart by kind (3: back from the gift-card new-card screen). */
data class CommonEffects(val kind: Int) : DorteBexEffect
