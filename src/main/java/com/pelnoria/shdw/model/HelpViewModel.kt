/*
 * Holds emergency contacts in memory. They are loaded once from a named preferences store as a
 * JSON list when the view model is created. The whole list is written back after every add or
 * delete.
 */
package com.pelnoria.shdw.model

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.entity.ContactEntity
import com.brirarel.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** Emergency contacts are kept on this device only. */
class HelpViewModel : BaseViewModel() {
    /**
     * A getter, so the named preferences instance is fetched on each access rather than held.
     */
    private val sp: SPUtils
        get() = SPUtils.getInstance("emergency_contact")

    /**
     * A null result from fromJson falls back to an empty list.
     */
    val contactList: MutableList<ContactEntity> =
        GsonUtils.fromJson<MutableList<ContactEntity>>(sp.getString("list"), GsonUtils.getListType(ContactEntity::class.java))
            ?: mutableListOf()

    /** Null when the phone is already a contact. */
    fun addContact(name: String, phone: String, relation: String): ContactEntity? {
        // Only the phone decides duplicates; name and relation are not compared.
        if (contactList.any { it.phone == phone }) {
            ZZToast.showInfo("该号码已是紧急联系人")
            return null
        }
        return ContactEntity(name, phone, relation).also {
            contactList.add(it)
            save()
        }
    }

    fun deleteContact(phone: String) {
        // Removes every entry with that phone, and saves even when nothing matched.
        contactList.removeAll { it.phone == phone }
        save()
    }

    private fun save() = sp.put("list", GsonUtils.toJson(contactList))
}
