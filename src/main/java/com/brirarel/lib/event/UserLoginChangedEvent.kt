/*
 * Field-less event, so receiving it is the whole message.
 */
package com.brirarel.lib.event

class UserLoginChangedEvent
