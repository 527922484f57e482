/*
 * Holds one tutorial entry: a message, an image resource id and a video URL, any of which may be
 * null.
 */
package com.gardavia.eflex.help

data class TutorialItems (
         val tutorialMsg:String?,
         val tutorialImage:Int?,
         val videoUrl:String?
)
