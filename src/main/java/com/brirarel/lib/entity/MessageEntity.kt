package com.brirarel.lib.entity

/**
 * 推送消息实体
 */
data class MessageEntity(//创建时间
                         val createTime: String? = "",
                         //发送用户头像路径
                         val fromUserAvatar: String? = "",
                         //发送用户id
                         val fromUserId: Int? = 0,
                         //发送用户名
                         val fromUserName: String? = "",
                         //发送用户手机号
                         val fromUserPhone: String? = "",
                         val id: Int? = 0,
                         //消息类型
                         val msgType: Int? = 0,
                         //状态
                         val status: Int? = 0,
                         //用户id
                         val userId: Int? = 0)
