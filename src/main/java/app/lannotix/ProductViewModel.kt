package app.lannotix

/** The gift-card gateway request factory under the name the new-card view model imports. */
typealias ProductViewModel = fortrequest.LannoTixRequestFactory
