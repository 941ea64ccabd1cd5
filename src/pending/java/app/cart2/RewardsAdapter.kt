package app.cart2

object RewardsAdapter : Z3.a_2<AppliedRewardPoints> {

  /**
   * Index in this list selects the branch in x: 0 for points, 1 for money.
   */
  val keys = listOf(
      "points",
      "money",
      )

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: AppliedRewardPoints) {
    writer.name("points")
    Z3.c_2.c.F(writer, customScalarAdapters, value.points)
    writer.name("money")
    Z3.c_2.c(DecimalValueAdapter, false).F(writer, customScalarAdapters, value.money)
  }

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): AppliedRewardPoints {
    var _points: Double? = null
    var _money: DecimalValue? = null
    loop@while (true) {
      when (reader.L0(keys)) {
        0 -> _points = Z3.c_2.c.x(reader, customScalarAdapters)
        1 -> _money = Z3.c_2.c(DecimalValueAdapter, false).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Points and money are both required. The first one missing throws IllegalStateException once
    // the loop ends.
    checkNotNull(_points)
    checkNotNull(_money)
    return AppliedRewardPoints(
        points = _points,
        money = _money,
    )
  }
}
