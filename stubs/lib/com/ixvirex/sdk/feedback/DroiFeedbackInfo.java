// Stand-in for the feedback SDK's feedback entry: text, contact, times, reply and image Uris.
package com.ixvirex.sdk.feedback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DroiFeedbackInfo {
    private String content;
    private String contact;
    private String createTime;
    private String reply;
    private String replyTime;
    private String imageList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    /** @param imageList the images' Uris as a JSON array text */
    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    /** The images' Uris; empty when there are none or the text is no JSON array. */
    public List<String> getImageList() {
        List<String> list = new ArrayList<>();
        if (imageList == null || imageList.isEmpty()) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(imageList);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException ignored) {
        }
        return list;
    }
}
