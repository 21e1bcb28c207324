/* Stand-in for QuickSDK's role entity: plain fields, listed by toString. */
package com.quicksdk.entity;

public class GameRoleInfo {
    private String serverID, serverName, gameRoleName, gameRoleID, gameBalance, vipLevel, gameUserLevel,
            partyName, roleCreateTime, partyId, gameRoleGender, gameRolePower, partyRoleId, partyRoleName,
            professionId, profession, friendlist;

    public void setServerID(String v) { serverID = v; }
    public void setServerName(String v) { serverName = v; }
    public void setGameRoleName(String v) { gameRoleName = v; }
    public void setGameRoleID(String v) { gameRoleID = v; }
    public void setGameBalance(String v) { gameBalance = v; }
    public void setVipLevel(String v) { vipLevel = v; }
    public void setGameUserLevel(String v) { gameUserLevel = v; }
    public void setPartyName(String v) { partyName = v; }
    public void setRoleCreateTime(String v) { roleCreateTime = v; }
    public void setPartyId(String v) { partyId = v; }
    public void setGameRoleGender(String v) { gameRoleGender = v; }
    public void setGameRolePower(String v) { gameRolePower = v; }
    public void setPartyRoleId(String v) { partyRoleId = v; }
    public void setPartyRoleName(String v) { partyRoleName = v; }
    public void setProfessionId(String v) { professionId = v; }
    public void setProfession(String v) { profession = v; }
    public void setFriendlist(String v) { friendlist = v; }

    @Override
    public String toString() {
        return "GameRoleInfo{serverID=" + serverID + ", serverName=" + serverName + ", gameRoleName=" + gameRoleName
                + ", gameRoleID=" + gameRoleID + ", gameBalance=" + gameBalance + ", vipLevel=" + vipLevel
                + ", gameUserLevel=" + gameUserLevel + ", partyName=" + partyName + ", roleCreateTime=" + roleCreateTime
                + ", partyId=" + partyId + ", gameRoleGender=" + gameRoleGender + ", gameRolePower=" + gameRolePower
                + ", partyRoleId=" + partyRoleId + ", partyRoleName=" + partyRoleName + ", professionId=" + professionId
                + ", profession=" + profession + ", friendlist=" + friendlist + "}";
    }
}
