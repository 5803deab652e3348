// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves.
package io.didomi.sdk

/** The user's choices: ids of the purposes and vendors the user consented to. */
class UserStatus(val purposes: Purposes, val vendors: Vendors) {

    class Purposes(val consent: Ids)

    class Vendors(val consent: Ids)

    class Ids(val enabled: Set<String>)
}
