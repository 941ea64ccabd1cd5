/*
 * Groups six collaborators (repositories, holders and a config reader) into one constructor value
 * and adds no behaviour.
 */
package app.cart.sync

import app.garvorio.AppConfigReader
import app.garvorio.OtpRepository
import app.garvorio.RepositoryConfigPair

class OrderAggregate(
    val repositoryConfigPair: RepositoryConfigPair,
    val sessionHolder: SessionHolder,
    val userWrapper: UserWrapper,
    val userHolder: UserHolder,
    val otpRepository: OtpRepository,
    val appConfigReader: AppConfigReader,
)
