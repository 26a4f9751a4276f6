package com.konylabs.libintf;

/**
 * 호스트 스크립트 런타임의 네이티브 라이브러리 기반 클래스를 대신하는 대역(stand-in)입니다.
 * 호스트가 라이브러리에 하는 두 가지 호출만 둡니다.
 */
public abstract class JSLibrary {

    public abstract String getNameSpace();

    public abstract Object[] execute(String methodName, Object[] params);
}
