package com.konylabs.vm;

/**
 * 호스트 스크립트 런타임의 스크립트 오류를 대신하는 대역(stand-in)입니다.
 * 호스트와 테스트가 읽을 수 있도록 오류 코드를 함께 담습니다.
 */
public class LuaError extends RuntimeException {

    public final int code;

    public LuaError(String message, int code) {
        super(message);
        this.code = code;
    }

    public LuaError(int code, String name, String message) {
        this(name + ": " + message, code);
    }
}
