/*
 * Bottom dialog that gathers an emergency contact's name, phone and relationship and passes them
 * to onAdd. Name and phone come only through showContactInfo, while the contact button just calls
 * helpActivity.selectContact(). The relationship comes from a lazily built text picker. The add
 * button checks both selections and then VIP status, so only a complete entry from a VIP user
 * reaches onAdd; after that the fields reset and the dialog closes.
 */
package com.pelnoria.shdw.dialog

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.pelnoria.shdw.activity.AppRechargeActivity
import com.pelnoria.shdw.activity.HelpActivity
import com.pelnoria.shdw.databinding.DialogAddEmergencyContactBinding
import com.brirarel.lib.R
import com.brirarel.lib.dialog.OnTextPickListener
import com.brirarel.lib.dialog.TextPickerDialog
import com.brirarel.lib.dialog.ZZBottomDialog
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZToast

class AddEmergencyContactDialog(
    private val helpActivity: HelpActivity,
    private val onAdd: (name: String, phone: String, relative: String) -> Unit
) : ZZBottomDialog(helpActivity, R.style.Translucent_HALF) {

    /**
     * Built on the first tap of the relationship field and reused afterwards; a pick writes the
     * text to both the label and contactRelation.
     */
    private val optionPicker by lazy {
        TextPickerDialog(helpActivity).apply {
            setTitleText("选择关系")
            setTextList(listOf("父母", "夫妻", "子女", "同学", "同事", "朋友"))
            setTextPickListener(object : OnTextPickListener {
                override fun onText(text: String, position: Int): Boolean {
                    mDatabind.relativeTextView.text = text
                    contactRelation = text
                    return true
                }
            })
        }
    }

    private lateinit var mDatabind: DialogAddEmergencyContactBinding

    /**
     * Empty string means not yet chosen; the add button tests these three before calling onAdd.
     */
    private var contactName: String = ""
    private var contactPhone: String = ""
    private var contactRelation: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogAddEmergencyContactBinding.inflate(layoutInflater)
        setView(mDatabind.root)

        initView()
    }

    private fun initView() {
        //关闭
        mDatabind.closeImageView.setOnClickListener {
            dismiss()
        }
        //取消
        mDatabind.cancelTextView.setOnClickListener {
            dismiss()
        }

        // 打开通讯录
        mDatabind.contactTextView.setOnClickListener {
            helpActivity.selectContact()
        }
        // 选择关系
        mDatabind.relativeTextView.setOnClickListener {
            optionPicker.show()
        }
        // 确定添加
        mDatabind.addTextView.setOnClickListener {
            val name = contactName
            val phone = contactPhone
            val relative = contactRelation
            // Name and phone are filled together by showContactInfo, so either one being empty
            // blocks the add with a prompt.
            if (name.isEmpty() || phone.isEmpty()) {
                ZZToast.showInfo("请选择紧急联系人")
                return@setOnClickListener
            }
            if (relative.isEmpty()) {
                ZZToast.showInfo("请选择关系")
                return@setOnClickListener
            }
            //判断vip
            if (!UserInfoManager.isVip()) {
                ZZDialogUtil.showMessageDialog(
                    it.context,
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

            // onAdd gets the values captured above before clear() wipes them, leaving the dialog
            // empty for its next show.
            onAdd.invoke(name, phone, relative)
            clear()
            dismiss()
        }
    }

    /**
     * Resets the three stored values and the two visible labels.
     */
    private fun clear() {
        contactName = ""
        contactPhone = ""
        contactRelation = ""
        mDatabind.contactTextView.text = ""
        mDatabind.relativeTextView.text = ""
    }

    /**
     * Must run after onCreate, because it writes to the lateinit binding; the label shows name and
     * phone joined by a space, e.g. name "A" and phone "123" give "A 123".
     */
    fun showContactInfo(name: String, phone: String) {
        contactName = name
        contactPhone = phone
        mDatabind.contactTextView.text = "$name $phone"
    }
}
