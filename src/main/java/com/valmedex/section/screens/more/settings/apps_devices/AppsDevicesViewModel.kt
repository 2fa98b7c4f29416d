/*
 * Empty view model that gives the apps and devices screen its type.
 */
package com.valmedex.section.screens.more.settings.apps_devices

import androidx.lifecycle.ViewModel

class AppsDevicesViewModel : ViewModel()
