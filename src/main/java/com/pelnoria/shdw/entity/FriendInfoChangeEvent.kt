/*
 * Event wrapper around one nullable FriendEntity, exposed read-only as friend.
 */
package com.pelnoria.shdw.entity

import com.brirarel.lib.entity.FriendEntity

class FriendInfoChangeEvent(val friend: FriendEntity?)
