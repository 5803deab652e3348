package es.melrevex.group.presentationlayer.utils

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Only the visible page is resumed; the other pages stay started.
 */
abstract class CustomStatePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun saveState(): Parcelable? {
        // If super returns no Bundle, the cast gives null and null is returned.
        val bundle = super.saveState() as? Bundle
        // removes fragment's snapshot from the bundle so they will not be restored
        bundle?.putParcelableArray("states", null)
        return bundle
    }

}
