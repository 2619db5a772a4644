package com.caltelix.game.mt.cgamex.thirdplatform;

// The channel the game is built for
public class ThirdFunctions extends CGameXFunctions {
}
