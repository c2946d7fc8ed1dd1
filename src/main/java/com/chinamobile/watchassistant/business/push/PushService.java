/*
 * Subclasses the push SDK's PushService unchanged, placing it in this app's package.
 */
package com.chinamobile.watchassistant.business.push;

public class PushService extends com.igexin.sdk.PushService{
}
