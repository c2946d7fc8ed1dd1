// Stand-in for the BaaS SDK's DNS resolver: hands on to a dnsjava org.xbill.DNS.Resolver.
package com.ixvirex.sdk.dns;

import java.io.IOException;

public class Resolver {
    final org.xbill.DNS.Resolver resolver;

    Resolver(org.xbill.DNS.Resolver resolver) {
        this.resolver = resolver;
    }

    public void setTimeout(int seconds) {
        resolver.setTimeout(seconds);
    }

    public Message2 send(Message2 query) throws IOException {
        return new Message2(resolver.send(query.message));
    }
}
