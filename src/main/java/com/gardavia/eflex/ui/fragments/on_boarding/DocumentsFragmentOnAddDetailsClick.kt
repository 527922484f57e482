/*
 * A no-argument callback that only logs "true" at error level.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.util.Log

class DocumentsFragmentOnAddDetailsClick() : Function0<Unit> {
	override fun invoke()  {
	Log.e("onAddDetailsClick", "true")
	}
}
