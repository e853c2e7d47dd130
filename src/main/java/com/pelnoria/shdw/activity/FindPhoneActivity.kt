package com.pelnoria.shdw.activity

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.pelnoria.shdw.databinding.ActivityFindPhoneBinding
import com.pelnoria.shdw.dialog.AddFriendNotRegisterDialog
import com.pelnoria.shdw.entity.DeleteFriendEvent
import com.pelnoria.shdw.entity.FriendInfoChangeEvent
import com.pelnoria.shdw.model.FriendViewModel
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.setEmptyView
import com.brirarel.lib.util.unregisterEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FindPhoneActivity : BaseActivity<FriendViewModel, ActivityFindPhoneBinding>() {

    private val phoneAdapter = PhoneAdapter()
    private val notRegisterDialog: AddFriendNotRegisterDialog by lazy {
        AddFriendNotRegisterDialog(
            this
        )
    }

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun createObserver() {
        mViewModel.friendResult.observe(this) {
            mDatabind.deviceCountTextView.text = "已定位的设备(${it?.size ?: 0})"
            phoneAdapter.setList(it)
        }
        mViewModel.notRegisterObserver.observe(this) {
            notRegisterDialog.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        mDatabind.titleLayout.titleTextView.text = "查找手机"
        mDatabind.chooseTextView.setOnClickListener {
            selectContact()
        }

        mDatabind.bindTextView.setOnClickListener {
            val phone = mDatabind.phoneEditText.text.toString()
            if (!RegexUtils.isMobileSimple(phone)) {
                ZZToast.showInfo("你输入的号码有误，请重新输入")
                return@setOnClickListener
            }
            //先验证当前用户是否是VIP用户
            if (!UserInfoManager.isVip()) {
                showLoading()
                val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                    dismissLoading()
                    showOpenRechargeDialog()
                }
                CoroutineScope(exceptionHandler).launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        delay(500)
                    }
                    dismissLoading()
                    showOpenRechargeDialog()
                }
            } else {
                mViewModel.addFriend(phone)
            }
        }

        mDatabind.listLayout.listRecyclerView.run {
            setPadding(0, SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(6f))
            adapter = phoneAdapter
        }
        phoneAdapter.setEmptyView(text = "你还没有添加定位的手机，快点去添加吧~")
    }

    fun showOpenRechargeDialog() {
        ZZDialogUtil.showMessageDialog(this,
            "已为您查找到手机位置\n请立即查看", "", "立即查看", {
                ActivityUtils.startActivity(AppRechargeActivity::class.java)
            }, "取消")
    }

    override fun onResume() {
        super.onResume()
        mViewModel.refresh()
    }

    private fun selectContact() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        startActivityForResult(intent, 10010)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //先判断data是否为空
        if (data?.data == null) {
            return
        }
        val parameters = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )
        //获取联系人信息
        val cursor = contentResolver.query(data.data!!, parameters, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val phoneValue = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).run {
                    RegexUtils.getMatches("\\d?", this).joinToString("")
                }
                mDatabind.phoneEditText.setText(phoneValue)
            }
        }
        cursor?.close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteFriendEvent(event: DeleteFriendEvent) {
        val friend = event.friend
        if (friend != null) {
            phoneAdapter.remove(friend)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFriendChangeEvent(event: FriendInfoChangeEvent) {
        //获取原本的位置，刷新数据
        val findEntity = phoneAdapter.data.find { it.id == event.friend?.id }
        if (findEntity != null) {
            val index = phoneAdapter.data.indexOf(findEntity)
            if (index == -1) {
                return
            }
            phoneAdapter.data[index] = event.friend!!
            phoneAdapter.notifyItemChanged(index)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

}
