package app.graphql.api

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/**
 * Apollo operation data usable as either a query's or a mutation's result.
 */
interface OperationData : Query.Data, Mutation.Data, app.graphql.Query2.Data, app.graphql.Mutation.Data
