/*
 * Adds every fragment of a fixed list to one container at construction, then shows only the
 * fragment at a given index and hides the rest, each step in one transaction committed
 * synchronously so the next call sees its result.
 */
package com.chinamobile.watchassistant.ui.health

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

class FragmentHelper(private val mFragmentMananger: FragmentManager, private val mContainerId:Int, private val mFragments: List<Fragment>) {

    init {
        add(mFragments)
    }

    private fun add(fragmentList: List<Fragment>) {
        val transaction = mFragmentMananger.beginTransaction()
        for (i in 0 until fragmentList.size) {
            transaction.add(mContainerId, fragmentList[i])
        }
        transaction.commitNow()
    }

    /**
     * An index outside the list leaves every fragment hidden.
     */
    fun show(pos: Int) {
        val transaction = mFragmentMananger.beginTransaction()
        val target = mFragments.firstOrNull()
        for (i in 0 until mFragments.size) {
            if (pos == i) {
                transaction.show(mFragments[i])
            } else {
                transaction.hide(mFragments[i])
            }
        }
        transaction.commitNow()
    }
}
