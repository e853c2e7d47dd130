/*
 * Lets the user add a person to locate by phone number, either typed or picked from the contacts
 * app, and shows the people already added, a promotional banner and a share action. initView
 * builds the banner, click listeners and list. onResume asks the view model to refresh, and
 * createObserver turns its LiveData results into list updates or one of four dialogs. Adding is
 * gated on VIP status: only VIP users reach mViewModel.addFriend. Event-bus registration in
 * initView and removal in onDestroy keep the list in step with deletions and edits made elsewhere.
 */
package com.pelnoria.shdw.activity

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.pelnoria.shdw.R
import com.pelnoria.shdw.adapter.VipTopBannerAdapter
import com.pelnoria.shdw.databinding.ActivityAddFriendBinding
import com.pelnoria.shdw.dialog.AddFriendNeedAgreeDialog
import com.pelnoria.shdw.dialog.AddFriendNotRegisterDialog
import com.pelnoria.shdw.dialog.AddFriendRechargeDialog
import com.pelnoria.shdw.dialog.IsFriendDialog
import com.pelnoria.shdw.entity.DeleteFriendEvent
import com.pelnoria.shdw.entity.FriendInfoChangeEvent
import com.pelnoria.shdw.model.FriendViewModel
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserInfoManager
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

class AddFriendActivity : BaseActivity<FriendViewModel, ActivityAddFriendBinding>(), View.OnClickListener {

    /**
     * One adapter instance serves both the RecyclerView and the event handlers, so removals and
     * replacements made by events show up in the list directly.
     */
    private val friendAdapter = FriendAdapter()
    /**
     * The dialogs below are built on their first show and then reused for later shows.
     */
    val rechargeDialog: AddFriendRechargeDialog by lazy {
        AddFriendRechargeDialog(this)
    }
    private val notRegisterDialog: AddFriendNotRegisterDialog by lazy {
        AddFriendNotRegisterDialog(this)
    }
    private val isFriendDialog: IsFriendDialog by lazy{
        IsFriendDialog(this)
    }
    private val needAgreeDialog:AddFriendNeedAgreeDialog by lazy {
        AddFriendNeedAgreeDialog(this)
    }

    override fun onBeforeInit(){
        super.onBeforeInit(false)
    }

