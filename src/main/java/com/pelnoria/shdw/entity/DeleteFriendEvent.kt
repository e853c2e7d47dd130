/*
 * Immutable event that carries a single nullable FriendEntity in its friend property.
 */
package com.pelnoria.shdw.entity

import com.brirarel.lib.entity.FriendEntity

class DeleteFriendEvent(val friend: FriendEntity?)
