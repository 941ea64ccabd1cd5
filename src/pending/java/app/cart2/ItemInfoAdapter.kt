package app.cart2

import app.adapter.InputAdapter
import shop.input.CategoryInfo

object ItemInfoAdapter : Z3.a_2<Category2> {

  /**
   * Each key's position is the branch number in x, so reordering this list without reordering the
   * when branches swaps fields.
   */
  val keys = listOf(
      "uid",
      "name",
      "section",
      "level",
      )

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: Category2) {
    writer.name("uid")
    Z3.c_2.a.F(writer, customScalarAdapters, value.uid)
    writer.name("name")
    Z3.c_2.f.F(writer, customScalarAdapters, value.name)
    writer.name("section")
    Z3.c_2.b(InputAdapter.enumAdapter).F(writer, customScalarAdapters, value.section)
    writer.name("level")
    Z3.c_2.h.F(writer, customScalarAdapters, value.level)
  }

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): Category2 {
    var _uid: String? = null
    var _name: String? = null
    var _section: CategoryInfo? = null
    var _level: Int? = null
    loop@while (true) {
      when (reader.L0(keys)) {
        0 -> _uid = Z3.c_2.a.x(reader, customScalarAdapters)
        1 -> _name = Z3.c_2.f.x(reader, customScalarAdapters)
        2 -> _section = Z3.c_2.b(InputAdapter.enumAdapter).x(reader, customScalarAdapters)
        3 -> _level = Z3.c_2.h.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only uid is required. Name, section and level stay null when absent, and a repeated key
    // keeps its last value.
    checkNotNull(_uid)
    return Category2(
        uid = _uid,
        name = _name,
        section = _section,
        level = _level,
    )
  }
}
