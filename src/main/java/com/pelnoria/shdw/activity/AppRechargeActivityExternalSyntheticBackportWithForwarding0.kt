/*
 * Declares an empty abstract class; its private constructor prevents instantiation and outside
 * subclassing.
 */
package com.pelnoria.shdw.activity

abstract class AppRechargeActivityExternalSyntheticBackportWithForwarding0 private constructor()
