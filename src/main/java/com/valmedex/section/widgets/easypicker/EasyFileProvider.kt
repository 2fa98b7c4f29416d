/*
 * Empty FileProvider subclass that gives the package a distinct provider class.
 */
package com.valmedex.section.widgets.easypicker

import androidx.core.content.FileProvider

class EasyFileProvider : FileProvider()
