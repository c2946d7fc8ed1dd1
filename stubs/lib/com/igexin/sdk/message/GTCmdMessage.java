// Stand-in for the push SDK's GTCmdMessage (com.igexin.sdk.message): a command result (no members are read).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
