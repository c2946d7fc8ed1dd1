/*
 * Declares an empty public class with no fields or methods.
 */
package com.chinamobile.watchassistant;

public class DataBindingInfo {
}
