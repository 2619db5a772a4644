// Stand-in for the channel SDK's API (not the real SDK).
package com.cgamex.usdk.api;

public class PayParams {
	int price;
	String orderId;
	String roleId;
	String roleName;
	String ext1;
	String ext2;
	String serverId;

	public void setPrice(int price) {
		this.price = price;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
}
