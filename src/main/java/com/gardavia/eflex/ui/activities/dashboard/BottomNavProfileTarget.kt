/*
 * Gives Glide a target for a bitmap load that writes the result straight into a menu item's icon.
 * Success shows the bitmap, failure shows the error drawable, and clearing the request leaves the
 * icon alone. The activity is held only to reach its resources.
 */
package com.gardavia.eflex.ui.activities.dashboard

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Target that sets the loaded profile pic as the BottomNavigationItem icon
 */
class BottomNavProfileTarget(private val menuItem: MenuItem?,
                         private val activity: DashBoardActivity) : CustomTarget<Bitmap>() {
    /**
     * The bitmap is wrapped using the activity's resources so the icon gets the right density
     * scaling; a null menu item is skipped.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        this.menuItem?.icon = BitmapDrawable(activity.resources, resource)
    }

    /**
     * This may set a null icon when no error drawable was given.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        this.menuItem?.icon = errorDrawable
    }

    /**
     * The icon is kept as it was, so the last bitmap stays shown after the request is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        //do nothing
    }
}
