/*
 * Carries only a success flag for a payment result, for delivery as an event.
 */
package com.brirarel.lib.util

class AlipayResultEvent(val success: Boolean)
