/* Stand-in for QuickSDK's account entity: plain fields, listed by toString. */
package com.quicksdk.entity;

public class UserInfo {
    private String uid, token, channelToken;

    public String getUID() { return uid; }
    public String getToken() { return token; }
    public String getChannelToken() { return channelToken; }
    public void setUID(String v) { uid = v; }
    public void setToken(String v) { token = v; }
    public void setChannelToken(String v) { channelToken = v; }

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + ", token=" + token + ", channelToken=" + channelToken + "}";
    }
}
