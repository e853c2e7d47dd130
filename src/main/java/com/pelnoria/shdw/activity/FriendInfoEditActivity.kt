package com.pelnoria.shdw.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.entity.FriendEntity
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.postEvent
import com.pelnoria.shdw.databinding.ActivityEditFriendInfoBinding
import com.pelnoria.shdw.entity.DeleteFriendEvent
import com.pelnoria.shdw.entity.FriendInfoChangeEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 好友信息编辑
 */
class FriendInfoEditActivity : BaseActivity<BaseViewModel, ActivityEditFriendInfoBinding>() {

    /**
     * Pending value of the shield switch: 1 when checked, 0 otherwise. It is seeded from the
     * friend in initView and sent as forbidSee on save, so toggling the switch alone changes
     * nothing remotely.
     */
    private var isForbid = 0
    /**
     * Friend read from the intent extra. It stays null if the extra is absent, in which case ids
     * fall back to 0 and text to empty.
     */
    var friend: FriendEntity? = null

    companion object {
        /**
         * Builds the intent from whatever activity is on top and passes the friend under the
         * "friend" key that initView reads back.
         */
        fun openActivity(friend: FriendEntity) {
            val intent = Intent(ActivityUtils.getTopActivity(), FriendInfoEditActivity::class.java)
            intent.putExtra("friend", friend)
            ActivityUtils.getTopActivity().startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(mDatabind.viewStatus).statusBarDarkFont(true).init()
        // The safe cast yields null rather than throwing when the extra is missing or of another
        // type.
        friend = intent.getSerializableExtra("friend") as? FriendEntity
        isForbid = friend?.isForbid ?: 0
        // Calls the private no-argument overload only after friend and isForbid are set, because
        // the listeners and fields it wires read them.
        initView()
    }

    private fun initView() {
        mDatabind.closeImageView.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mDatabind.nickEditText.setText(friend?.showNickName ?: "")
        // Checked only when isForbid is exactly 1; any other value, or a null friend, shows the
        // switch off.
        mDatabind.shieldSwitchButton.setChecked(friend?.isForbid == 1)
        mDatabind.shieldSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            isForbid = if (isChecked) 1 else 0
        }
        mDatabind.watchTextView.setOnClickListener {
            // Passes the friend's stored isForbid, not the unsaved switch state. For example,
            // toggling the switch and then tapping watch still sends the old flag.
            FriendTrackingActivity.openActivity(
                friend?.id?.toLong() ?: 0,
                friend?.showNickName ?: "",
                friend?.isForbid ?: 0
            )
            onBackPressedDispatcher.onBackPressed()
        }
        mDatabind.deleteTextView.setOnClickListener {
            // The delete request runs only from the confirm callback; the cancel button just
            // dismisses the dialog.
            ZZDialogUtil.showMessageDialog(
                it.context, "确定要删除好友吗？", "", "确定", { deleteFriend() }, "取消"
            )
        }
        mDatabind.saveTextView.setOnClickListener {
            // An empty nickname blocks saving with a toast; text made only of spaces still passes
            // this check.
            if (!mDatabind.nickEditText.text.isNullOrEmpty()) {
                updateFriendInfo(mDatabind.nickEditText.text.toString(), isForbid)
            } else {
                ZZToast.showInfo("请输入好友昵称")
            }
        }
    }

    private fun deleteFriend() {
        // Each call makes its own scope. Any thrown error, such as a network failure, reaches the
        // handler and is shown as a toast with the exception message or a fallback text.
        CoroutineScope(CoroutineExceptionHandler { _, e -> ZZToast.showError(e.message ?: "操作失败") }).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val res = NetworkApi.service.deleteFriend(friend?.id ?: 0)
                // When the result is not successful, the screen stays open and no event is posted.
                if (res.isSucces) {
                    finish()
                    // Broadcasts the removed friend in a DeleteFriendEvent after finish has been
                    // requested.
                    postEvent(
                        DeleteFriendEvent(
                            friend
                        )
                    )
                }
            }
        }
    }

    private fun updateFriendInfo(remark: String, isForbid: Int) {
        CoroutineScope(CoroutineExceptionHandler { _, e -> ZZToast.showError(e.message ?: "操作失败") }).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Request body: the new remark as friendName, the id (0 when friend is null), and
                // the 0/1 shield flag.
                val params = mapOf(
                    "friendName" to remark,
                    "friendId" to (friend?.id ?: 0),
                    "forbidSee" to isForbid,
                )
                val res = NetworkApi.service.updateFriendInfo(params)
                if (res.isSucces) {
                    finish()
                    // The local copy changes only after the server accepts, so the posted event
                    // carries the saved remark and flag.
                    friend?.remarkNickName = remark
                    friend?.isForbid = isForbid
                    postEvent(
                        FriendInfoChangeEvent(
                            friend
                        )
                    )
                }
            }
        }
    }
}
