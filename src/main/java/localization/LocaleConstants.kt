package localization

import java.util.Locale

/** The app's default language (English); the account menu's language switch reads it. */
object LocaleConstants {
    val defaultLocale: Locale = Locale("en")
}
