package com.valmedex.section.screens.more.profile.health_nutrition.injuries

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.valmedex.R
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.health_nutrition.HealthNutritionViewModel
import unnamed.HealthNutritionNewInjuryFragment

/**
 * Adds an injury: hosts the new-injury steps, which get this screen's extras (the body parts) as
 * their arguments and close it once the server has the injury.
 */
class InjuryActivity : BaseActivity<ViewDataBinding, HealthNutritionViewModel>() {

    override val viewModelClass = HealthNutritionViewModel::class.java

    override val defaultFragment: Class<out Fragment> get() = HealthNutritionNewInjuryFragment::class.java

    override fun containerId(): Int = R.id.flContentContainer

    override fun layoutToInflate(): Int = R.layout.activity_injury

    override fun doOnCreated() {}
}
