// Stand-in for the Smart AdServer display SDK (com.smartadserver.android.library), which no registry serves:
// the description of a delivered ad; the stand-in never delivers one.
package com.smartadserver.android.library.model

class SASAdElement
