// Stand-in for the BaaS SDK's default resolver: hands on to dnsjava's Lookup.getDefaultResolver().
package com.ixvirex.sdk.dns;

public class DefaultResolver {
    public static Resolver getResolver() {
        return new Resolver(org.xbill.DNS.Lookup.getDefaultResolver());
    }
}
