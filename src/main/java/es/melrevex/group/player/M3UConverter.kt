/*
 * Resolves an M3U playlist URL to its first line starting with "http". The playlist is downloaded
 * on Dispatchers.Default with a Referer header. If the download fails, or the scan finds no such
 * line and throws, the original uri is returned.
 */
package es.melrevex.group.player

import java.io.BufferedInputStream
import java.io.InputStreamReader
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object M3UConverter {

    /**
     * Convert .m3u url to stream
     *
     * @param refererValue value sent in the Referer header
     */
    suspend fun getUrl(uri: String, refererValue: String = "APP-TDJ-ANDROID"): String? {
        return withContext(Dispatchers.Default) {
            // Built outside the try block, so a malformed uri throws from getUrl instead of
            // returning uri.
            val url = URL(uri)
            try {

                // Download file
                val reader = async {
                    try {
                        var con = url.openConnection()
                        con.setRequestProperty("Referer", refererValue)
                        BufferedInputStream(con.getInputStream()).reader()
                    }catch (e: Exception) {
                        null
                    }
                }.let {
                    it.await()
                }

                if(reader == null){
                    uri
                }else {
                    // Read lines
                    var line: String? = null
                    val playlist = reader.readLines()
                    var i = 0

                    do {
                        line = playlist[i]
                        i++
                    } while (line != null && !line.startsWith("http"))

                    line
                }
            } catch (e: Exception){
                uri
            }
        }
    }

}
