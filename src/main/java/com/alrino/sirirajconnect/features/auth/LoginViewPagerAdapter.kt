/*
 * Supplies the two pages of the login pager: position 0 builds a LoginFragment and any other
 * position a RegisterFragment, with a new fragment built on each request.
 */
package com.alrino.sirirajconnect.features.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alrino.sirirajconnect.features.auth.login.LoginFragment
import com.alrino.sirirajconnect.features.auth.register.RegisterFragment

class LoginViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private var position: Int = 0
    override fun createFragment(position: Int): Fragment {
        this.position = position
        return if (position == 0) LoginFragment() else RegisterFragment()
    }

    override fun getItemCount(): Int = 2
}
