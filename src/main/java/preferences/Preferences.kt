package preferences

import com.squareup.moshi.Moshi

/** The app's Moshi instance, as the Koin modules hand it around. */
class Preferences(val moshi: Moshi)
