@file:JvmName("MediaInfoDataSourceKt")

package es.melrevex.group.datalayer.datasource

/**
 * Map keys read by MediaInfoDataSource; callers building its params must use these.
 */
const val AUTHOR = "author"
const val TITLE = "title"
