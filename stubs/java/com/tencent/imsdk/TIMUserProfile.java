// Stand-in for the Tencent IM SDK (not served by any registry): a user's profile.
package com.tencent.imsdk;

public class TIMUserProfile {
    String identifier = "";
    String nickName = "";
    String faceUrl = "";
    private long level;

    public TIMUserProfile() {
    }

    TIMUserProfile copy() {
        TIMUserProfile p = new TIMUserProfile();
        p.identifier = identifier;
        p.nickName = nickName;
        p.faceUrl = faceUrl;
        p.level = level;
        return p;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }
}
