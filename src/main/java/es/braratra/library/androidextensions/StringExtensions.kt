package es.braratra.library.androidextensions

import android.util.Patterns

/**
 * True when the whole string is a web address, e.g. "https://host.example/a" or "host.example".
 */
fun String.isURL(): Boolean = Patterns.WEB_URL.matcher(this).matches()
