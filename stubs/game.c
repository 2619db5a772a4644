/* Stand-in for the engine's native library libgame.so (not the real Cocos2d-x engine): Venus only loads it. */
