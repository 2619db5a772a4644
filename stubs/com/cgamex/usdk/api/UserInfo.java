// Stand-in for the channel SDK's API (not the real SDK).
package com.cgamex.usdk.api;

import java.io.Serializable;

public class UserInfo implements Serializable {
	String userId;
	String token;

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}
}