    override fun createObserver() {
        // Each entry's value replaces the whole list. If the result holds several entries, only
        // the last one stays on screen.
        mViewModel.dataListResult.observe(this){data->
            data.forEach {
                val list = it.value
                if (list.isNotEmpty()){
                    mDatabind.friendCountTextView.text = "已添加定位的人(${list.size})"
                    friendAdapter.setList(list)
                }else{
                    mDatabind.friendCountTextView.text = "已添加定位的人(0)"
                    friendAdapter.setList(emptyList())
                    friendAdapter.setEmptyView(
                        com.brirarel.lib.R.mipmap.icon_default_empty_white_bg,
                        "你还没有添加定位的人，快点去添加吧~"
                    )
                }
            }
        }
        // None of these four observers reads its payload. Receiving an emission is enough to show
        // the matching dialog.
        mViewModel.addResult.observe(this){
            needAgreeDialog.show()
        }
        mViewModel.notRegisterObserver.observe(this){
            notRegisterDialog.show()
        }
        mViewModel.isFriendObserver.observe(this){
            isFriendDialog.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pairs with unregisterEvent in onDestroy so the @Subscribe handlers only run while the
        // screen exists.
        registerEvent()
        mDatabind.titleLayout.titleTextView.text= "添加定位"
        val viewPagerAdapter = VipTopBannerAdapter()
        val space = SizeUtils.dp2px(8f)
        mDatabind.indicator
            .setIndicatorDrawable(
                R.drawable.ic_recharge_indicator_normal,
                R.drawable.ic_recharge_indicator_select
            )
            .setIndicatorGap(space)
            .setIndicatorSize(space, space, space, space)

        // Style and indicator are set before the adapter and create call below, which then supply
        // the pages from the view model.
        mDatabind.banner.let {
            it.setIndicatorView(mDatabind.indicator)
                .setPageStyle(8)
                .setPageMargin(SizeUtils.dp2px(18f))
                .setRevealWidth(SizeUtils.dp2px(13f))
        }
        mDatabind.banner.setAdapter(viewPagerAdapter)
        mDatabind.banner.setAutoPlay(true)
        mDatabind.banner.create(mViewModel.getBannerList())
        mDatabind.chooseTextView.setOnClickListener(this)
        mDatabind.bindTextView.setOnClickListener(this)
        mDatabind.shareLayout.setOnClickListener(this)
        mDatabind.listLayout.listRecyclerView.let { list ->
            list.adapter=friendAdapter
            val padding = SizeUtils.dp2px(8f)
            list.setPadding(0, padding, 0, padding)
            // Shown until the first dataListResult arrives after onResume's refresh.
            friendAdapter.setEmptyView(
                com.brirarel.lib.R.mipmap.icon_default_empty_white_bg,
                "你还没有添加定位的人，快点去添加吧~"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made on other screens show when the user returns.
        // Results come back through dataListResult.
        mViewModel.refresh()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.choose_textView->{
                selectContact()
            }

            R.id.bind_textView->{
                val phone = mDatabind.phoneEditText.text.toString()
                // Invalid numbers stop here with a toast, before the VIP check, so they never
                // reach the view model.
                if (!RegexUtils.isMobileSimple(phone)){
                    ZZToast.showInfo("你输入的号码有误，请重新输入")
                    return
                }
                if (!UserInfoManager.isVip()) {
                    showLoading()
                    // Non-VIP users always end at the recharge dialog, after a 500 ms pause behind
                    // the loading indicator. The handler also dismisses the loading indicator and
                    // shows the dialog if the coroutine throws. The pause ends with the screen.
                    CoroutineScope(lifecycleScope.coroutineContext + CoroutineExceptionHandler{_,_->
                        dismissLoading()
                        rechargeDialog.show()
                    }).launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO){
                            delay(500)
                        }
                        dismissLoading()
                        rechargeDialog.show()
                    }
                }else{
                    mViewModel.addFriend(phone)
                }
            }

            R.id.share_layout->{
                // The share config may be absent or not a map. Each field then falls back to an
                // empty string, so sharing still opens.
                val shareParam = UserInfoManager.getInitConfig("client.center.share.param") as? Map<*, *>
                val desc = shareParam?.get("desc") as String? ?:""
                val url = shareParam?.get("url") as String? ?:""
                share2App(url,desc)
            }
        }
    }

    private fun selectContact() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        // onActivityResult does not compare this code. Any returned data URI is read as a phone
        // row.
        startActivityForResult(intent, 10010)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns no data URI, so nothing changes.
        if (data?.data == null) return
        val contactData = data.data!!
        val projection = arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
        val cursor = contentResolver.query(contactData, projection, null, null, null)
        if (cursor?.moveToFirst() == true) {
            // The pattern matches one digit or nothing at each position. Joining the matches keeps
            // only the digits, so "138-0013 8000" becomes "13800138000".
            val phone = RegexUtils.getMatches(
                "\\d?",
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            ).joinToString("")
            mDatabind.phoneEditText.setText(phone)
        }
        // Closed whether or not a row was found. A null cursor is skipped by the safe call.
        cursor?.close()
    }

    private fun share2App(path: String, content: String) {//使用系统分享
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // Text is the description, a space, then the link. With both config fields missing it is a
        // single space.
        intent.putExtra(Intent.EXTRA_TEXT, "$content $path")
        intent.type = "text/plain"
        ActivityUtils.startActivity(Intent.createChooser(intent, "分享"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteFriendEvent(event: DeleteFriendEvent){
        event.friend?.let {
            // Removal relies on the adapter finding an item equal to the event's friend. A null
            // friend is ignored.
            friendAdapter.remove(it)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFriendChangeEvent(event: FriendInfoChangeEvent){
        // Matched by id rather than equality, because the event carries an updated copy.
        val friend = friendAdapter.data.find {
            it.id == event.friend?.id
        }
        friend?.let {
            val index = friendAdapter.data.indexOf(it)
            if (index == -1) return
            // The stored item is replaced with the event's object, and only that row is redrawn.
            friendAdapter.data[index]= event.friend!!
            friendAdapter.notifyItemChanged(index)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so subscribers stay registered until the base teardown has
        // finished.
        unregisterEvent()
    }
}
