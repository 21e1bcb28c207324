/* Stand-in for QuickSDK's channel information: the channel type that it holds, 0 for none. */
package com.quicksdk;

public class Extend {
    private static final Extend instance = new Extend();
    private int channelType;

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }
}
