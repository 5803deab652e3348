/*
 * Reads and writes CoverDto as a JSON object by hand, passing each member to an adapter looked up
 * from Moshi once, when this adapter is built. fromJson walks the object's keys, matches each
 * against the options table by index, and fills local variables that become the constructor
 * arguments. toJson writes the four names in a fixed order. The index order of options must stay
 * in step with the when branches in fromJson.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoverDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoverDto>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("template", "modules", "broadcasts", "contentmodels")


  private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "template")
  private val modulesDtoAdapter =
    moshi.adapter(ModulesDto::class.java, emptySet(), "modules")
  private val broadcastsDtoAdapter =
    moshi.adapter(BroadcastsDto::class.java, emptySet(), "broadcasts")
  private val contentModelsDtoAdapter =
    moshi.adapter(ContentModelsDto::class.java, emptySet(), "contentModels")

  /**
   * A missing key leaves its property null, and a key seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CoverDto {
    reader.beginObject()
    var template: String? = null
    var modules: ModulesDto? = null
    var broadcasts: BroadcastsDto? = null
    var contentModels: ContentModelsDto? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> template = stringAdapter.fromJson(reader)
        1 -> modules = modulesDtoAdapter.fromJson(reader)
        2 -> broadcasts = broadcastsDtoAdapter.fromJson(reader)
        3 -> contentModels = contentModelsDtoAdapter.fromJson(reader)
        -1 -> {
          // selectName does not consume an unmatched name, so the name and its value are skipped
          // here to reach the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return CoverDto(
      template,
      modules,
      broadcasts,
      contentModels
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoverDto?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("template")
    stringAdapter.toJson(writer, value_.template)
    writer.name("modules")
    modulesDtoAdapter.toJson(writer, value_.modules)
    writer.name("broadcasts")
    broadcastsDtoAdapter.toJson(writer, value_.broadcasts)
    writer.name("contentmodels")
    contentModelsDtoAdapter.toJson(writer, value_.contentModels)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 30 fits exactly: 21 characters of prefix, 8 for CoverDto and one closing
    // parenthesis.
    return buildString(30) {
      append("GeneratedJsonAdapter(").append("CoverDto").append(')')
    }
  }
}
