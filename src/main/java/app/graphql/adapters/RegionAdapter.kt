/*
 * Wraps the nullable region object, delegating its contents to AvailableCitiesAdapter and
 * producing RegionData with a null region when the key is null or absent.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RegionAdapter : Adapter<app.graphql.RegionData> {
  val FIELD_NAMES = listOf("region")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.RegionData) {
    writer.name("region")
    // obj(false) supplies the nested object's opening and closing around AvailableCitiesAdapter's
    // fields without buffering, and nullable() writes null for a null region.
    app.graphql.adapters.AvailableCitiesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.region)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.RegionData {
    var region: app.graphql.Region3? = null
    while(reader.selectName(FIELD_NAMES) == 0) {
      region = app.graphql.adapters.AvailableCitiesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
    }
    return app.graphql.RegionData(region)
  }
}
