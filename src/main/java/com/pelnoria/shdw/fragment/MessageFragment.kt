/*
 * Renders a list of MessageEntity rows in a RecyclerView built in code and filled from outside
 * through showList. Each row shows either a friend request or a system notice. Pending rows
 * (status 0) expose agree and refuse buttons that call operateMessage inside lifecycleScope. A
 * successful call posts MessageRefreshEvent, and agreeing also shows a lazily built tips dialog
 * that closes from its own button.
 */
package com.pelnoria.shdw.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.entity.MessageEntity
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.postEvent
import com.brirarel.lib.util.setEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnoria.shdw.R
import com.pelnoria.shdw.activity.MessageRefreshEvent
import com.pelnoria.shdw.databinding.DialogMessageAgreeTipsBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * One message tab: argument "type" 1 = friend messages, 2 = system messages. A pending friend
 * request can be agreed or refused here; the screen then reloads through MessageRefreshEvent.
 */
class MessageFragment : Fragment() {

    /**
     * Created with the fragment rather than with its view, so it keeps its rows when the view is
     * recreated, and showList works before onCreateView.
     */
    private val messageAdapter = MessageAdapter()

    /**
     * Built on first use from the context at that moment; requireContext throws if the fragment is
     * no longer attached by then.
     */
    private val agreeTipsDialog by lazy {
        Dialog(requireContext(), com.brirarel.lib.R.style.Translucent_HALF).apply {
            val binding = DialogMessageAgreeTipsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.toRechargeTextView.setOnClickListener { dismiss() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only a type argument of exactly 1 picks the friend text; a missing arguments bundle or
        // any other value shows the system text.
        messageAdapter.setEmptyView(text = if (arguments?.getInt("type") == 1) "暂无好友消息" else "暂无系统消息")
        // The RecyclerView itself is the fragment's root, and a new one is made on each view
        // creation around the same adapter.
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = messageAdapter
        }
    }

    fun showList(list: MutableList<MessageEntity>) {
        messageAdapter.setList(list)
    }

    /** status 1 agrees, 2 refuses. */
    private fun operate(item: MessageEntity, status: Int) {
        // The handler turns any thrown error, such as a failed network call, into an error toast,
        // and a null message falls back to the generic failure text.
        lifecycleScope.launch(CoroutineExceptionHandler { _, e -> ZZToast.showError(e.message ?: "操作失败") }) {
            // A null id is sent as 0 rather than stopping the call.
            val res = NetworkApi.service.operateMessage(mapOf("id" to (item.id ?: 0), "status" to status))
            if (!res.isSucces()) {
                ZZToast.showError(res.msg ?: "操作失败")
                return@launch
            }
            // Only reached on success; the row itself is not updated here, so the adapter changes
            // only when showList gets new data.
            postEvent(MessageRefreshEvent())
            // Refusing (status 2) shows nothing beyond the posted event.
            if (status == 1) agreeTipsDialog.show()
        }
    }

    private inner class MessageAdapter : BaseQuickAdapter<MessageEntity, BaseViewHolder>(R.layout.item_message) {
        override fun convert(holder: BaseViewHolder, item: MessageEntity) {
            // msgType 1 marks a friend request; any other value is rendered as a system notice.
            val request = item.msgType == 1
            // For example, msgType 1 with status 0 gets the pending-request text, and msgType 1
            // with any other status gets the now-friends text. Every other msgType gets the
            // accepted-request text regardless of status.
            val content = when {
                !request -> "同意了你的好友请求"
                item.status == 0 -> "请求添加你为好友，同意后可互相查看位置"
                else -> "已成为你的好友"
            }
            // operation_layout stays visible only when status is 0, whatever the msgType.
            holder.setImageResource(R.id.message_type_imageView, if (request) R.mipmap.icon_message_user else R.mipmap.icon_message_system)
                .setText(R.id.message_type_textView, if (request) "好友消息" else "系统消息")
                .setText(R.id.name_textView, item.fromUserName)
                .setText(R.id.content_textView, content)
                .setText(R.id.time_textView, item.createTime)
                .setGone(R.id.operation_layout, item.status != 0)
            // Listeners are set again on every bind, so a recycled holder acts on the item it now
            // shows, not on the one it showed before.
            holder.getView<View>(R.id.agree_textView).setOnClickListener { operate(item, 1) }
            holder.getView<View>(R.id.refuse_textView).setOnClickListener { operate(item, 2) }
        }
    }
}
