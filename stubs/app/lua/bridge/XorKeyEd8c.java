package app.lua.bridge;

/**
 * 복호화 키를 대신하는 대역(stand-in)입니다. 클래스 이름이 주는 상위 절반만 돌려줍니다.
 */
final class XorKeyEd8c {

    static int value() {
        return 0xed8c0000;
    }
}
