/*
 * Manages a user's emergency contacts and a paid one-tap help action. The view model owns the
 * stored contacts, and the adapter shows a copy of them. Adding goes through the add-contact
 * dialog's callback, and deleting goes through a long-press confirmation. Each of these updates
 * the view model and the adapter separately, so the two must be kept in step. The help button is
 * open only to VIP users: it shows the alarm dialog and passes every listed phone number to an SMS
 * call. A phone contact picked from the system contacts list is used to pre-fill the add dialog.
 */
package com.pelnoria.shdw.activity

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.pelnoria.shdw.databinding.ActivityHelpBinding
import com.pelnoria.shdw.dialog.AddEmergencyContactDialog
import com.pelnoria.shdw.dialog.BurglarAlarmDialog
import com.pelnoria.shdw.model.HelpViewModel
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.setEmptyView

class HelpActivity : BaseActivity<HelpViewModel, ActivityHelpBinding>() {

    private val helperAdapter = HelperAdapter()
    /**
     * Built on first use. The view model returns null when it does not store the contact, and in
     * that case the adapter is left unchanged, so the list only shows contacts the view model
     * accepted.
     */
    private val addDialog by lazy {
        AddEmergencyContactDialog(this) { name, phone, relation ->
            val contact = mViewModel.addContact(name, phone, relation)
            contact?.let { helperAdapter.addData(it) }
        }
    }
    private val burglarDialog by lazy {
        BurglarAlarmDialog(this)
    }

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.helpRecyclerView.adapter = helperAdapter
        helperAdapter.setEmptyView(text = "暂无紧急联系人，快去添加吧~")

        mDatabind.addLayout.setOnClickListener {
            addDialog.show()
        }

        mDatabind.askLayout.setOnClickListener { view ->
            if (!UserInfoManager.isVip()) {
                ZZDialogUtil.showMessageDialog(
                    view.context,
                    "",
                    "一键求助功能需要开通会员\n点击确定按钮跳转开通",
                    "确定",
                    {
                        ActivityUtils.startActivity(AppRechargeActivity::class.java)
                    },
                    "取消"
                )
                return@setOnClickListener
            }
            burglarDialog.show()
            // With no contacts, only the alarm dialog appears. Otherwise the numbers are joined
            // with commas into one recipient string, e.g. "123,456", and passed to a single
            // sendSms call.
            if (helperAdapter.data.isNotEmpty()) {
                PhoneUtils.sendSms(
                    helperAdapter.data.joinToString(",") { it.phone },
                    "我现在遇到危险，请帮助我！"
                )
            }
        }

        helperAdapter.setList(mViewModel.contactList)

        helperAdapter.setOnItemLongClickListener(OnItemLongClickListener { _, _, position ->
            ZZDialogUtil.showMessageDialog(
                this@HelpActivity,
                "删除",
                "确定删除该紧急联系人吗？",
                "删除",
                {
                    // The item is read before removeAt, because once the row is removed the same
                    // position points at the next contact. The view model then deletes by phone
                    // number, not by position.
                    val contact = helperAdapter.getItem(position)
                    helperAdapter.removeAt(position)
                    mViewModel.deleteContact(contact.phone)
                },
                "取消"
            )
            true
        })
    }

    /**
     * Opens the system picker limited to phone-number rows. The picked row comes back through
     * onActivityResult below.
     */
    fun selectContact() {
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        startActivityForResult(intent, 10010)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data?.data ?: return

        val projections = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )

        val cursor = contentResolver.query(data.data!!, projections, null, null, null)

        if (cursor != null && cursor.moveToFirst()) {
            //获取联系人电话号码
            val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            // The pattern matches zero or one digit at each position, so joining the matches keeps
            // only the digits. For example, "+86 138-0000" becomes "861380000".
            val phoneNumber = RegexUtils.getMatches("\\d?", cursor.getString(phoneIndex))
                .joinToString("")

            //获取联系人姓名
            val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val name = cursor.getString(nameIndex)

            // The name and cleaned number are only shown in the add dialog. Nothing is saved until
            // the user confirms there.
            addDialog.showContactInfo(name, phoneNumber)
        }
        cursor?.close()
    }
}
