/*
 * Lists the people the current user guards by filling FriendAdapter from friendResult. A tap on
 * the add row opens AddFriendActivity.
 */
package com.pelnoria.shdw.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.pelnoria.shdw.databinding.ActivityGuardBinding
import com.pelnoria.shdw.model.FriendViewModel
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.setEmptyView

class GuardActivity : BaseActivity<FriendViewModel, ActivityGuardBinding>() {


    private val friendAdapter = FriendAdapter()

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun createObserver() {
        mViewModel.friendResult.observe(this) {
            friendAdapter.setList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.addFriendLayout.setOnClickListener {
            ActivityUtils.startActivity(AddFriendActivity::class.java)
        }
        mDatabind.guardRecyclerView.adapter = friendAdapter
        // Shown while the adapter has no entries.
        friendAdapter.setEmptyView(text = " 你还没有添加守护的人，快点去添加吧~")
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means friends added in AddFriendActivity appear on return.
        mViewModel.refresh()
    }
}
