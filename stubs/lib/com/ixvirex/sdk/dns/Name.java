// Stand-in for the BaaS SDK's DNS name: hands on to dnsjava's org.xbill.DNS.Name.
package com.ixvirex.sdk.dns;

import org.xbill.DNS.TextParseException;

public class Name {
    public static final Name root = new Name(org.xbill.DNS.Name.root);

    final org.xbill.DNS.Name name;

    Name(org.xbill.DNS.Name name) {
        this.name = name;
    }

    public static Name fromString(String s, Name origin) throws TextParseException {
        return new Name(org.xbill.DNS.Name.fromString(s, origin == null ? null : origin.name));
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
