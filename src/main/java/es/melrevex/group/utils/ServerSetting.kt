/*
 * Redirects app URLs to one server named by a system property.
 */
package es.melrevex.group.utils

/**
 * The one setting that points every host the app names at another server: the system property
 * `cope.server` (for example `http://127.0.0.1:8080`). Without it every URL stays as it is.
 */
object ServerSetting {

    const val PROPERTY = "cope.server"

    fun rewrite(url: String): String {
        val server = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        val match = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*").find(url) ?: return url
        return server + url.substring(match.range.last + 1)
    }
}
