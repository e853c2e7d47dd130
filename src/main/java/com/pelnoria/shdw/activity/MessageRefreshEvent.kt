package com.pelnoria.shdw.activity

//消息有变，需要刷新

class MessageRefreshEvent {

}
