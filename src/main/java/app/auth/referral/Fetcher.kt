package app.auth.referral

/** What the checkout and home view models hold the cashier referral fetch as (Koin gives a [ReferralTokenFetcher]). */
interface Fetcher
