/*
 * Declares an empty public class with no fields, methods or constructor.
 */
package com.pelnoria.shdw;

public class DataBindingTriggerClass {
}
