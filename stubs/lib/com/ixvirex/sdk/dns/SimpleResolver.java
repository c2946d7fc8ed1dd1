// Stand-in for the BaaS SDK's resolver of one server: hands on to dnsjava's org.xbill.DNS.SimpleResolver.
package com.ixvirex.sdk.dns;

import java.net.UnknownHostException;

public class SimpleResolver extends Resolver {
    public SimpleResolver(String server) throws UnknownHostException {
        super(new org.xbill.DNS.SimpleResolver(server));
    }
}
