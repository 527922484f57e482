package com.gardavia.eflex.ui.custom_ui.calendar.view

import android.view.View

/**
 * Holds the views of one day cell; screens subclass it to keep their own references.
 */
open class ViewContainer(val view: View)
