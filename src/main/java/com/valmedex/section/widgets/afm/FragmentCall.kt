package com.valmedex.section.widgets.afm

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valmedex.section.base.BaseActivity
import kotlin.reflect.KClass

/**
 * Puts a new fragment of the given class into the activity's container, with the bundle as its
 * arguments. ADD keeps the shown fragment beneath the new one and can be popped with back; REPLACE
 * swaps it.
 */
class FragmentCall private constructor(
    private val activity: BaseActivity<*, *>,
    private val fragmentClass: KClass<out Fragment>
) {
    enum class TransitionType { ADD, REPLACE }

    private var transitionType = TransitionType.REPLACE
    private var bundle: Bundle? = null

    fun setTransitionType(type: TransitionType) = apply { transitionType = type }

    fun setBundle(bundle: Bundle) = apply { this.bundle = bundle }

    fun build() {
        val manager = activity.supportFragmentManager
        val fragment = manager.fragmentFactory.instantiate(activity.classLoader, fragmentClass.java.name)
        fragment.arguments = bundle
        val transaction = manager.beginTransaction()
        when (transitionType) {
            TransitionType.ADD -> transaction.add(activity.containerId(), fragment).addToBackStack(fragmentClass.java.name)
            TransitionType.REPLACE -> transaction.replace(activity.containerId(), fragment)
        }
        transaction.commit()
    }

    companion object {
        fun init(activity: BaseActivity<*, *>, fragmentClass: KClass<out Fragment>) = FragmentCall(activity, fragmentClass)
    }
}
