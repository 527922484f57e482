/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package com.gardavia.eflex.help.utils

import androidx.core.content.FileProvider

class CVProvider : FileProvider()
