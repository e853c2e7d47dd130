package com.brirarel.lib.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Reuses a fragment of this class already held by the manager (one restored after a recreation)
 * whose arguments carry the same values, otherwise makes a new one with these arguments.
 */
@Suppress("DEPRECATION")
fun FragmentManager.getFragment(clazz: Class<out Fragment>, args: Bundle): Fragment =
    fragments.find { f -> f.javaClass == clazz && args.keySet().all { f.arguments?.get(it) == args.get(it) } }
        ?: fragmentFactory.instantiate(clazz.classLoader!!, clazz.name).apply { arguments = args }
