/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

class DocumentsFragmentOnCrossClickAadhaar() : Function0<Unit> {
	override fun invoke()  {
	
	}
}
