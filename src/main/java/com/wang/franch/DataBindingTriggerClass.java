/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.wang.franch;

public class DataBindingTriggerClass {
}
