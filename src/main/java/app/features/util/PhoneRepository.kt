/*
 * Bundles the OTP repository, store location repository and user session into one holder.
 */
package app.features.util

import app.di.UserSession
import app.garvorio.OtpRepository
import app.garvorio.StoreLocationRepository

class PhoneRepository(
    val otpRepository: OtpRepository,
    val storeLocationRepository: StoreLocationRepository,
    val userSession: UserSession,
)
