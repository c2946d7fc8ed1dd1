/*
 * Marker interface with no declared methods.
 */
package com.chinamobile.watchassistant.ui.contacts;

public interface Navigator {
}
