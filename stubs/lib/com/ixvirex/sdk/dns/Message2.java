// Stand-in for the BaaS SDK's DNS message: hands on to dnsjava's org.xbill.DNS.Message (getSection is getSectionArray).
package com.ixvirex.sdk.dns;

public class Message2 {
    final org.xbill.DNS.Message message;

    Message2(org.xbill.DNS.Message message) {
        this.message = message;
    }

    public static Message2 newQuery(Record question) {
        return new Message2(org.xbill.DNS.Message.newQuery(question.record));
    }

    public Record[] getSection(int section) {
        org.xbill.DNS.Record[] records = message.getSectionArray(section);
        Record[] result = new Record[records.length];
        for (int i = 0; i < records.length; i++) {
            result[i] = new Record(records[i]);
        }
        return result;
    }
}
