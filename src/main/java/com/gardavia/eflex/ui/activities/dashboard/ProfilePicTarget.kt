/*
 * Puts the result of a Glide bitmap load into a menu item's icon for DashBoardLeadGenActivity. The
 * loaded bitmap replaces the icon, a failed load puts the error drawable there, and a cleared
 * request changes nothing. The activity is used only for its resources.
 */
package com.gardavia.eflex.ui.activities.dashboard

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Custom target that sets the profile picture as the bottom nav menu icon.
 */
class ProfilePicTarget(private val menuItem: MenuItem?, private val activity: DashBoardLeadGenActivity) : CustomTarget<Bitmap>() {
    /**
     * Nothing to release, because the icon is only a drawable built from the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Wraps the loaded bitmap with the activity's resources so it gets the screen density; a
        // null menu item is ignored.
        menuItem?.icon = BitmapDrawable(activity.resources,resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The error drawable may be null, which leaves the item without an icon.
        menuItem?.icon = errorDrawable
    }
}
