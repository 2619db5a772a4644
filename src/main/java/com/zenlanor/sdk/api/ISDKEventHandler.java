package com.zenlanor.sdk.api;

// The game's handler for the SDK's events, handed in to CYouSDK.init
public interface ISDKEventHandler {
}
