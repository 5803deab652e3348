/*
 * Converts RankingColumnDto to and from a JSON object whose only known key, "rankings_listing",
 * holds an array of ListingDto. Any other key is skipped.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RankingColumnDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RankingColumnDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rankings_listing")

  /**
   * The List<ListingDto> type is built at runtime because a Kotlin class literal cannot carry a
   * type argument. The list adapter Moshi returns then handles each element as a ListingDto.
   */
  private val listOfListingDtoAdapter: JsonAdapter<List<ListingDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListingDto::class.java), emptySet(),
      "rankingListing")

  override fun fromJson(reader: JsonReader): RankingColumnDto {
    var rankingListing: List<ListingDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key leaves the list null, while an empty JSON array gives an empty list.
        0 -> rankingListing = listOfListingDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RankingColumnDto(
        rankingListing = rankingListing
    )
  }

  /**
   * A null argument throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RankingColumnDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rankings_listing")
    listOfListingDtoAdapter.toJson(writer, value_.rankingListing)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RankingColumnDto)"
}
