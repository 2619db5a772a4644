// Stand-in for the channel SDK's API (not the real SDK).
package com.cgamex.usdk.api;

public class GameInfo {
	String roleId;
	String roleName;
	String roleLevel;
	String serverId;
	String serverName;

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoldName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
