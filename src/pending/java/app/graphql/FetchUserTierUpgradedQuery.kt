package app.graphql

import app.graphql.adapters.CustomerFieldAdapter3

class FetchUserTierUpgradedQuery : Z3.y_2 {
  override fun a(): Jb.g_2 = Z3.c_2.c(CustomerFieldAdapter3, false)

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
  }

  override fun name(): String = "fetchUserTierUpgraded"

  override fun d(): String = DOCUMENT

  override fun c(): String = OPERATION_ID

  /**
   * Instances carry no state, so any two are equal; hashCode uses the class hash to agree with
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null || other::class != FetchUserTierUpgradedQuery::class) return false
    return true
  }

  override fun hashCode(): Int = FetchUserTierUpgradedQuery::class.hashCode()

  private companion object {
    private const val OPERATION_ID: String = "6c8c64ba238a3ee853105821ea38dfb40d3c19958e1d8a2f30fdf367f57d2054"

    private const val DOCUMENT: String =
      "query fetchUserTierUpgraded { customer { tier { code } has_tier_upgrade } }"
  }
}
