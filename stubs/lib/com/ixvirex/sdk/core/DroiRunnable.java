// Stand-in for the BaaS SDK's task body.
package com.ixvirex.sdk.core;

public abstract class DroiRunnable implements Runnable {
    @Override
    public abstract void run();
}
