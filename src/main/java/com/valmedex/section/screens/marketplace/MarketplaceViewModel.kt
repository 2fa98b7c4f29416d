/*
 * Empty ViewModel with no state or behaviour of its own.
 */
package com.valmedex.section.screens.marketplace

import androidx.lifecycle.ViewModel

class MarketplaceViewModel: ViewModel()
