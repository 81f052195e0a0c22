/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.elvalin.jambase;

public class DataBindingTriggerClass {
}
