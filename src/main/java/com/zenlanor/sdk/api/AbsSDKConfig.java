package com.zenlanor.sdk.api;

// The game's settings for the SDK, handed in to CYouSDK.init
public abstract class AbsSDKConfig {
}
