package com.caltelix.game.mt.cgamex;

// C++ Native的JNI接口: the engine's native side, nothing is called on it from Java
public class CPPFunction {
}
