// Stand-in for the push SDK's GTNotificationMessage (com.igexin.sdk.message): a notification with its title.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String title;

    public GTNotificationMessage(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
