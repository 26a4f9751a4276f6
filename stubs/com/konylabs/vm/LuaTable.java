package com.konylabs.vm;

import java.util.Hashtable;

/**
 * 호스트 스크립트 런타임의 테이블을 대신하는 대역(stand-in)입니다.
 */
public class LuaTable extends Hashtable<Object, Object> {
}
