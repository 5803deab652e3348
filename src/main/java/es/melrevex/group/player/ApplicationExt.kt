/*
 * Keeps one lazily created Koin scope for the process: getAppScope builds it on first call with a
 * fixed id and qualifier and returns the cached one afterwards, and closeAppScope closes it and
 * clears the reference so the next call builds a fresh scope.
 */
package es.melrevex.group.player

import android.app.Application
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

const val PLAYER_SCOPE = "player"
const val PLAYER_SCOPE_ID = "playerId"

private var scope:Scope? = null

fun Application.getAppScope(): Scope {
    if (scope == null)
        scope = getKoin().createScope(PLAYER_SCOPE_ID, named(PLAYER_SCOPE))
    return scope!!

}

fun Application.closeAppScope() {
    scope?.close()
    scope = null
}

/**
 * Property form of getAppScope; its JVM name differs so both can stand.
 */
val Application.appScope: Scope
    @JvmName("appScope") get() = getAppScope()
