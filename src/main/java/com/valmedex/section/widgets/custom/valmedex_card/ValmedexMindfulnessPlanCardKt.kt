package com.valmedex.section.widgets.custom.valmedex_card
