/*
 * Carries no data; subscribers react to its type alone.
 */
package com.brirarel.lib.event

class LogoutEvent
