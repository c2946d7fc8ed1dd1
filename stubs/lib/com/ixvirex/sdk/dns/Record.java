// Stand-in for the BaaS SDK's DNS record: hands on to dnsjava's org.xbill.DNS.Record (getRData is rdataToString).
package com.ixvirex.sdk.dns;

public class Record {
    final org.xbill.DNS.Record record;

    Record(org.xbill.DNS.Record record) {
        this.record = record;
    }

    public static Record newRecord(Name name, int type, int dclass) {
        return new Record(org.xbill.DNS.Record.newRecord(name.name, type, dclass));
    }

    public Name getName() {
        return new Name(record.getName());
    }

    public long getTTL() {
        return record.getTTL();
    }

    public String getRData() {
        return record.rdataToString();
    }

    public int getDClass() {
        return record.getDClass();
    }

    public int getType() {
        return record.getType();
    }
}
